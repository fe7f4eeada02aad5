/*
 * Gives NewInfoDetailsFragment its own Dagger subcomponent and publishes that subcomponent's
 * builder as the injector factory for the class. It takes effect only in a component that includes
 * this module.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.info.NewInfoDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MNewInfoDetailsFragment.NewInfoDetailsFragmentSubcomponent.class
)
public abstract class BindingModule_MNewInfoDetailsFragment {
  private BindingModule_MNewInfoDetailsFragment() {}

  /**
   * Builder can be bound here because AndroidInjector.Builder implements AndroidInjector.Factory.
   * The key is matched against the fragment's exact runtime class.
   */
  @Binds
  @IntoMap
  @FragmentKey(NewInfoDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewInfoDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface NewInfoDetailsFragmentSubcomponent extends AndroidInjector<NewInfoDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewInfoDetailsFragment> {}
  }
}
