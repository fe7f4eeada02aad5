/*
 * Fills the injectable fields of a SelectSpecFragment from three providers: a child-fragment
 * injector, a spec-list presenter and a Handler. The constructor and create only keep the
 * providers, and nothing is fetched from them until injectMembers runs. injectMembers calls get()
 * on each provider once per injection, in a fixed order: the base-class injector field first, then
 * the presenter, then the handler. The static inject methods each write one field directly and can
 * be used on their own.
 */
package com.melnodex.module.goods;

import android.os.Handler;
import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.GoodsSpecListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectSpecFragment_MembersInjector implements MembersInjector<SelectSpecFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GoodsSpecListContract.Presenter> mPresenterProvider;

  private final Provider<Handler> mHandlerProvider;

  public SelectSpecFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GoodsSpecListContract.Presenter> mPresenterProvider,
      Provider<Handler> mHandlerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<SelectSpecFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GoodsSpecListContract.Presenter> mPresenterProvider,
      Provider<Handler> mHandlerProvider) {
    return new SelectSpecFragment_MembersInjector(
        childFragmentInjectorProvider, mPresenterProvider, mHandlerProvider);
  }

  @Override
  public void injectMembers(SelectSpecFragment instance) {
    // The child-fragment injector field belongs to the base fragment, so the base class's injector
    // sets it before the fields of this subclass.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
  }

  public static void injectMPresenter(
      SelectSpecFragment instance, GoodsSpecListContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMHandler(SelectSpecFragment instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }
}
