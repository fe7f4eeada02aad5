/*
 * Fills SplashActivity's @Inject fields. It holds one Provider for each dependency. injectMembers
 * takes a value from each provider and assigns it: first the two fragment injectors that
 * BaseActivity declares, through BaseActivity_MembersInjector, then the user-info presenter, the
 * handler and the location presenter. The static inject methods write the package-private fields
 * directly, so this class must stay in SplashActivity's package. Injection has to finish before
 * SplashActivity.initView calls takeView on the presenters, or those calls would hit null fields.
 */
package com.melnodex;

import android.os.Handler;
import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseActivity_MembersInjector;
import com.melnodex.presenter.contract.LocationContract;
import com.melnodex.presenter.contract.UserInfoContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Supplies the support-library fragment injector stored on BaseActivity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the framework fragment injector stored on BaseActivity.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<UserInfoContract.Presenter> mUserInfoPresenterProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<LocationContract.Presenter> mLocationPresenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers. Whether a later call gets a
   * new object or a shared one depends on each provider's scope.
   */
  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserInfoContract.Presenter> mUserInfoPresenterProvider,
      Provider<Handler> mHandlerProvider,
      Provider<LocationContract.Presenter> mLocationPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mUserInfoPresenterProvider = mUserInfoPresenterProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserInfoContract.Presenter> mUserInfoPresenterProvider,
      Provider<Handler> mHandlerProvider,
      Provider<LocationContract.Presenter> mLocationPresenterProvider) {
    return new SplashActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mUserInfoPresenterProvider,
        mHandlerProvider,
        mLocationPresenterProvider);
  }

  /**
   * Base-class fields are set before this class's own fields. Each get() is called once per
   * injectMembers call.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectMUserInfoPresenter(instance, mUserInfoPresenterProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectMLocationPresenter(instance, mLocationPresenterProvider.get());
  }

  /**
   * Static, so one field can be set alone. It writes the field directly, which works only because
   * the field is not private.
   */
  public static void injectMUserInfoPresenter(
      SplashActivity instance, UserInfoContract.Presenter mUserInfoPresenter) {
    instance.mUserInfoPresenter = mUserInfoPresenter;
  }

  public static void injectMHandler(SplashActivity instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMLocationPresenter(
      SplashActivity instance, LocationContract.Presenter mLocationPresenter) {
    instance.mLocationPresenter = mLocationPresenter;
  }
}
