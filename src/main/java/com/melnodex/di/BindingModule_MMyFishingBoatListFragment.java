/*
 * Registers a Dagger subcomponent for MyFishingBoatListFragment and adds its builder to the
 * fragment-injector map. Injecting a MyFishingBoatListFragment through dagger.android then creates
 * a fresh subcomponent for that instance, which fills the fragment's fields.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.fishingboat.MyFishingBoatListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MMyFishingBoatListFragment.MyFishingBoatListFragmentSubcomponent.class
)
public abstract class BindingModule_MMyFishingBoatListFragment {
  /**
   * Never instantiated: every binding here is abstract, so Dagger only reads the annotations.
   */
  private BindingModule_MMyFishingBoatListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MyFishingBoatListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyFishingBoatListFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface MyFishingBoatListFragmentSubcomponent extends AndroidInjector<MyFishingBoatListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyFishingBoatListFragment> {}
  }
}
