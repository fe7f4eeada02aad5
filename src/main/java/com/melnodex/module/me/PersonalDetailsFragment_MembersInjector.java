/*
 * Fills the injectable fields of a PersonalDetailsFragment from four providers: the child fragment
 * injector declared by its base fragment, plus three presenters. The constructor or create only
 * stores the providers. injectMembers then calls get on each provider in a fixed order, base-class
 * field first, and passes each result to a static setter that writes the field directly.
 */
package com.melnodex.module.me;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.me.presenter.UserInfoEditContract;
import com.melnodex.presenter.contract.UploadFileContract;
import com.melnodex.presenter.contract.UserInfoContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalDetailsFragment_MembersInjector implements MembersInjector<PersonalDetailsFragment> {
  /**
   * Supplies the child fragment injector, which is written through the base fragment's own
   * injector helper rather than a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserInfoContract.Presenter> mUserInfoPresenterProvider;

  private final Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider;

  private final Provider<UserInfoEditContract.Presenter> mUserInfoEditPresenterProvider;

  public PersonalDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserInfoContract.Presenter> mUserInfoPresenterProvider,
      Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider,
      Provider<UserInfoEditContract.Presenter> mUserInfoEditPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mUserInfoPresenterProvider = mUserInfoPresenterProvider;
    this.mUploadFilePresenterProvider = mUploadFilePresenterProvider;
    this.mUserInfoEditPresenterProvider = mUserInfoEditPresenterProvider;
  }

  public static MembersInjector<PersonalDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserInfoContract.Presenter> mUserInfoPresenterProvider,
      Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider,
      Provider<UserInfoEditContract.Presenter> mUserInfoEditPresenterProvider) {
    // Equivalent to calling the constructor; it exists so callers can depend on the
    // MembersInjector interface.
    return new PersonalDetailsFragment_MembersInjector(childFragmentInjectorProvider, mUserInfoPresenterProvider, mUploadFilePresenterProvider, mUserInfoEditPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsFragment instance) {
    // The base-class field is set before the subclass fields. get() runs on every injectMembers
    // call, so whether the fragment receives shared or fresh presenter instances depends on how
    // each provider is scoped.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMUserInfoPresenter(instance, mUserInfoPresenterProvider.get());
    injectMUploadFilePresenter(instance, mUploadFilePresenterProvider.get());
    injectMUserInfoEditPresenter(instance, mUserInfoEditPresenterProvider.get());
  }

  /**
   * Assigns the field with no null check, so the field must stay non-private and visible within
   * this package.
   */
  public static void injectMUserInfoPresenter(PersonalDetailsFragment instance,
      UserInfoContract.Presenter mUserInfoPresenter) {
    instance.mUserInfoPresenter = mUserInfoPresenter;
  }

  public static void injectMUploadFilePresenter(PersonalDetailsFragment instance,
      UploadFileContract.Presenter mUploadFilePresenter) {
    instance.mUploadFilePresenter = mUploadFilePresenter;
  }

  public static void injectMUserInfoEditPresenter(PersonalDetailsFragment instance,
      UserInfoEditContract.Presenter mUserInfoEditPresenter) {
    instance.mUserInfoEditPresenter = mUserInfoEditPresenter;
  }
}
