/*
 * Registers MeMessageListFragment with the dagger-android fragment injector map, binding the
 * nested subcomponent builder as its factory.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.me.MeMessageListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MMeMessageListFragment.MeMessageListFragmentSubcomponent.class
)
public abstract class BindingModule_MMeMessageListFragment {
  private BindingModule_MMeMessageListFragment() {}

  /**
   * The builder is accepted as the map value because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(MeMessageListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MeMessageListFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface MeMessageListFragmentSubcomponent extends AndroidInjector<MeMessageListFragment> {
    /**
     * Its create call takes the fragment, binds it into the graph and builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeMessageListFragment> {}
  }
}
