/*
 * Fills LoginFragment's injected fields from providers. create and the constructor store one
 * provider per dependency, and no provider is called until injectMembers runs. injectMembers asks
 * each provider for a value: it sets the child fragment injector through the base fragment's
 * helper, then the login, SMS and countdown presenters and the handler. Each static inject method
 * assigns exactly one field, so it can be called on its own. These methods write package-visible
 * fields directly, which is why the class shares LoginFragment's package.
 */
package com.melnodex.module.login;

import android.os.Handler;
import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.CountDownContract;
import com.melnodex.presenter.contract.LoginContract;
import com.melnodex.presenter.contract.SmsCodeContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Each provider is queried once per injectMembers call, so the provider's own scoping decides
   * whether two fragments share an instance.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LoginContract.Presenter> mLoginPresenterProvider;

  private final Provider<SmsCodeContract.Presenter> mSmsPresenterProvider;

  private final Provider<CountDownContract.Presenter> mCountDownPresenterProvider;

  private final Provider<Handler> mHandlerProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LoginContract.Presenter> mLoginPresenterProvider,
      Provider<SmsCodeContract.Presenter> mSmsPresenterProvider,
      Provider<CountDownContract.Presenter> mCountDownPresenterProvider,
      Provider<Handler> mHandlerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    this.mSmsPresenterProvider = mSmsPresenterProvider;
    this.mCountDownPresenterProvider = mCountDownPresenterProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  /**
   * Only forwards to the constructor.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LoginContract.Presenter> mLoginPresenterProvider,
      Provider<SmsCodeContract.Presenter> mSmsPresenterProvider,
      Provider<CountDownContract.Presenter> mCountDownPresenterProvider,
      Provider<Handler> mHandlerProvider) {
    return new LoginFragment_MembersInjector(childFragmentInjectorProvider, mLoginPresenterProvider, mSmsPresenterProvider, mCountDownPresenterProvider, mHandlerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The base fragment's field is set first through its own helper, before the fields declared in
    // LoginFragment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each of these writes assigns a separate field, so none depends on another.
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
    injectMSmsPresenter(instance, mSmsPresenterProvider.get());
    injectMCountDownPresenter(instance, mCountDownPresenterProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
  }

  public static void injectMLoginPresenter(LoginFragment instance,
      LoginContract.Presenter mLoginPresenter) {
    instance.mLoginPresenter = mLoginPresenter;
  }

  public static void injectMSmsPresenter(LoginFragment instance,
      SmsCodeContract.Presenter mSmsPresenter) {
    instance.mSmsPresenter = mSmsPresenter;
  }

  public static void injectMCountDownPresenter(LoginFragment instance,
      CountDownContract.Presenter mCountDownPresenter) {
    instance.mCountDownPresenter = mCountDownPresenter;
  }

  public static void injectMHandler(LoginFragment instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }
}
