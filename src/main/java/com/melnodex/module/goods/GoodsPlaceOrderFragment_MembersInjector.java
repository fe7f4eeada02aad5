/*
 * Injects a GoodsPlaceOrderFragment for Dagger. injectMembers fills the base-class child fragment
 * injector and then the order presenter, taking each from its provider at call time.
 */
package com.melnodex.module.goods;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.SupplyDemandOrderContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoodsPlaceOrderFragment_MembersInjector implements MembersInjector<GoodsPlaceOrderFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SupplyDemandOrderContract.Presenter> mSupplyDemandPresenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public GoodsPlaceOrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SupplyDemandOrderContract.Presenter> mSupplyDemandPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mSupplyDemandPresenterProvider = mSupplyDemandPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<GoodsPlaceOrderFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SupplyDemandOrderContract.Presenter> mSupplyDemandPresenterProvider) {
    return new GoodsPlaceOrderFragment_MembersInjector(childFragmentInjectorProvider, mSupplyDemandPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsPlaceOrderFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // processLogic calls takeView on this field, so the field needs to be set before that runs.
    injectMSupplyDemandPresenter(instance, mSupplyDemandPresenterProvider.get());
  }

  /**
   * Writes the field directly, which is allowed because the field is package-private in the same
   * package.
   */
  public static void injectMSupplyDemandPresenter(GoodsPlaceOrderFragment instance,
      SupplyDemandOrderContract.Presenter mSupplyDemandPresenter) {
    instance.mSupplyDemandPresenter = mSupplyDemandPresenter;
  }
}
