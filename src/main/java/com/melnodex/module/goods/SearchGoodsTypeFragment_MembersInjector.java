/*
 * Fills the injected fields of SearchGoodsTypeFragment. injectMembers first sets the inherited
 * child-fragment injector through BaseFragment_MembersInjector, then fetches the presenter from
 * its provider and writes it into the fragment's package-visible mPresenter field. The static
 * injectMPresenter performs that last step alone for any presenter it is given.
 */
package com.melnodex.module.goods;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.SearchGoodsTypeListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchGoodsTypeFragment_MembersInjector implements MembersInjector<SearchGoodsTypeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SearchGoodsTypeListContract.Presenter> mPresenterProvider;

  public SearchGoodsTypeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SearchGoodsTypeListContract.Presenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchGoodsTypeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SearchGoodsTypeListContract.Presenter> mPresenterProvider) {
    return new SearchGoodsTypeFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchGoodsTypeFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // get() is called on every injection, so re-injecting the same fragment replaces mPresenter
    // with whatever the provider returns at that time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchGoodsTypeFragment instance,
      SearchGoodsTypeListContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
