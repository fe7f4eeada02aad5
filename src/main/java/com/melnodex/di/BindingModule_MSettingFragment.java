/*
 * Provides SettingFragment's entry in the dagger.android fragment-injector map. The entry points
 * to the builder of a subcomponent that lives for one SettingFragment instance.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.settting.SettingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MSettingFragment.SettingFragmentSubcomponent.class
)
public abstract class BindingModule_MSettingFragment {
  private BindingModule_MSettingFragment() {}

  /**
   * Bound under SettingFragment.class; only that exact class, not its subclasses, finds this
   * factory when injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(SettingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SettingFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingFragment> {}
  }
}
