/*
 * Binds an injector factory for NewInfoTabsFragment into the map keyed by fragment class. The
 * factory is backed by the subcomponent declared below, which is also listed in this module's
 * subcomponents attribute.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.info.NewInfoTabsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MNewInfoTabsFragment.NewInfoTabsFragmentSubcomponent.class
)
public abstract class BindingModule_MNewInfoTabsFragment {
  private BindingModule_MNewInfoTabsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NewInfoTabsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewInfoTabsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface NewInfoTabsFragmentSubcomponent extends AndroidInjector<NewInfoTabsFragment> {
    /**
     * Calling create(fragment) on this builder first seeds the fragment instance, then builds the
     * subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewInfoTabsFragment> {}
  }
}
