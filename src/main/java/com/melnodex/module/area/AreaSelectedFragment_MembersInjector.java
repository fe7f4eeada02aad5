/*
 * Dagger members injector for AreaSelectedFragment. It holds one provider for the child-fragment
 * injector and one for the area-list presenter. On injectMembers it takes a value from each
 * provider and writes it into the fragment. injectMAreaPresenter assigns the field directly, so
 * that field must stay non-private within this package.
 */
package com.melnodex.module.area;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.AreaListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AreaSelectedFragment_MembersInjector
  implements MembersInjector<AreaSelectedFragment>
{
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<AreaListContract.Presenter> mAreaPresenterProvider;
  
  public AreaSelectedFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<AreaListContract.Presenter> mAreaPresenterProvider)
  {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAreaPresenterProvider = mAreaPresenterProvider;
  }
  
  public static MembersInjector<AreaSelectedFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<AreaListContract.Presenter> mAreaPresenterProvider)
  {
    return new AreaSelectedFragment_MembersInjector(childFragmentInjectorProvider, mAreaPresenterProvider);
  }
  
  public static void injectMAreaPresenter(AreaSelectedFragment fragment, AreaListContract.Presenter mAreaPresenter)
  {
    fragment.mAreaPresenter = mAreaPresenter;
  }
  
  @Override
  public void injectMembers(AreaSelectedFragment fragment)
  {
    // The base class's child injector is set first, then the presenter; each get() may return a
    // new or shared instance depending on how the binding is scoped.
    BaseFragment_MembersInjector.injectChildFragmentInjector(fragment, childFragmentInjectorProvider.get());
    injectMAreaPresenter(fragment, mAreaPresenterProvider.get());
  }
}
