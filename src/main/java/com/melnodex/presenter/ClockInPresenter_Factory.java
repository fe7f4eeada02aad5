/*
 * Dagger factory whose get builds a new ClockInPresenter per call, while create returns one shared
 * factory.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class ClockInPresenter_Factory implements Factory<ClockInPresenter> {
  private static final ClockInPresenter_Factory INSTANCE = new ClockInPresenter_Factory();

  @Override
  public ClockInPresenter get() {
    return new ClockInPresenter();
  }

  public static ClockInPresenter_Factory create() {
    return INSTANCE;
  }
}
