/*
 * Registers a dagger-android injector for ImTabsFragment; the class key leads to the nested
 * subcomponent builder held by whichever component includes this module.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.im.ImTabsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MImTabsFragment.ImTabsFragmentSubcomponent.class
)
public abstract class BindingModule_MImTabsFragment {
  /**
   * No instance is ever needed, because the module only declares an abstract binding.
   */
  private BindingModule_MImTabsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ImTabsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ImTabsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface ImTabsFragmentSubcomponent extends AndroidInjector<ImTabsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImTabsFragment> {}
  }
}
