/*
 * A Dagger MembersInjector for CommonProblemFragment. It holds providers for the base class's
 * child-fragment injector and the common-problem presenter, and writes both into a fragment
 * instance on each injectMembers call, base field first.
 */
package com.melnodex.module.me;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.CommonProblemListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommonProblemFragment_MembersInjector implements MembersInjector<CommonProblemFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CommonProblemListContract.Presenter> mCommonProblemPresenterProvider;

  public CommonProblemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommonProblemListContract.Presenter> mCommonProblemPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCommonProblemPresenterProvider = mCommonProblemPresenterProvider;
  }

  public static MembersInjector<CommonProblemFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommonProblemListContract.Presenter> mCommonProblemPresenterProvider) {
    return new CommonProblemFragment_MembersInjector(
        childFragmentInjectorProvider, mCommonProblemPresenterProvider);
  }

  /**
   * Each call draws a value from both providers, so re-injecting the same fragment replaces its
   * presenter with whatever the provider returns then.
   */
  @Override
  public void injectMembers(CommonProblemFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCommonProblemPresenter(instance, mCommonProblemPresenterProvider.get());
  }

  /**
   * This needs mCommonProblemPresenter to stay package-private and in this package, because it is
   * written directly rather than through a setter.
   */
  public static void injectMCommonProblemPresenter(
      CommonProblemFragment instance, CommonProblemListContract.Presenter mCommonProblemPresenter) {
    instance.mCommonProblemPresenter = mCommonProblemPresenter;
  }
}
