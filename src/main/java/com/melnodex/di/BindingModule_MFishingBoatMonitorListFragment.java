/*
 * Wires FishingBoatMonitorListFragment into dagger-android: the @Binds entry exposes the nested
 * subcomponent's builder as the factory that the including component uses to inject that fragment.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.fishingboat.FishingBoatMonitorListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MFishingBoatMonitorListFragment.FishingBoatMonitorListFragmentSubcomponent.class
)
public abstract class BindingModule_MFishingBoatMonitorListFragment {
  private BindingModule_MFishingBoatMonitorListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FishingBoatMonitorListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FishingBoatMonitorListFragmentSubcomponent.Builder builder);

  /**
   * As a child subcomponent it can draw on the bindings of the component that includes this
   * module, plus the fragment instance passed to its builder.
   */
  @Subcomponent
  @FragmentScoped
  public interface FishingBoatMonitorListFragmentSubcomponent extends AndroidInjector<FishingBoatMonitorListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FishingBoatMonitorListFragment> {}
  }
}
