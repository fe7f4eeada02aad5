/*
 * Registers MeCardAddFragment for dagger-android injection: its class keys the support-fragment
 * injector map, and the value is the nested subcomponent builder.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.me.card.MeCardAddFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MMeCardAddFragment.MeCardAddFragmentSubcomponent.class
)
public abstract class BindingModule_MMeCardAddFragment {
  private BindingModule_MMeCardAddFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MeCardAddFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MeCardAddFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent is built for each injection, seeded with the MeCardAddFragment instance
   * being injected.
   */
  @Subcomponent
  @FragmentScoped
  public interface MeCardAddFragmentSubcomponent extends AndroidInjector<MeCardAddFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeCardAddFragment> {}
  }
}
