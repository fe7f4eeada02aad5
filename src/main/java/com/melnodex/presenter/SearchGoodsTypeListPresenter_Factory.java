/*
 * Dagger Factory for SearchGoodsTypeListPresenter; the shared instance from create constructs a
 * brand-new presenter on each get call.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class SearchGoodsTypeListPresenter_Factory implements Factory<SearchGoodsTypeListPresenter> {
  private static final SearchGoodsTypeListPresenter_Factory INSTANCE =
      new SearchGoodsTypeListPresenter_Factory();

  @Override
  public SearchGoodsTypeListPresenter get() {
    return new SearchGoodsTypeListPresenter();
  }

  public static SearchGoodsTypeListPresenter_Factory create() {
    return INSTANCE;
  }
}
