/*
 * Sets the fragment's injected fields from three providers. injectMembers first hands the child
 * fragment injector to the base class's injector, then assigns the contact details and blacklist
 * presenters directly to the fragment's package-visible fields. Each injectMembers call calls get
 * once on every provider, so whether one presenter instance is reused depends on how the providers
 * are bound.
 */
package com.melnodex.module.im.contact;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.im.presenter.ImContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ImContactDetailsFragment_MembersInjector implements MembersInjector<ImContactDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ImContract.ContactDetailsPresenter> mImContactDetailsPresenterProvider;

  private final Provider<ImContract.BlackListPresenter> mImBlackListPresenterProvider;

  public ImContactDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ImContract.ContactDetailsPresenter> mImContactDetailsPresenterProvider,
      Provider<ImContract.BlackListPresenter> mImBlackListPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mImContactDetailsPresenterProvider = mImContactDetailsPresenterProvider;
    this.mImBlackListPresenterProvider = mImBlackListPresenterProvider;
  }

  /**
   * Same as the constructor and keeps the provider order: child injector, details presenter,
   * blacklist presenter.
   */
  public static MembersInjector<ImContactDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ImContract.ContactDetailsPresenter> mImContactDetailsPresenterProvider,
      Provider<ImContract.BlackListPresenter> mImBlackListPresenterProvider) {
    return new ImContactDetailsFragment_MembersInjector(
        childFragmentInjectorProvider,
        mImContactDetailsPresenterProvider,
        mImBlackListPresenterProvider);
  }

  @Override
  public void injectMembers(ImContactDetailsFragment instance) {
    // The base class's field is set first, before this class's presenters.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMImContactDetailsPresenter(instance, mImContactDetailsPresenterProvider.get());
    injectMImBlackListPresenter(instance, mImBlackListPresenterProvider.get());
  }

  /**
   * Static so a caller can set the field without a provider; it writes the value as given, null
   * included.
   */
  public static void injectMImContactDetailsPresenter(
      ImContactDetailsFragment instance, ImContract.ContactDetailsPresenter mImContactDetailsPresenter) {
    instance.mImContactDetailsPresenter = mImContactDetailsPresenter;
  }

  public static void injectMImBlackListPresenter(
      ImContactDetailsFragment instance, ImContract.BlackListPresenter mImBlackListPresenter) {
    instance.mImBlackListPresenter = mImBlackListPresenter;
  }
}
