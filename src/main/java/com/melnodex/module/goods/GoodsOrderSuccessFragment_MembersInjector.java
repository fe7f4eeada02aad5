/*
 * Injects a GoodsOrderSuccessFragment for Dagger. The fragment declares no injected fields of its
 * own, so only the base-class child fragment injector is filled. That injector is taken from the
 * provider at each injectMembers call.
 */
package com.melnodex.module.goods;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoodsOrderSuccessFragment_MembersInjector implements MembersInjector<GoodsOrderSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public GoodsOrderSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<GoodsOrderSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new GoodsOrderSuccessFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(GoodsOrderSuccessFragment instance) {
    // Delegates entirely to the base-class injector.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
