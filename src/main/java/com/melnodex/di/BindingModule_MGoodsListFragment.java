/*
 * Registers an injector for GoodsTabsFragment, the only fragment this module names, keyed by that
 * class in the support-fragment injector map and bound to the nested subcomponent builder.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.goods.GoodsTabsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MGoodsListFragment.GoodsTabsFragmentSubcomponent.class
)
public abstract class BindingModule_MGoodsListFragment {
  private BindingModule_MGoodsListFragment() {}

  /**
   * Keyed by GoodsTabsFragment, so injection requests from any other fragment class never reach
   * this subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(GoodsTabsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GoodsTabsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface GoodsTabsFragmentSubcomponent extends AndroidInjector<GoodsTabsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GoodsTabsFragment> {}
  }
}
