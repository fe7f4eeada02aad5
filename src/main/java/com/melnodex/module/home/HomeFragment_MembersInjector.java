/*
 * Dagger member injector for HomeFragment: it keeps one Provider per dependency and, in
 * injectMembers, pulls a value from each and writes it into the fragment. The child fragment
 * injector on the base class is set first through BaseFragment_MembersInjector, then the home
 * presenter, the typhoon-URL presenter, the user-info presenter and the Handler. Each static
 * inject method assigns one field directly, so a single field can be set without building the
 * whole injector.
 */
package com.melnodex.module.home;

import android.os.Handler;
import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.UserInfoPresenter;
import com.melnodex.presenter.contract.HomeContract;
import com.melnodex.presenter.contract.TyphoonUrlContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks them again for what to
   * inject.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HomeContract.Presenter> mHomePresenterProvider;

  private final Provider<TyphoonUrlContract.Presenter> mTyphoonUrlPresenterProvider;

  private final Provider<UserInfoPresenter> mUserInfoPresenterProvider;

  private final Provider<Handler> mHandlerProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HomeContract.Presenter> mHomePresenterProvider,
      Provider<TyphoonUrlContract.Presenter> mTyphoonUrlPresenterProvider,
      Provider<UserInfoPresenter> mUserInfoPresenterProvider,
      Provider<Handler> mHandlerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mHomePresenterProvider = mHomePresenterProvider;
    this.mTyphoonUrlPresenterProvider = mTyphoonUrlPresenterProvider;
    this.mUserInfoPresenterProvider = mUserInfoPresenterProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  /**
   * Factory entry point; it only forwards the five providers, in the constructor's order.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HomeContract.Presenter> mHomePresenterProvider,
      Provider<TyphoonUrlContract.Presenter> mTyphoonUrlPresenterProvider,
      Provider<UserInfoPresenter> mUserInfoPresenterProvider,
      Provider<Handler> mHandlerProvider) {
    return new HomeFragment_MembersInjector(
        childFragmentInjectorProvider,
        mHomePresenterProvider,
        mTyphoonUrlPresenterProvider,
        mUserInfoPresenterProvider,
        mHandlerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The base-class member is injected before any HomeFragment field.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMHomePresenter(instance, mHomePresenterProvider.get());
    injectMTyphoonUrlPresenter(instance, mTyphoonUrlPresenterProvider.get());
    injectMUserInfoPresenter(instance, mUserInfoPresenterProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
  }

  public static void injectMHomePresenter(HomeFragment instance, HomeContract.Presenter mHomePresenter) {
    // Direct field access means HomeFragment.mHomePresenter must not be private; it works here
    // because both classes are in the same package.
    instance.mHomePresenter = mHomePresenter;
  }

  public static void injectMTyphoonUrlPresenter(HomeFragment instance,
      TyphoonUrlContract.Presenter mTyphoonUrlPresenter) {
    instance.mTyphoonUrlPresenter = mTyphoonUrlPresenter;
  }

  public static void injectMUserInfoPresenter(HomeFragment instance,
      UserInfoPresenter mUserInfoPresenter) {
    instance.mUserInfoPresenter = mUserInfoPresenter;
  }

  public static void injectMHandler(HomeFragment instance, Handler mHandler) {
    // Stores whatever Handler the provider returns; this class does not choose which thread it
    // posts to.
    instance.mHandler = mHandler;
  }
}
