/*
 * Maps MeFragment to a dagger-android injector factory in the support-fragment map, where the
 * factory is the nested subcomponent builder.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.me.MeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MMeFragment.MeFragmentSubcomponent.class
)
public abstract class BindingModule_MMeFragment {
  private BindingModule_MMeFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MeFragmentSubcomponent.Builder builder);

  /**
   * This is a child subcomponent of the including component, and each MeFragment injection creates
   * its own instance of it from the builder.
   */
  @Subcomponent
  @FragmentScoped
  public interface MeFragmentSubcomponent extends AndroidInjector<MeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeFragment> {}
  }
}
