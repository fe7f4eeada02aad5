/*
 * Injects ChatGroupFragment's dependencies by delegating to BaseFragment's injector, handing it
 * the child-fragment DispatchingAndroidInjector taken from the stored provider.
 */
package com.melnodex.module.im.msg;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatGroupFragment_MembersInjector implements MembersInjector<ChatGroupFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ChatGroupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ChatGroupFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ChatGroupFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ChatGroupFragment instance) {
    // The provider is queried on every injectMembers call, not once at construction.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
