/*
 * Supplies a GoodsDetailsFragment with its dependencies through Dagger's MembersInjector contract.
 * Three providers are held, and injectMembers takes one instance from each and writes it into the
 * fragment. The child fragment injector goes through the base-class injector, and the two
 * presenters go through the static helpers below.
 */
package com.melnodex.module.goods;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.SupplyDemandCollectContract;
import com.melnodex.presenter.contract.SupplyDemandDetailContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoodsDetailsFragment_MembersInjector implements MembersInjector<GoodsDetailsFragment> {
  /**
   * Each provider is queried inside injectMembers rather than here, so every injection gets
   * whatever the provider returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SupplyDemandDetailContract.Presenter> mSupplyDemandDetailPresenterProvider;

  private final Provider<SupplyDemandCollectContract.Presenter> mSupplyDemandCollectPresenterProvider;

  public GoodsDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SupplyDemandDetailContract.Presenter> mSupplyDemandDetailPresenterProvider,
      Provider<SupplyDemandCollectContract.Presenter> mSupplyDemandCollectPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mSupplyDemandDetailPresenterProvider = mSupplyDemandDetailPresenterProvider;
    this.mSupplyDemandCollectPresenterProvider = mSupplyDemandCollectPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<GoodsDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SupplyDemandDetailContract.Presenter> mSupplyDemandDetailPresenterProvider,
      Provider<SupplyDemandCollectContract.Presenter> mSupplyDemandCollectPresenterProvider) {
    return new GoodsDetailsFragment_MembersInjector(childFragmentInjectorProvider, mSupplyDemandDetailPresenterProvider, mSupplyDemandCollectPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailsFragment instance) {
    // The base-class field is filled first, then this class's two presenters.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMSupplyDemandDetailPresenter(instance, mSupplyDemandDetailPresenterProvider.get());
    injectMSupplyDemandCollectPresenter(instance, mSupplyDemandCollectPresenterProvider.get());
  }

  /**
   * Writes the field directly; this works because the field is package-private and this class
   * shares its package.
   */
  public static void injectMSupplyDemandDetailPresenter(GoodsDetailsFragment instance,
      SupplyDemandDetailContract.Presenter mSupplyDemandDetailPresenter) {
    instance.mSupplyDemandDetailPresenter = mSupplyDemandDetailPresenter;
  }

  /**
   * Same direct write, here for the collect presenter.
   */
  public static void injectMSupplyDemandCollectPresenter(GoodsDetailsFragment instance,
      SupplyDemandCollectContract.Presenter mSupplyDemandCollectPresenter) {
    instance.mSupplyDemandCollectPresenter = mSupplyDemandCollectPresenter;
  }
}
