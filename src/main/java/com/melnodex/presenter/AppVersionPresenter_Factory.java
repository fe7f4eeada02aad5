/*
 * Dagger factory whose get creates a new AppVersionPresenter per call, while create returns the
 * single static factory.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class AppVersionPresenter_Factory implements Factory<AppVersionPresenter> {
  private static final AppVersionPresenter_Factory INSTANCE = new AppVersionPresenter_Factory();

  @Override
  public AppVersionPresenter get() {
    return new AppVersionPresenter();
  }

  public static AppVersionPresenter_Factory create() {
    return INSTANCE;
  }
}
