/*
 * Puts a GoodsOrderSuccessFragment injector into the dagger-android fragment map of the component
 * that includes this module; each injection goes through a fresh child subcomponent.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.goods.GoodsOrderSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MGoodsOrderSuccessFragment.GoodsOrderSuccessFragmentSubcomponent.class
)
public abstract class BindingModule_MGoodsOrderSuccessFragment {
  private BindingModule_MGoodsOrderSuccessFragment() {}

  /**
   * Map values must be factories; the subcomponent builder qualifies because
   * AndroidInjector.Builder implements AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(GoodsOrderSuccessFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GoodsOrderSuccessFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface GoodsOrderSuccessFragmentSubcomponent extends AndroidInjector<GoodsOrderSuccessFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GoodsOrderSuccessFragment> {}
  }
}
