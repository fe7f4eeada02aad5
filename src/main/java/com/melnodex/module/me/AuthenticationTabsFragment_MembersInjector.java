/*
 * Fills an AuthenticationTabsFragment's injectable members from Dagger providers. injectMembers
 * first sets the child fragment injector declared by the base class, then the tab presenter field.
 * The static method assigns that package-private field directly, so the field cannot be private.
 * create is a static factory mirroring the constructor.
 */
package com.melnodex.module.me;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.TabsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthenticationTabsFragment_MembersInjector
    implements MembersInjector<AuthenticationTabsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TabsContract.Presenter> mTabPresenterProvider;

  public AuthenticationTabsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TabsContract.Presenter> mTabPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mTabPresenterProvider = mTabPresenterProvider;
  }

  public static MembersInjector<AuthenticationTabsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TabsContract.Presenter> mTabPresenterProvider) {
    return new AuthenticationTabsFragment_MembersInjector(
        childFragmentInjectorProvider, mTabPresenterProvider);
  }

  /**
   * A value is taken from each provider on every call; sharing between fragments depends on
   * binding scope.
   */
  @Override
  public void injectMembers(AuthenticationTabsFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMTabPresenter(instance, mTabPresenterProvider.get());
  }

  public static void injectMTabPresenter(
      AuthenticationTabsFragment instance, TabsContract.Presenter mTabPresenter) {
    instance.mTabPresenter = mTabPresenter;
  }
}
