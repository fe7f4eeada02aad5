/*
 * Registers BlackListFragment's injector factory by class.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.me.BlackListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MBlackListFragment.BlackListFragmentSubcomponent.class
)
public abstract class BindingModule_MBlackListFragment {
  private BindingModule_MBlackListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(BlackListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BlackListFragmentSubcomponent.Builder builder);

  /**
   * Only the fragment itself is bound inside, through the Builder's seeded instance; other
   * dependencies come from the parent component.
   */
  @Subcomponent
  @FragmentScoped
  public interface BlackListFragmentSubcomponent extends AndroidInjector<BlackListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BlackListFragment> {}
  }
}
