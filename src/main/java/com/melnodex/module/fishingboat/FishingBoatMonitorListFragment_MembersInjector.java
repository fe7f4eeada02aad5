/*
 * Dagger members injector for FishingBoatMonitorListFragment. It keeps one provider of the
 * child-fragment DispatchingAndroidInjector. injectMembers fetches an instance from the provider
 * and hands it to the base fragment's injector, which sets the inherited field; this fragment
 * declares no injected fields of its own.
 */
package com.melnodex.module.fishingboat;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FishingBoatMonitorListFragment_MembersInjector
    implements MembersInjector<FishingBoatMonitorListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FishingBoatMonitorListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FishingBoatMonitorListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FishingBoatMonitorListFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FishingBoatMonitorListFragment instance) {
    // The provider is asked for a value on each call, not once in the constructor.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
