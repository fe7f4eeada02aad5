/*
 * Provides one shared factory through create; each get call builds a new GoodsSpecListPresenter,
 * which takes no dependencies.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class GoodsSpecListPresenter_Factory implements Factory<GoodsSpecListPresenter> {
  private static final GoodsSpecListPresenter_Factory INSTANCE = new GoodsSpecListPresenter_Factory();

  @Override
  public GoodsSpecListPresenter get() {
    return new GoodsSpecListPresenter();
  }

  public static GoodsSpecListPresenter_Factory create() {
    return INSTANCE;
  }
}
