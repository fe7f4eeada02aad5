/*
 * Fills an AuthenticationFragment's injectable members from three Dagger providers. injectMembers
 * sets them in a fixed order: the base class child fragment injector first, then the upload
 * presenter, then the authentication presenter. The static inject methods assign the fragment's
 * package-private fields directly, which is why those fields cannot be private. create is a static
 * factory that takes the same three providers in the same order as the constructor.
 */
package com.melnodex.module.me;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.AuthenticaitonContract;
import com.melnodex.presenter.contract.UploadFileContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthenticationFragment_MembersInjector implements MembersInjector<AuthenticationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider;

  private final Provider<AuthenticaitonContract.Presenter> mAuthenticationPresenterProvider;

  /**
   * Only stores the providers; values are fetched later, on each injectMembers call.
   */
  public AuthenticationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider,
      Provider<AuthenticaitonContract.Presenter> mAuthenticationPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mUploadFilePresenterProvider = mUploadFilePresenterProvider;
    this.mAuthenticationPresenterProvider = mAuthenticationPresenterProvider;
  }

  public static MembersInjector<AuthenticationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider,
      Provider<AuthenticaitonContract.Presenter> mAuthenticationPresenterProvider) {
    return new AuthenticationFragment_MembersInjector(
        childFragmentInjectorProvider, mUploadFilePresenterProvider, mAuthenticationPresenterProvider);
  }

  @Override
  public void injectMembers(AuthenticationFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMUploadFilePresenter(instance, mUploadFilePresenterProvider.get());
    injectMAuthenticationPresenter(instance, mAuthenticationPresenterProvider.get());
  }

  public static void injectMUploadFilePresenter(
      AuthenticationFragment instance, UploadFileContract.Presenter mUploadFilePresenter) {
    instance.mUploadFilePresenter = mUploadFilePresenter;
  }

  /**
   * Both presenters must be set before the fragment's initView calls takeView on them.
   */
  public static void injectMAuthenticationPresenter(
      AuthenticationFragment instance,
      AuthenticaitonContract.Presenter mAuthenticationPresenter) {
    instance.mAuthenticationPresenter = mAuthenticationPresenter;
  }
}
