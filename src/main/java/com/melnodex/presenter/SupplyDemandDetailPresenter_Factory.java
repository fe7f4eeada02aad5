/*
 * Dagger Factory for SupplyDemandDetailPresenter; a single shared instance comes from create, and
 * each get builds a new presenter.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class SupplyDemandDetailPresenter_Factory implements Factory<SupplyDemandDetailPresenter> {
  private static final SupplyDemandDetailPresenter_Factory INSTANCE =
      new SupplyDemandDetailPresenter_Factory();

  @Override
  public SupplyDemandDetailPresenter get() {
    return new SupplyDemandDetailPresenter();
  }

  public static SupplyDemandDetailPresenter_Factory create() {
    return INSTANCE;
  }
}
