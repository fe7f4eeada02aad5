/*
 * Dagger members injector for MainFragment. The constructor stores one provider per dependency.
 * injectMembers takes a value from each provider and assigns it to the fragment's fields, starting
 * with the base fragment's child injector. The static inject methods each set a single field
 * directly.
 */
package com.melnodex.module.main;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.im.presenter.ImConfigPresenter;
import com.melnodex.presenter.contract.TabsContract;
import com.melnodex.presenter.contract.UserInfoContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  /**
   * Supplies the child fragment injector, which BaseFragment_MembersInjector assigns to the
   * superclass field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ImConfigPresenter> mImConfigPresenterProvider;

  private final Provider<UserInfoContract.Presenter> mUserInfoPresenterProvider;

  public MainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ImConfigPresenter> mImConfigPresenterProvider,
      Provider<UserInfoContract.Presenter> mUserInfoPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.mImConfigPresenterProvider = mImConfigPresenterProvider;
    this.mUserInfoPresenterProvider = mUserInfoPresenterProvider;
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The superclass member is injected first, then the three presenters. Whether each get()
    // returns a new or a shared instance depends on the provider's scope.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectMImConfigPresenter(instance, mImConfigPresenterProvider.get());
    injectMUserInfoPresenter(instance, mUserInfoPresenterProvider.get());
  }

  /**
   * A direct field write. It works because MainFragment's fields are package-visible and this
   * class is in the same package.
   */
  public static void injectTabsPresenter(MainFragment instance, TabsContract.Presenter tabsPresenter) {
    instance.tabsPresenter = tabsPresenter;
  }

  public static void injectMImConfigPresenter(
      MainFragment instance, ImConfigPresenter mImConfigPresenter) {
    instance.mImConfigPresenter = mImConfigPresenter;
  }

  public static void injectMUserInfoPresenter(
      MainFragment instance, UserInfoContract.Presenter mUserInfoPresenter) {
    instance.mUserInfoPresenter = mUserInfoPresenter;
  }
}
