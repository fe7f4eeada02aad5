/*
 * Supplies LocationPresenter instances for injection; create returns one shared factory, and each
 * get call constructs a fresh presenter.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  private static final LocationPresenter_Factory INSTANCE = new LocationPresenter_Factory();

  @Override
  public LocationPresenter get() {
    return new LocationPresenter();
  }

  public static LocationPresenter_Factory create() {
    return INSTANCE;
  }
}
