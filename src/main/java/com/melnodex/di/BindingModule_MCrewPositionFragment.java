/*
 * Provides the injector route for CrewPositionFragment. The subcomponent builder is bound into the
 * fragment-class-keyed injector-factory map, so dagger.android can build a fragment-scoped
 * injector for each such fragment it injects.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.fishingboat.CrewPositionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MCrewPositionFragment.CrewPositionFragmentSubcomponent.class
)
public abstract class BindingModule_MCrewPositionFragment {
  private BindingModule_MCrewPositionFragment() {}

  /**
   * The map key is CrewPositionFragment.class, so only that exact class is served by this builder.
   */
  @Binds
  @IntoMap
  @FragmentKey(CrewPositionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CrewPositionFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface CrewPositionFragmentSubcomponent extends AndroidInjector<CrewPositionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CrewPositionFragment> {}
  }
}
