/*
 * Dagger Factory for SearchGoodsDownMenuPresenter; create returns one static instance, and get
 * builds a new presenter every time it is called.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class SearchGoodsDownMenuPresenter_Factory implements Factory<SearchGoodsDownMenuPresenter> {
  private static final SearchGoodsDownMenuPresenter_Factory INSTANCE =
      new SearchGoodsDownMenuPresenter_Factory();

  @Override
  public SearchGoodsDownMenuPresenter get() {
    return new SearchGoodsDownMenuPresenter();
  }

  public static SearchGoodsDownMenuPresenter_Factory create() {
    return INSTANCE;
  }
}
