/*
 * Dagger members injector for BaseFragment: injectMembers takes a DispatchingAndroidInjector from
 * the provider and assigns it to the fragment's childFragmentInjector field.
 */
package com.melnodex.base.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector
  implements MembersInjector<BaseFragment>
{
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  
  public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider)
  {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }
  
  public static MembersInjector<BaseFragment> create(Provider<DispatchingAndroidInjector<Fragment>> provider)
  {
    return new BaseFragment_MembersInjector(provider);
  }
  
  public static void injectChildFragmentInjector(BaseFragment fragment, DispatchingAndroidInjector<Fragment> childFragmentInjector)
  {
    // Writes the field directly, which works because the field is package-private and this class
    // shares its package.
    fragment.childFragmentInjector = childFragmentInjector;
  }
  
  @Override
  public void injectMembers(BaseFragment fragment)
  {
    // get() is called on every injection, so each fragment receives whatever instance the
    // provider's scope yields.
    injectChildFragmentInjector(fragment, this.childFragmentInjectorProvider.get());
  }
}
