/*
 * Fills the injected fields of SearchGoodsListFragment. It keeps one Provider for each dependency,
 * and injectMembers takes a value from each provider and writes it into the fragment. The
 * inherited child-fragment injector is set first, through BaseFragment_MembersInjector. Then the
 * handler and the seven presenters follow, in the same order as the constructor parameters. The
 * static inject methods assign package-visible fields directly, so they work only from this
 * package, and each can also be called alone to set a single field.
 */
package com.melnodex.module.goods;

import android.os.Handler;
import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.PriceSortListPresenter;
import com.melnodex.presenter.contract.AreaListContract;
import com.melnodex.presenter.contract.GoodsCategoryListContract;
import com.melnodex.presenter.contract.GoodsPageListContract;
import com.melnodex.presenter.contract.GoodsSpecListContract;
import com.melnodex.presenter.contract.ReleaseTypeListContract;
import com.melnodex.presenter.contract.SearchGoodsDownMenuContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchGoodsListFragment_MembersInjector implements MembersInjector<SearchGoodsListFragment> {
  /**
   * Feeds the inherited child-fragment injector that belongs to the base fragment, not a field
   * declared in SearchGoodsListFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the fragment's mHandler; like every provider here, it is read only when injectMembers
   * runs.
   */
  private final Provider<Handler> mHandlerProvider;

  private final Provider<GoodsSpecListContract.Presenter> mGoodsSpecPresenterProvider;

  private final Provider<ReleaseTypeListContract.Presenter> mReleaseTypePresenterProvider;

  private final Provider<PriceSortListPresenter> mPriceSortListPresenterProvider;

  private final Provider<GoodsCategoryListContract.Presenter> mGoodsCategoryListPresenterProvider;

  private final Provider<AreaListContract.Presenter> mAreaPresenterProvider;

  private final Provider<GoodsPageListContract.Presenter> mGoodsListPresenterProvider;

  private final Provider<SearchGoodsDownMenuContract.Presenter> mGoodsDownMenuPresenterProvider;

  /**
   * Only stores the providers and resolves nothing yet. Each injection therefore gets whatever the
   * provider yields at that moment, and whether that is a shared or a fresh instance depends on
   * how the provider is bound.
   */
  public SearchGoodsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Handler> mHandlerProvider,
      Provider<GoodsSpecListContract.Presenter> mGoodsSpecPresenterProvider,
      Provider<ReleaseTypeListContract.Presenter> mReleaseTypePresenterProvider,
      Provider<PriceSortListPresenter> mPriceSortListPresenterProvider,
      Provider<GoodsCategoryListContract.Presenter> mGoodsCategoryListPresenterProvider,
      Provider<AreaListContract.Presenter> mAreaPresenterProvider,
      Provider<GoodsPageListContract.Presenter> mGoodsListPresenterProvider,
      Provider<SearchGoodsDownMenuContract.Presenter> mGoodsDownMenuPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mGoodsSpecPresenterProvider = mGoodsSpecPresenterProvider;
    this.mReleaseTypePresenterProvider = mReleaseTypePresenterProvider;
    this.mPriceSortListPresenterProvider = mPriceSortListPresenterProvider;
    this.mGoodsCategoryListPresenterProvider = mGoodsCategoryListPresenterProvider;
    this.mAreaPresenterProvider = mAreaPresenterProvider;
    this.mGoodsListPresenterProvider = mGoodsListPresenterProvider;
    this.mGoodsDownMenuPresenterProvider = mGoodsDownMenuPresenterProvider;
  }

  /**
   * Static factory with exactly the constructor's parameter order. All nine provider types differ,
   * so passing them in the wrong order fails to compile rather than cross-wiring fields.
   */
  public static MembersInjector<SearchGoodsListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Handler> mHandlerProvider,
      Provider<GoodsSpecListContract.Presenter> mGoodsSpecPresenterProvider,
      Provider<ReleaseTypeListContract.Presenter> mReleaseTypePresenterProvider,
      Provider<PriceSortListPresenter> mPriceSortListPresenterProvider,
      Provider<GoodsCategoryListContract.Presenter> mGoodsCategoryListPresenterProvider,
      Provider<AreaListContract.Presenter> mAreaPresenterProvider,
      Provider<GoodsPageListContract.Presenter> mGoodsListPresenterProvider,
      Provider<SearchGoodsDownMenuContract.Presenter> mGoodsDownMenuPresenterProvider) {
    return new SearchGoodsListFragment_MembersInjector(childFragmentInjectorProvider, mHandlerProvider, mGoodsSpecPresenterProvider, mReleaseTypePresenterProvider, mPriceSortListPresenterProvider, mGoodsCategoryListPresenterProvider, mAreaPresenterProvider, mGoodsListPresenterProvider, mGoodsDownMenuPresenterProvider);
  }

  @Override
  public void injectMembers(SearchGoodsListFragment instance) {
    // The inherited injector is written before the fragment's own fields. Each provider's get() is
    // called exactly once per injectMembers call, so injecting the same fragment again replaces
    // every field with fresh provider results.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectMGoodsSpecPresenter(instance, mGoodsSpecPresenterProvider.get());
    injectMReleaseTypePresenter(instance, mReleaseTypePresenterProvider.get());
    // This presenter is injected as the concrete PriceSortListPresenter class rather than a
    // contract interface, so its binding must supply exactly that type.
    injectMPriceSortListPresenter(instance, mPriceSortListPresenterProvider.get());
    injectMGoodsCategoryListPresenter(instance, mGoodsCategoryListPresenterProvider.get());
    injectMAreaPresenter(instance, mAreaPresenterProvider.get());
    injectMGoodsListPresenter(instance, mGoodsListPresenterProvider.get());
    injectMGoodsDownMenuPresenter(instance, mGoodsDownMenuPresenterProvider.get());
  }

  /**
   * Each static setter writes one field with no check, so passing null leaves that field null on
   * the fragment.
   */
  public static void injectMHandler(SearchGoodsListFragment instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMGoodsSpecPresenter(SearchGoodsListFragment instance,
      GoodsSpecListContract.Presenter mGoodsSpecPresenter) {
    instance.mGoodsSpecPresenter = mGoodsSpecPresenter;
  }

  public static void injectMReleaseTypePresenter(SearchGoodsListFragment instance,
      ReleaseTypeListContract.Presenter mReleaseTypePresenter) {
    instance.mReleaseTypePresenter = mReleaseTypePresenter;
  }

  public static void injectMPriceSortListPresenter(SearchGoodsListFragment instance,
      PriceSortListPresenter mPriceSortListPresenter) {
    instance.mPriceSortListPresenter = mPriceSortListPresenter;
  }

  public static void injectMGoodsCategoryListPresenter(SearchGoodsListFragment instance,
      GoodsCategoryListContract.Presenter mGoodsCategoryListPresenter) {
    instance.mGoodsCategoryListPresenter = mGoodsCategoryListPresenter;
  }

  public static void injectMAreaPresenter(SearchGoodsListFragment instance,
      AreaListContract.Presenter mAreaPresenter) {
    instance.mAreaPresenter = mAreaPresenter;
  }

  public static void injectMGoodsListPresenter(SearchGoodsListFragment instance,
      GoodsPageListContract.Presenter mGoodsListPresenter) {
    instance.mGoodsListPresenter = mGoodsListPresenter;
  }

  /**
   * Last step of the injection sequence; after it returns, every injected field of the fragment
   * has been assigned.
   */
  public static void injectMGoodsDownMenuPresenter(SearchGoodsListFragment instance,
      SearchGoodsDownMenuContract.Presenter mGoodsDownMenuPresenter) {
    instance.mGoodsDownMenuPresenter = mGoodsDownMenuPresenter;
  }
}
