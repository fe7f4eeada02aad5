/*
 * Fills the injected fields of ImContactFragment from three providers. injectMembers sets the
 * child fragment injector through BaseFragment_MembersInjector first, then the contact presenter,
 * then the handler. It calls get() on each provider once per injection, so a provider that returns
 * new instances gives each fragment its own. The static inject methods write the fragment's fields
 * directly, which is why mHandler and mImContactPresenter there are not private.
 */
package com.melnodex.module.im.contact;

import android.os.Handler;
import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.im.presenter.ImContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ImContactFragment_MembersInjector implements MembersInjector<ImContactFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ImContract.ContactPresenter> mImContactPresenterProvider;

  private final Provider<Handler> mHandlerProvider;

  public ImContactFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ImContract.ContactPresenter> mImContactPresenterProvider,
      Provider<Handler> mHandlerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mImContactPresenterProvider = mImContactPresenterProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<ImContactFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ImContract.ContactPresenter> mImContactPresenterProvider,
      Provider<Handler> mHandlerProvider) {
    return new ImContactFragment_MembersInjector(childFragmentInjectorProvider, mImContactPresenterProvider, mHandlerProvider);
  }

  @Override
  public void injectMembers(ImContactFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMImContactPresenter(instance, mImContactPresenterProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector.
   */
  public static void injectMImContactPresenter(ImContactFragment instance,
      ImContract.ContactPresenter mImContactPresenter) {
    instance.mImContactPresenter = mImContactPresenter;
  }

  public static void injectMHandler(ImContactFragment instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }
}
