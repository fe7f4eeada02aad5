/*
 * Gives the injector one shared factory through create; its get constructs a new
 * GoodsPageListPresenter on every call and needs no dependencies.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class GoodsPageListPresenter_Factory implements Factory<GoodsPageListPresenter> {
  private static final GoodsPageListPresenter_Factory INSTANCE = new GoodsPageListPresenter_Factory();

  @Override
  public GoodsPageListPresenter get() {
    return new GoodsPageListPresenter();
  }

  public static GoodsPageListPresenter_Factory create() {
    return INSTANCE;
  }
}
