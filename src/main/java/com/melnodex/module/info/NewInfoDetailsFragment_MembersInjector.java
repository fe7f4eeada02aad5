/*
 * Dagger MembersInjector for NewInfoDetailsFragment. It takes the child-fragment injector from its
 * provider and sets it through BaseFragment_MembersInjector. Only that base field is filled here;
 * any field declared in NewInfoDetailsFragment itself is not touched.
 */
package com.melnodex.module.info;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewInfoDetailsFragment_MembersInjector
    implements MembersInjector<NewInfoDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public NewInfoDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<NewInfoDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new NewInfoDetailsFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(NewInfoDetailsFragment instance) {
    // Takes a value from the provider on each call, then delegates the field write to the base
    // class's injector.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
