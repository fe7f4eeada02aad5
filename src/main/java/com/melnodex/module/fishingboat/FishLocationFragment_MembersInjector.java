/*
 * Dagger members injector for FishLocationFragment. It keeps a provider of the child-fragment
 * DispatchingAndroidInjector. On each injectMembers call it takes one instance from that provider
 * and passes it to the base fragment's injector, which sets the inherited field; the fragment
 * declares no injected fields of its own.
 */
package com.melnodex.module.fishingboat;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FishLocationFragment_MembersInjector
    implements MembersInjector<FishLocationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FishLocationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FishLocationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FishLocationFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FishLocationFragment instance) {
    // get() is called on every injection, so each fragment instance receives whatever the provider
    // yields at that moment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
