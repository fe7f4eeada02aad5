/*
 * Maps WebFragment.class to the builder of its own subcomponent, so dagger.android can inject
 * WebFragment instances.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.web.WebFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MWebFragment.WebFragmentSubcomponent.class
)
public abstract class BindingModule_MWebFragment {
  private BindingModule_MWebFragment() {}

  /**
   * Each fragment class needs its own key entry; WebAboutFragment has a separate one.
   */
  @Binds
  @IntoMap
  @FragmentKey(WebFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WebFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
    /**
     * Calling create(fragment) on this builder seeds the WebFragment and builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebFragment> {}
  }
}
