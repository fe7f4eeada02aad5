/*
 * Makes CommonProblemFragment injectable. The module declares a fragment-scoped subcomponent and
 * contributes its builder to the fragment-class-keyed injector-factory map that dagger.android
 * uses at injection time.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.me.CommonProblemFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MCommonProblemFragment.CommonProblemFragmentSubcomponent.class
)
public abstract class BindingModule_MCommonProblemFragment {
  private BindingModule_MCommonProblemFragment() {}

  /**
   * IntoMap with FragmentKey places this builder under CommonProblemFragment.class, and one entry
   * per key is allowed.
   */
  @Binds
  @IntoMap
  @FragmentKey(CommonProblemFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CommonProblemFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface CommonProblemFragmentSubcomponent extends AndroidInjector<CommonProblemFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommonProblemFragment> {}
  }
}
