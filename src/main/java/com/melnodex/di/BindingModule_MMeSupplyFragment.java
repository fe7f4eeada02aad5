/*
 * Contributes MeSupplyFragment to the dagger-android support-fragment injector map; lookups by
 * that exact class reach the nested subcomponent builder.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.me.MeSupplyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MMeSupplyFragment.MeSupplyFragmentSubcomponent.class
)
public abstract class BindingModule_MMeSupplyFragment {
  private BindingModule_MMeSupplyFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MeSupplyFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MeSupplyFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds a fresh instance of this child subcomponent, holding the
   * MeSupplyFragment being injected.
   */
  @Subcomponent
  @FragmentScoped
  public interface MeSupplyFragmentSubcomponent extends AndroidInjector<MeSupplyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeSupplyFragment> {}
  }
}
