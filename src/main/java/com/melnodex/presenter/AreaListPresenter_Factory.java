/*
 * Dagger factory whose get makes a new AreaListPresenter on each call, while create returns one
 * shared instance.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class AreaListPresenter_Factory implements Factory<AreaListPresenter> {
  private static final AreaListPresenter_Factory INSTANCE = new AreaListPresenter_Factory();

  @Override
  public AreaListPresenter get() {
    return new AreaListPresenter();
  }

  public static AreaListPresenter_Factory create() {
    return INSTANCE;
  }
}
