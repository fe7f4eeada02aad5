/*
 * Maps HomeFragment to its injector factory in the dagger-android support-fragment map, through a
 * subcomponent builder bound with @Binds instead of a provider method.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.home.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MHomeFragment.HomeFragmentSubcomponent.class
)
public abstract class BindingModule_MHomeFragment {
  private BindingModule_MHomeFragment() {}

  /**
   * The lookup uses the fragment's exact runtime class, so only HomeFragment itself matches this
   * entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(HomeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
