/*
 * Dagger members injector for MyFishingBoatListFragment. It holds two providers, one for the
 * child-fragment DispatchingAndroidInjector and one for the list presenter. injectMembers first
 * passes the child injector to the base fragment's injector, then assigns the presenter to the
 * fragment's mPresenter field through the static helper. Each provider is asked for one value per
 * injection.
 */
package com.melnodex.module.fishingboat;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.fishingboat.presenter.MyFishingBoatListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyFishingBoatListFragment_MembersInjector
    implements MembersInjector<MyFishingBoatListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MyFishingBoatListContract.Presenter> mPresenterProvider;

  public MyFishingBoatListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyFishingBoatListContract.Presenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFishingBoatListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyFishingBoatListContract.Presenter> mPresenterProvider) {
    return new MyFishingBoatListFragment_MembersInjector(
        childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFishingBoatListFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The presenter is assigned after the inherited injector field, so both are set by the time
    // injectMembers returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which only works because mPresenter is package-private and this
   * class is in the same package; making the field private would break this assignment.
   */
  public static void injectMPresenter(
      MyFishingBoatListFragment instance, MyFishingBoatListContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
