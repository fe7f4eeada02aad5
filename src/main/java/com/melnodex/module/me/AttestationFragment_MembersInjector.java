/*
 * Fills an AttestationFragment's injectable members from Dagger providers. injectMembers first
 * sets the child fragment injector declared by the base class, then the upload presenter field.
 * The static inject method assigns the field directly, so mUploadFilePresenter must stay visible
 * within this package.
 */
package com.melnodex.module.me;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.UploadFileContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AttestationFragment_MembersInjector implements MembersInjector<AttestationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider;

  /**
   * Keeps the providers only; no instance is requested until injectMembers runs.
   */
  public AttestationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mUploadFilePresenterProvider = mUploadFilePresenterProvider;
  }

  public static MembersInjector<AttestationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider) {
    return new AttestationFragment_MembersInjector(
        childFragmentInjectorProvider, mUploadFilePresenterProvider);
  }

  /**
   * Asks each provider for a value on every injection; whether repeated get() calls share an
   * instance depends on how the binding is scoped.
   */
  @Override
  public void injectMembers(AttestationFragment instance) {
    // Base-class members are set before this class's own field, matching the order of the class
    // hierarchy.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMUploadFilePresenter(instance, mUploadFilePresenterProvider.get());
  }

  /**
   * Writes straight to the package-private field; making that field private would stop this
   * assignment from compiling.
   */
  public static void injectMUploadFilePresenter(
      AttestationFragment instance, UploadFileContract.Presenter mUploadFilePresenter) {
    instance.mUploadFilePresenter = mUploadFilePresenter;
  }
}
