/*
 * Dagger member injector for GoodsTabsFragment. injectMembers takes one instance from each of its
 * two providers and writes them into the fragment: first the base fragment's child-fragment
 * injector, then the tabs presenter.
 */
package com.melnodex.module.goods;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.TabsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoodsTabsFragment_MembersInjector implements MembersInjector<GoodsTabsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TabsContract.Presenter> mTabsPresenterProvider;

  public GoodsTabsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TabsContract.Presenter> mTabsPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mTabsPresenterProvider = mTabsPresenterProvider;
  }

  public static MembersInjector<GoodsTabsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TabsContract.Presenter> mTabsPresenterProvider) {
    return new GoodsTabsFragment_MembersInjector(
        childFragmentInjectorProvider, mTabsPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsTabsFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The presenter is requested from its provider on every injectMembers call, so whether
    // fragments share one instance depends on that provider's scope.
    injectMTabsPresenter(instance, mTabsPresenterProvider.get());
  }

  public static void injectMTabsPresenter(GoodsTabsFragment instance, TabsContract.Presenter mTabsPresenter) {
    // This is a direct field write, so mTabsPresenter must stay non-private in GoodsTabsFragment.
    instance.mTabsPresenter = mTabsPresenter;
  }
}
