/*
 * Fills the injected fields of AbnormalNoticeListFragment. The constructor and create only keep
 * the providers, and values are pulled from them each time injectMembers runs. The base fragment's
 * child fragment injector is set first, then the list presenter.
 */
package com.melnodex.module.jpushdemo;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.jpushdemo.presenter.WarningListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AbnormalNoticeListFragment_MembersInjector implements MembersInjector<AbnormalNoticeListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WarningListContract.Presenter> mWarningPresenterProvider;

  public AbnormalNoticeListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WarningListContract.Presenter> mWarningPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mWarningPresenterProvider = mWarningPresenterProvider;
  }

  public static MembersInjector<AbnormalNoticeListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WarningListContract.Presenter> mWarningPresenterProvider) {
    return new AbnormalNoticeListFragment_MembersInjector(childFragmentInjectorProvider, mWarningPresenterProvider);
  }

  @Override
  public void injectMembers(AbnormalNoticeListFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMWarningPresenter(instance, mWarningPresenterProvider.get());
  }

  /**
   * Assigns the package-private presenter field directly, which keeps this class tied to the
   * fragment's package.
   */
  public static void injectMWarningPresenter(AbnormalNoticeListFragment instance,
      WarningListContract.Presenter mWarningPresenter) {
    instance.mWarningPresenter = mWarningPresenter;
  }
}
