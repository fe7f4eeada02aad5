/*
 * Supplies a new SupplyDemandOrderPresenter on every get call. The presenter needs no
 * dependencies, so one shared factory instance is enough.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class SupplyDemandOrderPresenter_Factory implements Factory<SupplyDemandOrderPresenter> {
  private static final SupplyDemandOrderPresenter_Factory INSTANCE = new SupplyDemandOrderPresenter_Factory();

  @Override
  public SupplyDemandOrderPresenter get() {
    return new SupplyDemandOrderPresenter();
  }

  public static SupplyDemandOrderPresenter_Factory create() {
    return INSTANCE;
  }
}
