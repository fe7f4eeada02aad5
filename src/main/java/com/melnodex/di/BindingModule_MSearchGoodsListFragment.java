/*
 * Makes SearchGoodsListFragment injectable through dagger.android by pairing its class key with
 * the builder of a dedicated, FragmentScoped subcomponent.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.goods.SearchGoodsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MSearchGoodsListFragment.SearchGoodsListFragmentSubcomponent.class
)
public abstract class BindingModule_MSearchGoodsListFragment {
  private BindingModule_MSearchGoodsListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SearchGoodsListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchGoodsListFragmentSubcomponent.Builder builder);

  /**
   * Extending AndroidInjector<SearchGoodsListFragment> supplies the inject(instance) method that
   * Dagger implements. The annotation lists no modules, so the subcomponent sees only its parent's
   * bindings and its own scope.
   */
  @Subcomponent
  @FragmentScoped
  public interface SearchGoodsListFragmentSubcomponent extends AndroidInjector<SearchGoodsListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchGoodsListFragment> {}
  }
}
