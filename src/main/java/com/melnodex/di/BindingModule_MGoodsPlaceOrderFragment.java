/*
 * Declares how dagger-android injects GoodsPlaceOrderFragment: the class maps to a child
 * subcomponent builder, which creates an injector that holds the fragment instance.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.goods.GoodsPlaceOrderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MGoodsPlaceOrderFragment.GoodsPlaceOrderFragmentSubcomponent.class
)
public abstract class BindingModule_MGoodsPlaceOrderFragment {
  private BindingModule_MGoodsPlaceOrderFragment() {}

  /**
   * A second module contributing the GoodsPlaceOrderFragment key to the same map would make the
   * Dagger build fail with a duplicate key.
   */
  @Binds
  @IntoMap
  @FragmentKey(GoodsPlaceOrderFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GoodsPlaceOrderFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface GoodsPlaceOrderFragmentSubcomponent extends AndroidInjector<GoodsPlaceOrderFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GoodsPlaceOrderFragment> {}
  }
}
