/*
 * Fills the injectable fields of an AddFishingBoatFragment2 from three Providers passed in at
 * construction. injectMembers sets the fields in a fixed order: the base fragment's child fragment
 * injector through BaseFragment_MembersInjector, then the upload-file presenter, then the add-boat
 * presenter. It calls get() on each provider once per injection, so whether two fragments share a
 * presenter is up to the provider. The static inject methods each assign one field and can be
 * called without an injector instance.
 */
package com.melnodex.module.fishingboat;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.fishingboat.presenter.FishingBoatConstract2;
import com.melnodex.presenter.contract.UploadFileContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddFishingBoatFragment2_MembersInjector
    implements MembersInjector<AddFishingBoatFragment2> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider;

  private final Provider<FishingBoatConstract2.Presenter> mAddFishingBoatPresenterProvider;

  public AddFishingBoatFragment2_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider,
      Provider<FishingBoatConstract2.Presenter> mAddFishingBoatPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mUploadFilePresenterProvider = mUploadFilePresenterProvider;
    this.mAddFishingBoatPresenterProvider = mAddFishingBoatPresenterProvider;
  }

  public static MembersInjector<AddFishingBoatFragment2> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider,
      Provider<FishingBoatConstract2.Presenter> mAddFishingBoatPresenterProvider) {
    // Only the providers are kept here; nothing is fetched from them until injectMembers runs.
    return new AddFishingBoatFragment2_MembersInjector(
        childFragmentInjectorProvider, mUploadFilePresenterProvider, mAddFishingBoatPresenterProvider);
  }

  @Override
  public void injectMembers(AddFishingBoatFragment2 instance) {
    // The base-class field is filled first, then the fragment's own fields, and all of them are
    // set only once this call returns.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMUploadFilePresenter(instance, mUploadFilePresenterProvider.get());
    injectMAddFishingBoatPresenter(instance, mAddFishingBoatPresenterProvider.get());
  }

  /**
   * Plain field assignment, so the target field must be reachable from this package, and a null
   * argument is stored as it is.
   */
  public static void injectMUploadFilePresenter(
      AddFishingBoatFragment2 instance, UploadFileContract.Presenter mUploadFilePresenter) {
    instance.mUploadFilePresenter = mUploadFilePresenter;
  }

  public static void injectMAddFishingBoatPresenter(
      AddFishingBoatFragment2 instance,
      FishingBoatConstract2.Presenter mAddFishingBoatPresenter) {
    instance.mAddFishingBoatPresenter = mAddFishingBoatPresenter;
  }
}
