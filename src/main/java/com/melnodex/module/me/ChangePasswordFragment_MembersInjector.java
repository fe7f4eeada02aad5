/*
 * A Dagger MembersInjector that fills ChangePasswordFragment's injected fields from two providers.
 * injectMembers first sets the base fragment's child-fragment injector through
 * BaseFragment_MembersInjector, then assigns mUserInfoPresenter. It calls get() on each provider
 * once per injection, so the provider's binding decides whether the presenter is shared or new.
 */
package com.melnodex.module.me;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.UserInfoContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserInfoContract.Presenter> mUserInfoPresenterProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserInfoContract.Presenter> mUserInfoPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mUserInfoPresenterProvider = mUserInfoPresenterProvider;
  }

  /**
   * This static factory does the same as the constructor.
   */
  public static MembersInjector<ChangePasswordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserInfoContract.Presenter> mUserInfoPresenterProvider) {
    return new ChangePasswordFragment_MembersInjector(
        childFragmentInjectorProvider, mUserInfoPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMUserInfoPresenter(instance, mUserInfoPresenterProvider.get());
  }

  /**
   * Direct field assignment works only because mUserInfoPresenter is package-private in this
   * package; making it private would break this.
   */
  public static void injectMUserInfoPresenter(
      ChangePasswordFragment instance, UserInfoContract.Presenter mUserInfoPresenter) {
    instance.mUserInfoPresenter = mUserInfoPresenter;
  }
}
