/*
 * Dagger members injector for FishingClocklnListFragment. It holds a provider of the
 * child-fragment DispatchingAndroidInjector. injectMembers takes one instance from that provider
 * and passes it to the base fragment's injector to fill the inherited field; the fragment declares
 * no injected fields of its own.
 */
package com.melnodex.module.fishingboat;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FishingClocklnListFragment_MembersInjector
    implements MembersInjector<FishingClocklnListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FishingClocklnListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FishingClocklnListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FishingClocklnListFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FishingClocklnListFragment instance) {
    // The value comes from the provider afresh on every injection.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
