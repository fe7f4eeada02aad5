/*
 * Dagger members injector for LifeSavingDetailsFragment. It holds one provider per injected field,
 * and injectMembers takes a fresh value from each provider on every call. The base fragment's
 * child fragment injector is assigned first, then the presenter field. The static create and
 * inject methods let generated component code build the injector or set the presenter field
 * without an existing instance.
 */
package com.melnodex.module.jpushdemo;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.jpushdemo.presenter.WarningDetailsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LifeSavingDetailsFragment_MembersInjector
    implements MembersInjector<LifeSavingDetailsFragment> {
  /**
   * Source of the child fragment injector that BaseFragment_MembersInjector assigns to the base
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Source of the presenter assigned to the fragment's package-visible field.
   */
  private final Provider<WarningDetailsContract.Presenter> mWarningDetailsContractProvider;

  public LifeSavingDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WarningDetailsContract.Presenter> mWarningDetailsContractProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mWarningDetailsContractProvider = mWarningDetailsContractProvider;
  }

  public static MembersInjector<LifeSavingDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WarningDetailsContract.Presenter> mWarningDetailsContractProvider) {
    return new LifeSavingDetailsFragment_MembersInjector(
        childFragmentInjectorProvider, mWarningDetailsContractProvider);
  }

  @Override
  public void injectMembers(LifeSavingDetailsFragment instance) {
    // The base-class field is filled before the subclass field, the same order Dagger uses for
    // inherited members.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMWarningDetailsContract(instance, mWarningDetailsContractProvider.get());
  }

  public static void injectMWarningDetailsContract(
      LifeSavingDetailsFragment instance, WarningDetailsContract.Presenter mWarningDetailsContract) {
    // Direct field write, which is why the fragment's field cannot be private.
    instance.mWarningDetailsContract = mWarningDetailsContract;
  }
}
