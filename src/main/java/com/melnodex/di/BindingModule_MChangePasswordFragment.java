/*
 * Makes ChangePasswordFragment injectable through its own @FragmentScoped subcomponent.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.me.ChangePasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MChangePasswordFragment.ChangePasswordFragmentSubcomponent.class
)
public abstract class BindingModule_MChangePasswordFragment {
  private BindingModule_MChangePasswordFragment() {}

  /**
   * At injection time the dispatching injector gets this Builder from the map through a Provider,
   * so a new Builder, and with it a new subcomponent, is made for every ChangePasswordFragment
   * instance injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(ChangePasswordFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChangePasswordFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePasswordFragment> {}
  }
}
