/*
 * Registers an injector for MeCardTabsFragment with dagger-android, mapping the class to the
 * nested subcomponent builder held by whichever component lists this module.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.me.card.MeCardTabsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MMeCardTabsFragment.MeCardTabsFragmentSubcomponent.class
)
public abstract class BindingModule_MMeCardTabsFragment {
  private BindingModule_MMeCardTabsFragment() {}

  /**
   * A second module binding the MeCardTabsFragment key into the same map would fail the Dagger
   * build as a duplicate.
   */
  @Binds
  @IntoMap
  @FragmentKey(MeCardTabsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MeCardTabsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface MeCardTabsFragmentSubcomponent extends AndroidInjector<MeCardTabsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeCardTabsFragment> {}
  }
}
