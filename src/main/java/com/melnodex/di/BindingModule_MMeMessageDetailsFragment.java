/*
 * Lets dagger-android inject MeMessageDetailsFragment: the including component keys the
 * support-fragment map by that class, and the value builds a subcomponent for each injection.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.me.MeMessageDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MMeMessageDetailsFragment.MeMessageDetailsFragmentSubcomponent.class
)
public abstract class BindingModule_MMeMessageDetailsFragment {
  private BindingModule_MMeMessageDetailsFragment() {}

  /**
   * If no component lists this module, injecting MeMessageDetailsFragment throws because no
   * factory is found for its class.
   */
  @Binds
  @IntoMap
  @FragmentKey(MeMessageDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MeMessageDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface MeMessageDetailsFragmentSubcomponent extends AndroidInjector<MeMessageDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeMessageDetailsFragment> {}
  }
}
