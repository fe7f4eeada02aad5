/*
 * Returns a new TyphoonUrlPresenter on each get call; the presenter has no dependencies, so one
 * shared factory instance serves all requests.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class TyphoonUrlPresenter_Factory implements Factory<TyphoonUrlPresenter> {
  private static final TyphoonUrlPresenter_Factory INSTANCE = new TyphoonUrlPresenter_Factory();

  @Override
  public TyphoonUrlPresenter get() {
    return new TyphoonUrlPresenter();
  }

  public static TyphoonUrlPresenter_Factory create() {
    return INSTANCE;
  }
}
