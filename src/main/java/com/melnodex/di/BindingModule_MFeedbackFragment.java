/*
 * Registers FeedbackFragment for dagger-android injection by putting its subcomponent builder into
 * the support-fragment injector map of whichever component includes this module.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.me.FeedbackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MFeedbackFragment.FeedbackFragmentSubcomponent.class
)
public abstract class BindingModule_MFeedbackFragment {
  /**
   * Kept private because no instance is ever needed: the module holds only an abstract binding,
   * and Dagger reads its annotations.
   */
  private BindingModule_MFeedbackFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FeedbackFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FeedbackFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedbackFragment> {}
  }
}
