/*
 * Hands the injector one shared factory through create, whose get builds a new
 * GoodsCategoryListPresenter on each call; the presenter takes no dependencies.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class GoodsCategoryListPresenter_Factory implements Factory<GoodsCategoryListPresenter> {
  private static final GoodsCategoryListPresenter_Factory INSTANCE = new GoodsCategoryListPresenter_Factory();

  @Override
  public GoodsCategoryListPresenter get() {
    return new GoodsCategoryListPresenter();
  }

  public static GoodsCategoryListPresenter_Factory create() {
    return INSTANCE;
  }
}
