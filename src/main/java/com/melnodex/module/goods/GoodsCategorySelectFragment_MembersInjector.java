/*
 * Fills the injected members of GoodsCategorySelectFragment from two providers. injectMembers
 * first sets the base fragment's child-fragment injector, then the category-list presenter. The
 * providers are only stored at construction and are queried on each injectMembers call, so every
 * injection gets its objects at that moment.
 */
package com.melnodex.module.goods;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.GoodsCategoryListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoodsCategorySelectFragment_MembersInjector implements MembersInjector<GoodsCategorySelectFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GoodsCategoryListContract.Presenter> mGoodsCategoryListPresenterProvider;

  public GoodsCategorySelectFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GoodsCategoryListContract.Presenter> mGoodsCategoryListPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mGoodsCategoryListPresenterProvider = mGoodsCategoryListPresenterProvider;
  }

  public static MembersInjector<GoodsCategorySelectFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GoodsCategoryListContract.Presenter> mGoodsCategoryListPresenterProvider) {
    return new GoodsCategorySelectFragment_MembersInjector(childFragmentInjectorProvider, mGoodsCategoryListPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsCategorySelectFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // A new get() on each injection means the provider alone decides whether fragments share one
    // presenter.
    injectMGoodsCategoryListPresenter(instance, mGoodsCategoryListPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it only compiles while mGoodsCategoryListPresenter stays
   * non-private and this class shares its package.
   */
  public static void injectMGoodsCategoryListPresenter(GoodsCategorySelectFragment instance,
      GoodsCategoryListContract.Presenter mGoodsCategoryListPresenter) {
    instance.mGoodsCategoryListPresenter = mGoodsCategoryListPresenter;
  }
}
