/*
 * Injects MeSupplyFragment's dependencies through Dagger's MembersInjector contract. Two providers
 * are held: one for the base fragment's child-fragment injector and one for the supply presenter.
 * injectMembers fills the base-class field first, then the presenter. The presenter is written
 * straight into the fragment's package-private field, so that field cannot be private.
 */
package com.melnodex.module.me;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.me.presenter.MeSupplyContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MeSupplyFragment_MembersInjector implements MembersInjector<MeSupplyFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MeSupplyContract.Presenter> mMeSupplyPresenterProvider;

  public MeSupplyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MeSupplyContract.Presenter> mMeSupplyPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mMeSupplyPresenterProvider = mMeSupplyPresenterProvider;
  }

  public static MembersInjector<MeSupplyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MeSupplyContract.Presenter> mMeSupplyPresenterProvider) {
    return new MeSupplyFragment_MembersInjector(childFragmentInjectorProvider, mMeSupplyPresenterProvider);
  }

  @Override
  public void injectMembers(MeSupplyFragment instance) {
    // Each injection calls get on the providers, so whether instances are shared depends on how
    // those providers are scoped.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMMeSupplyPresenter(instance, mMeSupplyPresenterProvider.get());
  }

  public static void injectMMeSupplyPresenter(MeSupplyFragment instance,
      MeSupplyContract.Presenter mMeSupplyPresenter) {
    // Plain field write with no null check. The fragment later calls takeView on this value, so it
    // must be set before that happens.
    instance.mMeSupplyPresenter = mMeSupplyPresenter;
  }
}
