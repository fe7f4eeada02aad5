/*
 * Exposes one shared factory through create; every get call builds a fresh
 * HotSearchKeywordPresenter, which takes no dependencies.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class HotSearchKeywordPresenter_Factory implements Factory<HotSearchKeywordPresenter> {
  private static final HotSearchKeywordPresenter_Factory INSTANCE = new HotSearchKeywordPresenter_Factory();

  @Override
  public HotSearchKeywordPresenter get() {
    return new HotSearchKeywordPresenter();
  }

  public static HotSearchKeywordPresenter_Factory create() {
    return INSTANCE;
  }
}
