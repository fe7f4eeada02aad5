/*
 * Registers ReleaseTypeFragment with the fragment-injector map. The map value is the builder of
 * the subcomponent declared below, and each build injects exactly one fragment instance.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.home.ReleaseTypeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MReleaseTypeFragment.ReleaseTypeFragmentSubcomponent.class
)
public abstract class BindingModule_MReleaseTypeFragment {
  private BindingModule_MReleaseTypeFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ReleaseTypeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ReleaseTypeFragmentSubcomponent.Builder builder);

  /**
   * The scope ends with the subcomponent, so FragmentScoped objects are not shared between two
   * ReleaseTypeFragment instances.
   */
  @Subcomponent
  @FragmentScoped
  public interface ReleaseTypeFragmentSubcomponent extends AndroidInjector<ReleaseTypeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReleaseTypeFragment> {}
  }
}
