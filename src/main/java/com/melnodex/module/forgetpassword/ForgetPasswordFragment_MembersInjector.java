/*
 * Fills the injected fields of ForgetPasswordFragment from four providers. The constructor and
 * create only store the providers. Nothing is fetched until injectMembers runs, which first sets
 * the base fragment's child-fragment injector and then the three presenters. The static inject
 * methods write the fragment's fields directly, so those fields must stay package-visible and this
 * class must stay in the same package.
 */
package com.melnodex.module.forgetpassword;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.CountDownContract;
import com.melnodex.presenter.contract.ResetPasswordContract;
import com.melnodex.presenter.contract.SmsCodeContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForgetPasswordFragment_MembersInjector implements MembersInjector<ForgetPasswordFragment> {
  /**
   * This provider feeds the base fragment's injector rather than a field declared in
   * ForgetPasswordFragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ResetPasswordContract.Presenter> mResetPasswordPresenterProvider;

  private final Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider;

  private final Provider<CountDownContract.Presenter> mCountDownPresenterProvider;

  public ForgetPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ResetPasswordContract.Presenter> mResetPasswordPresenterProvider,
      Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider,
      Provider<CountDownContract.Presenter> mCountDownPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mResetPasswordPresenterProvider = mResetPasswordPresenterProvider;
    this.mSmsCodePresenterProvider = mSmsCodePresenterProvider;
    this.mCountDownPresenterProvider = mCountDownPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ResetPasswordContract.Presenter> mResetPasswordPresenterProvider,
      Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider,
      Provider<CountDownContract.Presenter> mCountDownPresenterProvider) {
    return new ForgetPasswordFragment_MembersInjector(childFragmentInjectorProvider, mResetPasswordPresenterProvider, mSmsCodePresenterProvider, mCountDownPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordFragment instance) {
    // get() is called on every injection, so each provider decides whether a fragment receives a
    // shared presenter or a new one.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMResetPasswordPresenter(instance, mResetPasswordPresenterProvider.get());
    injectMSmsCodePresenter(instance, mSmsCodePresenterProvider.get());
    injectMCountDownPresenter(instance, mCountDownPresenterProvider.get());
  }

  /**
   * Can be called on its own to set just this presenter, without running the other injections.
   */
  public static void injectMResetPasswordPresenter(ForgetPasswordFragment instance,
      ResetPasswordContract.Presenter mResetPasswordPresenter) {
    instance.mResetPasswordPresenter = mResetPasswordPresenter;
  }

  public static void injectMSmsCodePresenter(ForgetPasswordFragment instance,
      SmsCodeContract.Presenter mSmsCodePresenter) {
    instance.mSmsCodePresenter = mSmsCodePresenter;
  }

  public static void injectMCountDownPresenter(ForgetPasswordFragment instance,
      CountDownContract.Presenter mCountDownPresenter) {
    instance.mCountDownPresenter = mCountDownPresenter;
  }
}
