/*
 * Makes InputSearchKeywordFragment injectable through dagger-android: the including component maps
 * that class to the nested subcomponent builder, which builds a fresh injector per fragment.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.goods.InputSearchKeywordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MInputSearchKeywordFragment.InputSearchKeywordFragmentSubcomponent.class
)
public abstract class BindingModule_MInputSearchKeywordFragment {
  private BindingModule_MInputSearchKeywordFragment() {}

  /**
   * The builder counts as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory; a duplicate InputSearchKeywordFragment key fails the build.
   */
  @Binds
  @IntoMap
  @FragmentKey(InputSearchKeywordFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InputSearchKeywordFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface InputSearchKeywordFragmentSubcomponent extends AndroidInjector<InputSearchKeywordFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InputSearchKeywordFragment> {}
  }
}
