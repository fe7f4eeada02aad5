/*
 * Dagger members injector for LifeSavingNoticeListFragment. Each injectMembers call pulls one
 * value from each of its two providers. It first sets the base fragment's child fragment injector,
 * then the list presenter. create and injectMWarningPresenter are static, so component code can
 * use them without holding an injector instance.
 */
package com.melnodex.module.jpushdemo;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.jpushdemo.presenter.WarningListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LifeSavingNoticeListFragment_MembersInjector
    implements MembersInjector<LifeSavingNoticeListFragment> {
  /**
   * Provides the child fragment injector stored on the base fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Provides the presenter that setListener attaches the list to.
   */
  private final Provider<WarningListContract.Presenter> mWarningPresenterProvider;

  public LifeSavingNoticeListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WarningListContract.Presenter> mWarningPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mWarningPresenterProvider = mWarningPresenterProvider;
  }

  public static MembersInjector<LifeSavingNoticeListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WarningListContract.Presenter> mWarningPresenterProvider) {
    return new LifeSavingNoticeListFragment_MembersInjector(
        childFragmentInjectorProvider, mWarningPresenterProvider);
  }

  @Override
  public void injectMembers(LifeSavingNoticeListFragment instance) {
    // The base-class field is set first, then the subclass field.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMWarningPresenter(instance, mWarningPresenterProvider.get());
  }

  public static void injectMWarningPresenter(
      LifeSavingNoticeListFragment instance, WarningListContract.Presenter mWarningPresenter) {
    // Writes the package-visible field directly, so that field must not be private.
    instance.mWarningPresenter = mWarningPresenter;
  }
}
