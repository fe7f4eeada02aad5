/*
 * Fills the injected fields of MeCardAddFragment from three Providers: the child fragment injector
 * used by the base class and the two presenters. The constructor or create keeps the providers,
 * and each injectMembers call pulls one instance from every provider and assigns it. The base
 * class field is set first, through BaseFragment_MembersInjector, then the two presenters. The
 * static inject methods write the package-private fields directly, which needs this class to be in
 * the fragment's package.
 */
package com.melnodex.module.me.card;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.me.presenter.MeCardContract;
import com.melnodex.presenter.contract.SmsCodeContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MeCardAddFragment_MembersInjector implements MembersInjector<MeCardAddFragment> {
  /**
   * Source of the child fragment injector that the base fragment needs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MeCardContract.Presenter> mMeCardPresenterProvider;

  private final Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider;

  public MeCardAddFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MeCardContract.Presenter> mMeCardPresenterProvider,
      Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mMeCardPresenterProvider = mMeCardPresenterProvider;
    this.mSmsCodePresenterProvider = mSmsCodePresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MeCardAddFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MeCardContract.Presenter> mMeCardPresenterProvider,
      Provider<SmsCodeContract.Presenter> mSmsCodePresenterProvider) {
    return new MeCardAddFragment_MembersInjector(childFragmentInjectorProvider, mMeCardPresenterProvider, mSmsCodePresenterProvider);
  }

  @Override
  public void injectMembers(MeCardAddFragment instance) {
    // get() runs on every injectMembers call, so whether fragments share presenter instances
    // depends on how each provider is bound.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMMeCardPresenter(instance, mMeCardPresenterProvider.get());
    injectMSmsCodePresenter(instance, mSmsCodePresenterProvider.get());
  }

  /**
   * Static, so one field can be set without building a full injector.
   */
  public static void injectMMeCardPresenter(MeCardAddFragment instance, MeCardContract.Presenter mMeCardPresenter) {
    instance.mMeCardPresenter = mMeCardPresenter;
  }

  public static void injectMSmsCodePresenter(MeCardAddFragment instance, SmsCodeContract.Presenter mSmsCodePresenter) {
    instance.mSmsCodePresenter = mSmsCodePresenter;
  }
}
