/*
 * Fills the injected fields of MeCardTabsFragment from two Providers. injectMembers pulls one
 * instance from each on every call, setting the base class's child fragment injector through
 * BaseFragment_MembersInjector first, then the tabs presenter. The static injectMTabPresenter
 * writes the package-private field directly, which needs this class to be in the fragment's
 * package.
 */
package com.melnodex.module.me.card;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.me.presenter.MeCardTabsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MeCardTabsFragment_MembersInjector implements MembersInjector<MeCardTabsFragment> {
  /**
   * Source of the child fragment injector that the base fragment needs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MeCardTabsContract.Presenter> mTabPresenterProvider;

  public MeCardTabsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MeCardTabsContract.Presenter> mTabPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mTabPresenterProvider = mTabPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MeCardTabsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MeCardTabsContract.Presenter> mTabPresenterProvider) {
    return new MeCardTabsFragment_MembersInjector(childFragmentInjectorProvider, mTabPresenterProvider);
  }

  @Override
  public void injectMembers(MeCardTabsFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // A presenter is taken from the provider on each call, so sharing depends on its binding.
    injectMTabPresenter(instance, mTabPresenterProvider.get());
  }

  public static void injectMTabPresenter(MeCardTabsFragment instance, MeCardTabsContract.Presenter mTabPresenter) {
    instance.mTabPresenter = mTabPresenter;
  }
}
