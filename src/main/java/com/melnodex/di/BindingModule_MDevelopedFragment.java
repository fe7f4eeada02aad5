/*
 * Maps DevelopedFragment to an injector factory for dagger-android, so a component that includes
 * this module can inject each DevelopedFragment through a new child subcomponent.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.home.DevelopedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MDevelopedFragment.DevelopedFragmentSubcomponent.class
)
public abstract class BindingModule_MDevelopedFragment {
  private BindingModule_MDevelopedFragment() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder itself serves as
   * the map value; a second DevelopedFragment key in the same map would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(DevelopedFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DevelopedFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface DevelopedFragmentSubcomponent extends AndroidInjector<DevelopedFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DevelopedFragment> {}
  }
}
