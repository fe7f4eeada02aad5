/*
 * Wires ClockInFragment into dagger.android injection. A map entry keyed by the fragment class
 * points to this subcomponent's builder, which builds the injector used on each such fragment.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.fishingboat.ClockInFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MClockInFragment.ClockInFragmentSubcomponent.class
)
public abstract class BindingModule_MClockInFragment {
  private BindingModule_MClockInFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ClockInFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ClockInFragmentSubcomponent.Builder builder);

  /**
   * FragmentScoped ties any scoped binding here to one fragment's injector.
   */
  @Subcomponent
  @FragmentScoped
  public interface ClockInFragmentSubcomponent extends AndroidInjector<ClockInFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClockInFragment> {}
  }
}
