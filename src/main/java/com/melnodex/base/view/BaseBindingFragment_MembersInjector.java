/*
 * Dagger members injector for BaseBindingFragment. It keeps a provider of the child-fragment
 * DispatchingAndroidInjector. Each injectMembers call asks that provider for a value and hands it
 * to BaseFragment's static helper, which sets it on the instance.
 */
package com.melnodex.base.view;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseBindingFragment_MembersInjector<B extends ViewDataBinding> implements MembersInjector<BaseBindingFragment<B>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseBindingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Generic factory, so the binding type B is inferred at the call site rather than spelled out.
   */
  public static <B extends ViewDataBinding> MembersInjector<BaseBindingFragment<B>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseBindingFragment_MembersInjector<B>(childFragmentInjectorProvider);}

  @Override
  public void injectMembers(BaseBindingFragment<B> instance) {
    // Reuses the parent class's injector helper, because the child-fragment injector field lives
    // on BaseFragment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
