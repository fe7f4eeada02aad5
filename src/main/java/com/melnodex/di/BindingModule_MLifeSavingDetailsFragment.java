/*
 * Contributes a LifeSavingDetailsFragment entry to the dagger-android support-fragment map; its
 * subcomponent is a child of the including component and injects that fragment's members.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.jpushdemo.LifeSavingDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MLifeSavingDetailsFragment.LifeSavingDetailsFragmentSubcomponent.class
)
public abstract class BindingModule_MLifeSavingDetailsFragment {
  private BindingModule_MLifeSavingDetailsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LifeSavingDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LifeSavingDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface LifeSavingDetailsFragmentSubcomponent extends AndroidInjector<LifeSavingDetailsFragment> {
    /**
     * Calling create with the fragment seeds the instance and builds the subcomponent in one step.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LifeSavingDetailsFragment> {}
  }
}
