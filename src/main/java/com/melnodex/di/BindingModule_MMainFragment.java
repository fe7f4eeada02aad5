/*
 * Maps MainFragment to its dagger-android injector in the support-fragment map, separate from the
 * MainActivity entry, through the nested subcomponent builder.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.main.MainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MMainFragment.MainFragmentSubcomponent.class
)
public abstract class BindingModule_MMainFragment {
  private BindingModule_MMainFragment() {}

  /**
   * Nothing calls this method; it only tells Dagger that the builder is the map value for
   * MainFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(MainFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MainFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainFragment> {}
  }
}
