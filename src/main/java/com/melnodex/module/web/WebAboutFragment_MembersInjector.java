/*
 * Dagger members injector for WebAboutFragment that supplies only the child fragment injector,
 * delegating the assignment to BaseFragment_MembersInjector.
 */
package com.melnodex.module.web;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebAboutFragment_MembersInjector implements MembersInjector<WebAboutFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  public WebAboutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory. Each call builds a new injector around the given provider.
   */
  public static MembersInjector<WebAboutFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new WebAboutFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(WebAboutFragment instance) {
    // The provider is queried on each injection, so every injected fragment receives whatever it
    // returns at that moment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
