/*
 * Adds AuthenticationFragment to the support-fragment injector map through a @FragmentScoped
 * subcomponent.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.me.AuthenticationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MAuthenticationFragment.AuthenticationFragmentSubcomponent.class
)
public abstract class BindingModule_MAuthenticationFragment {
  private BindingModule_MAuthenticationFragment() {}

  /**
   * The map's value type is AndroidInjector.Factory<? extends android.support.v4.app.Fragment>, so
   * this key accepts only support library fragments; a framework Fragment would need the
   * FragmentKey from dagger.android and a different map.
   */
  @Binds
  @IntoMap
  @FragmentKey(AuthenticationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AuthenticationFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface AuthenticationFragmentSubcomponent extends AndroidInjector<AuthenticationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthenticationFragment> {}
  }
}
