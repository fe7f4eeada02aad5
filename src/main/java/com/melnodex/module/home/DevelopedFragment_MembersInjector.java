/*
 * Dagger member injector for DevelopedFragment: it holds a provider of the child fragment injector
 * and, in injectMembers, fetches a value and hands it to the BaseFragment injection helper. That
 * base-class field is the only member it sets.
 */
package com.melnodex.module.home;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DevelopedFragment_MembersInjector
    implements MembersInjector<DevelopedFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public DevelopedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<DevelopedFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new DevelopedFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DevelopedFragment instance) {
    // get() runs on every injection, so the provider decides whether fragments share one injector
    // instance or each get a new one.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance,
        childFragmentInjectorProvider.get());
  }
}
