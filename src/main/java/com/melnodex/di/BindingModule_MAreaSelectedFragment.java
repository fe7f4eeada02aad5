/*
 * Supplies the class-keyed injector factory for AreaSelectedFragment.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.area.AreaSelectedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MAreaSelectedFragment.AreaSelectedFragmentSubcomponent.class
)
public abstract class BindingModule_MAreaSelectedFragment {
  private BindingModule_MAreaSelectedFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AreaSelectedFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AreaSelectedFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface AreaSelectedFragmentSubcomponent extends AndroidInjector<AreaSelectedFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AreaSelectedFragment> {}
  }
}
