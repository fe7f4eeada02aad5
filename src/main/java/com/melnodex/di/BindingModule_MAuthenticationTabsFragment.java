/*
 * Registers a per-instance injector for AuthenticationTabsFragment.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.me.AuthenticationTabsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MAuthenticationTabsFragment.AuthenticationTabsFragmentSubcomponent.class
)
public abstract class BindingModule_MAuthenticationTabsFragment {
  private BindingModule_MAuthenticationTabsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AuthenticationTabsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AuthenticationTabsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface AuthenticationTabsFragmentSubcomponent extends AndroidInjector<AuthenticationTabsFragment> {
    /**
     * Each injection builds a fresh subcomponent from this Builder, so nothing scoped here carries
     * over between two fragment instances.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthenticationTabsFragment> {}
  }
}
