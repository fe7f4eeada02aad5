/*
 * Dagger MembersInjector for NewInfoFragment, built from three providers. injectMembers first sets
 * the base child-fragment injector, then writes the list presenter and the details presenter into
 * the fragment's package-private fields through the two static helpers. Because the helpers assign
 * the fields directly, this class must stay in the fragment's package. Each injection takes a
 * value from every provider.
 */
package com.melnodex.module.info;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.NewInfoDetailsContract;
import com.melnodex.presenter.contract.NewInfoListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewInfoFragment_MembersInjector implements MembersInjector<NewInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the presenter for the news list requests.
   */
  private final Provider<NewInfoListContract.Presenter> mNewInfoPresenterProvider;

  /**
   * Supplies the presenter for the detail requests made when an entry is tapped.
   */
  private final Provider<NewInfoDetailsContract.Presenter> mNewInfoDetailsPresenterProvider;

  public NewInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewInfoListContract.Presenter> mNewInfoPresenterProvider,
      Provider<NewInfoDetailsContract.Presenter> mNewInfoDetailsPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mNewInfoPresenterProvider = mNewInfoPresenterProvider;
    this.mNewInfoDetailsPresenterProvider = mNewInfoDetailsPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<NewInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewInfoListContract.Presenter> mNewInfoPresenterProvider,
      Provider<NewInfoDetailsContract.Presenter> mNewInfoDetailsPresenterProvider) {
    return new NewInfoFragment_MembersInjector(
        childFragmentInjectorProvider, mNewInfoPresenterProvider, mNewInfoDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(NewInfoFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The presenter fields are written after the base field, and neither write depends on the
    // other.
    injectMNewInfoPresenter(instance, mNewInfoPresenterProvider.get());
    injectMNewInfoDetailsPresenter(instance, mNewInfoDetailsPresenterProvider.get());
  }

  /**
   * Public static so a single field can be set without going through injectMembers.
   */
  public static void injectMNewInfoPresenter(
      NewInfoFragment instance, NewInfoListContract.Presenter mNewInfoPresenter) {
    instance.mNewInfoPresenter = mNewInfoPresenter;
  }

  /**
   * Same as the list helper, for the details presenter field.
   */
  public static void injectMNewInfoDetailsPresenter(
      NewInfoFragment instance, NewInfoDetailsContract.Presenter mNewInfoDetailsPresenter) {
    instance.mNewInfoDetailsPresenter = mNewInfoDetailsPresenter;
  }
}
