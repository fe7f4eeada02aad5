/*
 * Contributes a FishLocationFragment entry to the dagger-android fragment injector map, so each
 * such fragment is injected by its own child subcomponent of the including component.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.fishingboat.FishLocationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MFishLocationFragment.FishLocationFragmentSubcomponent.class
)
public abstract class BindingModule_MFishLocationFragment {
  private BindingModule_MFishLocationFragment() {}

  /**
   * The lookup uses the fragment's exact runtime class, so a subclass of FishLocationFragment
   * finds no entry here and needs its own key.
   */
  @Binds
  @IntoMap
  @FragmentKey(FishLocationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FishLocationFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface FishLocationFragmentSubcomponent extends AndroidInjector<FishLocationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FishLocationFragment> {}
  }
}
