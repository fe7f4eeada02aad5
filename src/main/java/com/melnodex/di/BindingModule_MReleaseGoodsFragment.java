/*
 * Supplies the AndroidInjector.Factory for ReleaseGoodsFragment, backed by its own subcomponent.
 * Each injected ReleaseGoodsFragment therefore gets a separate FragmentScoped object graph.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.goods.ReleaseGoodsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MReleaseGoodsFragment.ReleaseGoodsFragmentSubcomponent.class
)
public abstract class BindingModule_MReleaseGoodsFragment {
  private BindingModule_MReleaseGoodsFragment() {}

  /**
   * IntoMap adds one entry per key. A second module using the same FragmentKey would make Dagger
   * report a duplicate map key at build time.
   */
  @Binds
  @IntoMap
  @FragmentKey(ReleaseGoodsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ReleaseGoodsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface ReleaseGoodsFragmentSubcomponent extends AndroidInjector<ReleaseGoodsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReleaseGoodsFragment> {}
  }
}
