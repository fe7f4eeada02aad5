/*
 * Dagger MembersInjector for NewInfoTabsFragment, built from two providers. Each injectMembers
 * call takes one value from each provider and writes the base field before the presenter field.
 * The fragment first uses mTabPresenter in onLazyInitView, so injection has to finish before then.
 */
package com.melnodex.module.info;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.TabsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the base child-fragment injector and mTabPresenter. mTabPresenter is package-private, so
 * this class must stay in com.melnodex.module.info.
 */
public final class NewInfoTabsFragment_MembersInjector
    implements MembersInjector<NewInfoTabsFragment> {
  /**
   * Supplies the base fragment's child-fragment injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the presenter that loads the news tabs.
   */
  private final Provider<TabsContract.Presenter> mTabPresenterProvider;

  public NewInfoTabsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TabsContract.Presenter> mTabPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mTabPresenterProvider = mTabPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<NewInfoTabsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TabsContract.Presenter> mTabPresenterProvider) {
    return new NewInfoTabsFragment_MembersInjector(childFragmentInjectorProvider, mTabPresenterProvider);
  }

  @Override
  public void injectMembers(NewInfoTabsFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Written after the base field; the two writes do not depend on each other.
    injectMTabPresenter(instance, mTabPresenterProvider.get());
  }

  /**
   * Public static so the presenter can be set without going through injectMembers.
   */
  public static void injectMTabPresenter(
      NewInfoTabsFragment instance, TabsContract.Presenter mTabPresenter) {
    instance.mTabPresenter = mTabPresenter;
  }
}
