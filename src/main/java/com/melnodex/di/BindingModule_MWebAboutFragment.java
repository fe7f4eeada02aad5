/*
 * Sets up injection for WebAboutFragment: a FragmentScoped subcomponent is declared here and its
 * builder is mapped as the injector factory for that class.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.web.WebAboutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MWebAboutFragment.WebAboutFragmentSubcomponent.class
)
public abstract class BindingModule_MWebAboutFragment {
  private BindingModule_MWebAboutFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(WebAboutFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WebAboutFragmentSubcomponent.Builder builder);

  /**
   * A new instance of this subcomponent is built for every WebAboutFragment injected, so nothing
   * scoped here outlives one fragment.
   */
  @Subcomponent
  @FragmentScoped
  public interface WebAboutFragmentSubcomponent extends AndroidInjector<WebAboutFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebAboutFragment> {}
  }
}
