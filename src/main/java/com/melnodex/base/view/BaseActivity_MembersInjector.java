/*
 * Dagger members injector for BaseActivity: each injectMembers call asks its two providers for a
 * DispatchingAndroidInjector, one typed for support-library fragments and one for framework
 * fragments, and stores them on the activity through the two static setters. The instance holds
 * only the providers, and the static setters keep no state, so anything holding an activity and
 * the two injectors can call them.
 */
package com.melnodex.base.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the two fragment injectors declared on BaseActivity. The fields are package-private, so this
 * class, in the same package, assigns them directly; the subclass injectors call the static methods.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Supplies the injector for android.support.v4 fragments; get() is called on every injection, so
   * the provider's scope decides whether activities share one instance.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }

  public static void injectSupportFragmentInjector(
      BaseActivity instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectFrameworkFragmentInjector(
      BaseActivity instance, DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector) {
    instance.frameworkFragmentInjector = frameworkFragmentInjector;
  }
}
