/*
 * Registers GoodsDetailsFragment with the dagger-android injector map, binding its nested
 * subcomponent builder as the factory that injects that fragment type.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.goods.GoodsDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MGoodsDetailsFragment.GoodsDetailsFragmentSubcomponent.class
)
public abstract class BindingModule_MGoodsDetailsFragment {
  private BindingModule_MGoodsDetailsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(GoodsDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GoodsDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface GoodsDetailsFragmentSubcomponent extends AndroidInjector<GoodsDetailsFragment> {
    /**
     * The builder's create call takes the fragment instance, binds it into the subcomponent graph,
     * then builds the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GoodsDetailsFragment> {}
  }
}
