/*
 * Fills the injected fields of MeCardFragment from two Providers. injectMembers pulls one instance
 * from each on every call, setting the base class's child fragment injector through
 * BaseFragment_MembersInjector first and the card presenter second. The static
 * injectMMeCardPresenter writes the package-private field directly.
 */
package com.melnodex.module.me.card;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.me.presenter.MeCardContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MeCardFragment_MembersInjector implements MembersInjector<MeCardFragment> {
  /**
   * Source of the child fragment injector that the base fragment needs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MeCardContract.Presenter> mMeCardPresenterProvider;

  public MeCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MeCardContract.Presenter> mMeCardPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mMeCardPresenterProvider = mMeCardPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MeCardFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MeCardContract.Presenter> mMeCardPresenterProvider) {
    return new MeCardFragment_MembersInjector(childFragmentInjectorProvider, mMeCardPresenterProvider);
  }

  @Override
  public void injectMembers(MeCardFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // A presenter is taken from the provider on each call, so sharing depends on how it is bound.
    injectMMeCardPresenter(instance, mMeCardPresenterProvider.get());
  }

  public static void injectMMeCardPresenter(MeCardFragment instance, MeCardContract.Presenter mMeCardPresenter) {
    instance.mMeCardPresenter = mMeCardPresenter;
  }
}
