/*
 * Connects SearchGoodsTypeFragment to dagger.android. A subcomponent dedicated to that fragment
 * type is declared here, and its builder is published as the class's injector factory.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.goods.SearchGoodsTypeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MSearchGoodsTypeFragment.SearchGoodsTypeFragmentSubcomponent.class
)
public abstract class BindingModule_MSearchGoodsTypeFragment {
  private BindingModule_MSearchGoodsTypeFragment() {}

  /**
   * The wildcard value type lets builders for different fragment classes share one Map<Class,
   * Factory> multibinding.
   */
  @Binds
  @IntoMap
  @FragmentKey(SearchGoodsTypeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchGoodsTypeFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface SearchGoodsTypeFragmentSubcomponent extends AndroidInjector<SearchGoodsTypeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchGoodsTypeFragment> {}
  }
}
