/*
 * Registers an injector for FishingClocklnListFragment, keyed by its class in the support-fragment
 * map, so dagger-android can look it up when that fragment asks to be injected.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.fishingboat.FishingClocklnListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MFishingClocklnListFragment.FishingClocklnListFragmentSubcomponent.class
)
public abstract class BindingModule_MFishingClocklnListFragment {
  private BindingModule_MFishingClocklnListFragment() {}

  /**
   * Nothing calls this method; it only declares that the builder below is the map value for this
   * key.
   */
  @Binds
  @IntoMap
  @FragmentKey(FishingClocklnListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FishingClocklnListFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface FishingClocklnListFragmentSubcomponent extends AndroidInjector<FishingClocklnListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FishingClocklnListFragment> {}
  }
}
