/*
 * Registers AttestationFragment's injector factory under its class key.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.me.AttestationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MAttestationFragment.AttestationFragmentSubcomponent.class
)
public abstract class BindingModule_MAttestationFragment {
  /**
   * Instances are never needed, since Dagger only reads the abstract declarations.
   */
  private BindingModule_MAttestationFragment() {}

  /**
   * The key is the exact class AttestationFragment.class: a subclass instance would find no entry
   * here, and its injection would throw rather than fall back to this factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(AttestationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AttestationFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface AttestationFragmentSubcomponent extends AndroidInjector<AttestationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AttestationFragment> {}
  }
}
