/*
 * Fills a BlackListFragment's injectable members from Dagger providers. injectMembers first sets
 * the child fragment injector declared by the base class, then the blacklist presenter field. The
 * static method assigns that package-private field directly, so the field cannot be private.
 * create is a static factory mirroring the constructor's parameter order.
 */
package com.melnodex.module.me;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.im.presenter.ImContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BlackListFragment_MembersInjector implements MembersInjector<BlackListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ImContract.BlackListPresenter> mImBlackListPresenterProvider;

  public BlackListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ImContract.BlackListPresenter> mImBlackListPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mImBlackListPresenterProvider = mImBlackListPresenterProvider;
  }

  public static MembersInjector<BlackListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ImContract.BlackListPresenter> mImBlackListPresenterProvider) {
    return new BlackListFragment_MembersInjector(
        childFragmentInjectorProvider, mImBlackListPresenterProvider);
  }

  /**
   * A value is taken from each provider on every call. Whether fragments share a presenter
   * instance depends on how the binding is scoped.
   */
  @Override
  public void injectMembers(BlackListFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMImBlackListPresenter(instance, mImBlackListPresenterProvider.get());
  }

  /**
   * The field must be set before onLazyInitView calls takeView and getBlackList on it.
   */
  public static void injectMImBlackListPresenter(
      BlackListFragment instance,
      ImContract.BlackListPresenter mImBlackListPresenter) {
    instance.mImBlackListPresenter = mImBlackListPresenter;
  }
}
