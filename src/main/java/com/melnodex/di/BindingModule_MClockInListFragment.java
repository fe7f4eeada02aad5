/*
 * Connects ClockInListFragment to dagger.android. The subcomponent builder is bound into the map
 * keyed by fragment class, so injecting such a fragment finds this builder and builds an injector
 * for it.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.fishingboat.ClockInListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MClockInListFragment.ClockInListFragmentSubcomponent.class
)
public abstract class BindingModule_MClockInListFragment {
  /**
   * Never instantiated; the module is used only through its abstract binding.
   */
  private BindingModule_MClockInListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ClockInListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ClockInListFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface ClockInListFragmentSubcomponent extends AndroidInjector<ClockInListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClockInListFragment> {}
  }
}
