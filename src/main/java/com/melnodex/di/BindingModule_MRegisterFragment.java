/*
 * Wires RegisterFragment into dagger.android by mapping its class to the builder of a one-fragment
 * subcomponent. Without this entry, injecting a RegisterFragment throws because no factory is
 * found.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.register.RegisterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MRegisterFragment.RegisterFragmentSubcomponent.class
)
public abstract class BindingModule_MRegisterFragment {
  private BindingModule_MRegisterFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RegisterFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RegisterFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterFragment> {}
  }
}
