/*
 * Registers a per-instance Dagger subcomponent for SelectSpecFragment and binds its builder into
 * the fragment-injector map, keyed by SelectSpecFragment.class.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.goods.SelectSpecFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MSelectSpecFragment.SelectSpecFragmentSubcomponent.class
)
public abstract class BindingModule_MSelectSpecFragment {
  /**
   * Blocks instantiation; the class exists only to carry annotations for Dagger.
   */
  private BindingModule_MSelectSpecFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SelectSpecFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SelectSpecFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface SelectSpecFragmentSubcomponent extends AndroidInjector<SelectSpecFragment> {
    /**
     * Left empty because AndroidInjector.Builder already holds the seed-then-build logic, and
     * Dagger generates the concrete subclass.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectSpecFragment> {}
  }
}
