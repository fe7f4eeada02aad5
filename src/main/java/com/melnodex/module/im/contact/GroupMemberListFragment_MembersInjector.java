/*
 * Injects a GroupMemberListFragment by handing it the child-fragment injector through the base
 * fragment's injection helper. It injects nothing else.
 */
package com.melnodex.module.im.contact;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GroupMemberListFragment_MembersInjector implements MembersInjector<GroupMemberListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public GroupMemberListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<GroupMemberListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new GroupMemberListFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(GroupMemberListFragment instance) {
    // The provider is read on each injection, so every fragment gets whatever instance the
    // provider supplies at that moment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
