/*
 * Dagger members injector for WebFragment. The only value it injects is the child fragment
 * injector, set through BaseFragment_MembersInjector.
 */
package com.melnodex.module.web;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  public WebFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Builds a new injector per call around the given provider.
   */
  public static MembersInjector<WebFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new WebFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    // Calls the provider on every injection rather than caching one injector.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
