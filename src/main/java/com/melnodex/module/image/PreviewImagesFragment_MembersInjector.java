/*
 * Dagger MembersInjector for PreviewImagesFragment. It keeps a provider of the child-fragment
 * injector. On each injectMembers call it takes a value from the provider and hands it to
 * BaseFragment_MembersInjector, which sets the base field. The fragment declares no @Inject fields
 * of its own.
 */
package com.melnodex.module.image;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PreviewImagesFragment_MembersInjector
    implements MembersInjector<PreviewImagesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PreviewImagesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<PreviewImagesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PreviewImagesFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PreviewImagesFragment instance) {
    // get() runs on every injection; whether a new or shared injector comes back depends on the
    // provider's binding.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
