/*
 * Declares the per-fragment subcomponent for PreviewImagesFragment and registers its builder as
 * that class's AndroidInjector.Factory in the fragment multibinding map.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.image.PreviewImagesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MPreviewImagesFragment.PreviewImagesFragmentSubcomponent.class
)
public abstract class BindingModule_MPreviewImagesFragment {
  /**
   * Private so the holder cannot be created; Dagger uses only the abstract declarations.
   */
  private BindingModule_MPreviewImagesFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PreviewImagesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PreviewImagesFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface PreviewImagesFragmentSubcomponent extends AndroidInjector<PreviewImagesFragment> {
    /**
     * Dagger generates the implementation of this builder; the instance to inject is seeded before
     * build runs.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PreviewImagesFragment> {}
  }
}
