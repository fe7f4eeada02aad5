/*
 * Registers the injector that dagger-android uses for AddFishingBoatFragment2 instances.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.fishingboat.AddFishingBoatFragment2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MAddFishingBoatFragment.AddFishingBoatFragment2Subcomponent.class
)
public abstract class BindingModule_MAddFishingBoatFragment {
  private BindingModule_MAddFishingBoatFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AddFishingBoatFragment2.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddFishingBoatFragment2Subcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface AddFishingBoatFragment2Subcomponent extends AndroidInjector<AddFishingBoatFragment2> {
    /**
     * create(fragment) on this Builder first calls seedInstance with the fragment, then builds the
     * subcomponent and returns it as the injector, so the fragment itself is also available as a
     * binding to anything resolved inside that subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddFishingBoatFragment2> {}
  }
}
