/*
 * Fills the injectable fields of a ClockInFragment from three Providers held since construction.
 * injectMembers first sets the child fragment injector through BaseFragment_MembersInjector, then
 * the clock-in presenter, then the Baidu map presenter, taking one get() from each provider per
 * call. The static inject methods assign a single field each, so a field can also be set without
 * this class.
 */
package com.melnodex.module.fishingboat;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.fishingboat.presenter.BaiduMapContract;
import com.melnodex.presenter.contract.ClockInContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ClockInFragment_MembersInjector implements MembersInjector<ClockInFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ClockInContract.Presenter> presenterProvider;

  private final Provider<BaiduMapContract.Presenter> mBaiduMappresenterProvider;

  public ClockInFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ClockInContract.Presenter> presenterProvider,
      Provider<BaiduMapContract.Presenter> mBaiduMappresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mBaiduMappresenterProvider = mBaiduMappresenterProvider;
  }

  public static MembersInjector<ClockInFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ClockInContract.Presenter> presenterProvider,
      Provider<BaiduMapContract.Presenter> mBaiduMappresenterProvider) {
    // create only wraps the constructor; providers are not asked for values until injectMembers.
    return new ClockInFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, mBaiduMappresenterProvider);
  }

  @Override
  public void injectMembers(ClockInFragment instance) {
    // Base fragment field first, then the fragment's own presenters; the fragment should not touch
    // any of them before this returns.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMBaiduMappresenter(instance, mBaiduMappresenterProvider.get());
  }

  public static void injectPresenter(
      ClockInFragment instance, ClockInContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct field write with no check, so a null presenter is stored as is.
   */
  public static void injectMBaiduMappresenter(
      ClockInFragment instance, BaiduMapContract.Presenter mBaiduMappresenter) {
    instance.mBaiduMappresenter = mBaiduMappresenter;
  }
}
