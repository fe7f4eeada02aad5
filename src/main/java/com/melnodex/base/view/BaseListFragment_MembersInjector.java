/*
 * Dagger members injector for every BaseListFragment parameterisation. It keeps a provider of the
 * child-fragment DispatchingAndroidInjector. On each injectMembers call it takes a fresh value
 * from that provider and hands it, with the fragment, to BaseFragment_MembersInjector, which sets
 * the field.
 */
package com.melnodex.base.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseListFragment_MembersInjector<T> implements MembersInjector<BaseListFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * The static factory only exists to carry the type parameter T, so one injector form serves any
   * element type.
   */
  public static <T> MembersInjector<BaseListFragment<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseListFragment_MembersInjector<T>(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseListFragment<T> instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
