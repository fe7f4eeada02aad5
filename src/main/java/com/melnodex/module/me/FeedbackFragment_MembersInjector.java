/*
 * A Dagger MembersInjector that fills FeedbackFragment's injected fields: the base fragment's
 * child-fragment injector, the upload presenter and the add-feedback presenter. It holds one
 * provider per field, which are supplied through the constructor or the static create factory.
 * injectMembers reads each provider once and writes the results in a fixed order, base class
 * first, using the static helpers, which can also be called on their own.
 */
package com.melnodex.module.me;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.AddFeedbackContract;
import com.melnodex.presenter.contract.UploadFileContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider;

  private final Provider<AddFeedbackContract.Presenter> mAddFeedbackPresenterProvider;

  public FeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider,
      Provider<AddFeedbackContract.Presenter> mAddFeedbackPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mUploadFilePresenterProvider = mUploadFilePresenterProvider;
    this.mAddFeedbackPresenterProvider = mAddFeedbackPresenterProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider,
      Provider<AddFeedbackContract.Presenter> mAddFeedbackPresenterProvider) {
    return new FeedbackFragment_MembersInjector(
        childFragmentInjectorProvider,
        mUploadFilePresenterProvider,
        mAddFeedbackPresenterProvider);
  }

  /**
   * The base-class field is set before the fragment's own fields, and each get() runs once per
   * call, so every injection may yield fresh presenter instances.
   */
  @Override
  public void injectMembers(FeedbackFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMUploadFilePresenter(instance, mUploadFilePresenterProvider.get());
    injectMAddFeedbackPresenter(instance, mAddFeedbackPresenterProvider.get());
  }

  /**
   * This assigns the package-private field directly, so it needs this injector to stay in the
   * fragment's package.
   */
  public static void injectMUploadFilePresenter(
      FeedbackFragment instance, UploadFileContract.Presenter mUploadFilePresenter) {
    instance.mUploadFilePresenter = mUploadFilePresenter;
  }

  /**
   * This works like the upload helper, writing mAddFeedbackPresenter straight into the instance
   * with no null check.
   */
  public static void injectMAddFeedbackPresenter(
      FeedbackFragment instance, AddFeedbackContract.Presenter mAddFeedbackPresenter) {
    instance.mAddFeedbackPresenter = mAddFeedbackPresenter;
  }
}
