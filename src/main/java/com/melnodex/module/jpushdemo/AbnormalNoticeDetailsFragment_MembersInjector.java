/*
 * Fills the injected fields of AbnormalNoticeDetailsFragment. The constructor and create only keep
 * the two providers, and nothing is resolved until injectMembers runs. injectMembers first sets
 * the base fragment's child fragment injector, then the presenter, taking a fresh value from each
 * Provider on every call.
 */
package com.melnodex.module.jpushdemo;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.jpushdemo.presenter.WarningDetailsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AbnormalNoticeDetailsFragment_MembersInjector implements MembersInjector<AbnormalNoticeDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WarningDetailsContract.Presenter> mWarningDetailsContractProvider;

  public AbnormalNoticeDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WarningDetailsContract.Presenter> mWarningDetailsContractProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mWarningDetailsContractProvider = mWarningDetailsContractProvider;
  }

  public static MembersInjector<AbnormalNoticeDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WarningDetailsContract.Presenter> mWarningDetailsContractProvider) {
    return new AbnormalNoticeDetailsFragment_MembersInjector(childFragmentInjectorProvider, mWarningDetailsContractProvider);
  }

  @Override
  public void injectMembers(AbnormalNoticeDetailsFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMWarningDetailsContract(instance, mWarningDetailsContractProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the fragment's package.
   */
  public static void injectMWarningDetailsContract(AbnormalNoticeDetailsFragment instance,
      WarningDetailsContract.Presenter mWarningDetailsContract) {
    instance.mWarningDetailsContract = mWarningDetailsContract;
  }
}
