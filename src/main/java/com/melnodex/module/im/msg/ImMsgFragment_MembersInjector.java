/*
 * Dagger members injector that fills ImMsgFragment's injected fields. It keeps one provider per
 * dependency, and injectMembers takes one instance from each: first the child fragment injector
 * through the base fragment's injector, then the handler, then the presenter. The static inject
 * methods write the fields directly, so those fields must stay non-private.
 */
package com.melnodex.module.im.msg;

import android.os.Handler;
import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.ImMsgContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The create factory and the constructor take the same three providers in the same order.
 */
public final class ImMsgFragment_MembersInjector implements MembersInjector<ImMsgFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ImMsgContract.Presenter> mImMsgPresenterProvider;

  public ImMsgFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ImMsgContract.Presenter> mImMsgPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mImMsgPresenterProvider = mImMsgPresenterProvider;
  }

  public static MembersInjector<ImMsgFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ImMsgContract.Presenter> mImMsgPresenterProvider) {
    return new ImMsgFragment_MembersInjector(
        childFragmentInjectorProvider, mHandlerProvider, mImMsgPresenterProvider);
  }

  @Override
  public void injectMembers(ImMsgFragment instance) {
    // Runs the base class's injection before this class's own fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectMImMsgPresenter(instance, mImMsgPresenterProvider.get());
  }

  public static void injectMHandler(ImMsgFragment instance, Handler mHandler) {
    // A direct field write; there is no null check here.
    instance.mHandler = mHandler;
  }

  public static void injectMImMsgPresenter(ImMsgFragment instance,
      ImMsgContract.Presenter mImMsgPresenter) {
    instance.mImMsgPresenter = mImMsgPresenter;
  }
}
