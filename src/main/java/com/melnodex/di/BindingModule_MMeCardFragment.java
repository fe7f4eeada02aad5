/*
 * Contributes MeCardFragment to the dagger-android fragment injector map, so the including
 * component can inject it through a dedicated child subcomponent.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.me.card.MeCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MMeCardFragment.MeCardFragmentSubcomponent.class
)
public abstract class BindingModule_MMeCardFragment {
  /**
   * Private so the module is never instantiated; its only member is an abstract binding.
   */
  private BindingModule_MMeCardFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MeCardFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MeCardFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface MeCardFragmentSubcomponent extends AndroidInjector<MeCardFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeCardFragment> {}
  }
}
