/*
 * Dagger Factory for SupplyDemandCollectPresenter; create returns its one static instance, whose
 * get makes a new presenter each time.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class SupplyDemandCollectPresenter_Factory implements Factory<SupplyDemandCollectPresenter> {
  private static final SupplyDemandCollectPresenter_Factory INSTANCE =
      new SupplyDemandCollectPresenter_Factory();

  @Override
  public SupplyDemandCollectPresenter get() {
    return new SupplyDemandCollectPresenter();
  }

  public static SupplyDemandCollectPresenter_Factory create() {
    return INSTANCE;
  }
}
