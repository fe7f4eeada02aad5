/*
 * Lets dagger-android inject GoodsCategorySelectFragment: the including component gets a map entry
 * from that class to a subcomponent builder, and the builder creates the injector on demand.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.goods.GoodsCategorySelectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MGoodsCategorySelectFragment.GoodsCategorySelectFragmentSubcomponent.class
)
public abstract class BindingModule_MGoodsCategorySelectFragment {
  private BindingModule_MGoodsCategorySelectFragment() {}

  /**
   * The entry exists only if a component lists this module; otherwise injecting the fragment
   * throws at runtime because no factory is bound for its class.
   */
  @Binds
  @IntoMap
  @FragmentKey(GoodsCategorySelectFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GoodsCategorySelectFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface GoodsCategorySelectFragmentSubcomponent extends AndroidInjector<GoodsCategorySelectFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GoodsCategorySelectFragment> {}
  }
}
