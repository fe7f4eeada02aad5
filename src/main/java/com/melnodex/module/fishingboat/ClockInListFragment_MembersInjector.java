/*
 * Fills the two injectable fields of a ClockInListFragment from Providers held since construction.
 * injectMembers sets the child fragment injector through BaseFragment_MembersInjector, then the
 * clock-in list presenter, calling get() once on each provider per call.
 * injectMImBlackListPresenter can also be called alone to set just that field.
 */
package com.melnodex.module.fishingboat;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.im.presenter.ImContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ClockInListFragment_MembersInjector
    implements MembersInjector<ClockInListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ImContract.ClockInListPresenter> mImBlackListPresenterProvider;

  public ClockInListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ImContract.ClockInListPresenter> mImBlackListPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mImBlackListPresenterProvider = mImBlackListPresenterProvider;
  }

  public static MembersInjector<ClockInListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ImContract.ClockInListPresenter> mImBlackListPresenterProvider) {
    return new ClockInListFragment_MembersInjector(
        childFragmentInjectorProvider, mImBlackListPresenterProvider);
  }

  @Override
  public void injectMembers(ClockInListFragment instance) {
    // The base fragment field is set before the presenter, and onLazyInitView uses the presenter,
    // so injection has to finish before the view is initialised.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMImBlackListPresenter(instance, mImBlackListPresenterProvider.get());
  }

  /**
   * Plain assignment to a package-visible field; null is stored without a check.
   */
  public static void injectMImBlackListPresenter(
      ClockInListFragment instance, ImContract.ClockInListPresenter mImBlackListPresenter) {
    instance.mImBlackListPresenter = mImBlackListPresenter;
  }
}
