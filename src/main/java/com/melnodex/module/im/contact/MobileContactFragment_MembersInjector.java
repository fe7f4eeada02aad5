/*
 * Fills a MobileContactFragment's injected fields from two providers. injectMembers first sets the
 * base fragment's child-fragment injector, then the contact presenter. Each provider's get() is
 * called once per injection.
 */
package com.melnodex.module.im.contact;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.im.presenter.ImContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MobileContactFragment_MembersInjector
    implements MembersInjector<MobileContactFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ImContract.ContactPresenter> mImContactPresenterProvider;

  public MobileContactFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ImContract.ContactPresenter> mImContactPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mImContactPresenterProvider = mImContactPresenterProvider;
  }

  public static MembersInjector<MobileContactFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ImContract.ContactPresenter> mImContactPresenterProvider) {
    return new MobileContactFragment_MembersInjector(
        childFragmentInjectorProvider, mImContactPresenterProvider);
  }

  @Override
  public void injectMembers(MobileContactFragment instance) {
    // Base-class injection is delegated, so fields declared in the base fragment are set the same
    // way for every subclass.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMImContactPresenter(instance, mImContactPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class lives in the fragment's
   * package.
   */
  public static void injectMImContactPresenter(
      MobileContactFragment instance, ImContract.ContactPresenter mImContactPresenter) {
    instance.mImContactPresenter = mImContactPresenter;
  }
}
