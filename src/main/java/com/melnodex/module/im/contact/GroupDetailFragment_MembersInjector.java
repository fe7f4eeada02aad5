/*
 * Fills GroupDetailFragment's injected members. injectMembers takes a value from the provider on
 * every call and passes it to BaseFragment_MembersInjector, so the child fragment injector
 * inherited from BaseFragment is the only member set.
 */
package com.melnodex.module.im.contact;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GroupDetailFragment_MembersInjector implements MembersInjector<GroupDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public GroupDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<GroupDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new GroupDetailFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(GroupDetailFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
