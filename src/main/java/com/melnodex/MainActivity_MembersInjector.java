/*
 * Fills in the injected fields of a MainActivity from three providers. The two fragment
 * dispatchers are stored through the base activity's static injector methods, and after them
 * MainActivity's own presenter is set. Each call to injectMembers asks every provider for a value
 * again, so whether instances are shared depends on the providers passed to create.
 */
package com.melnodex;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseActivity_MembersInjector;
import com.melnodex.presenter.contract.AppVersionContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AppVersionContract.Presenter> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AppVersionContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that wraps the three providers without calling them; nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AppVersionContract.Presenter> presenterProvider) {
    return new MainActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Base-class fields are set first, then the subclass field, and the providers are queried in
   * that same order.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight to the presenter field, so MainActivity.presenter must not be private.
   */
  public static void injectPresenter(
      MainActivity instance, AppVersionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
