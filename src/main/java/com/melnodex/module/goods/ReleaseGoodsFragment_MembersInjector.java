/*
 * Fills a ReleaseGoodsFragment's injectable members from three Dagger providers. A caller obtains
 * an injector through create, then calls injectMembers on a fragment instance, which asks each
 * provider for a value with get and writes it into the fragment. The child-fragment injector is
 * set through BaseFragment_MembersInjector, and the two presenters through this class's own static
 * setters, which assign the fragment's fields directly.
 */
package com.melnodex.module.goods;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.AddSupplyDemandContract;
import com.melnodex.presenter.contract.UploadFileContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReleaseGoodsFragment_MembersInjector implements MembersInjector<ReleaseGoodsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AddSupplyDemandContract.Presenter> mAddSupplyDemandPresenterProvider;

  private final Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider;

  /**
   * Holds the providers only; no value is requested until injectMembers runs, so each injection
   * call fetches its values from the providers again.
   */
  public ReleaseGoodsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddSupplyDemandContract.Presenter> mAddSupplyDemandPresenterProvider,
      Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAddSupplyDemandPresenterProvider = mAddSupplyDemandPresenterProvider;
    this.mUploadFilePresenterProvider = mUploadFilePresenterProvider;
  }

  public static MembersInjector<ReleaseGoodsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddSupplyDemandContract.Presenter> mAddSupplyDemandPresenterProvider,
      Provider<UploadFileContract.Presenter> mUploadFilePresenterProvider) {
    return new ReleaseGoodsFragment_MembersInjector(childFragmentInjectorProvider,
        mAddSupplyDemandPresenterProvider, mUploadFilePresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseGoodsFragment instance) {
    // The base-class member is set first, before the fragment's own presenter fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMAddSupplyDemandPresenter(instance, mAddSupplyDemandPresenterProvider.get());
    injectMUploadFilePresenter(instance, mUploadFilePresenterProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it writes the value as given,
   * including null.
   */
  public static void injectMAddSupplyDemandPresenter(
      ReleaseGoodsFragment instance,
      AddSupplyDemandContract.Presenter mAddSupplyDemandPresenter) {
    instance.mAddSupplyDemandPresenter = mAddSupplyDemandPresenter;
  }

  public static void injectMUploadFilePresenter(
      ReleaseGoodsFragment instance, UploadFileContract.Presenter mUploadFilePresenter) {
    instance.mUploadFilePresenter = mUploadFilePresenter;
  }
}
