/*
 * Dagger factory whose get returns a new AddSupplyDemandPresenter each time, while create always
 * hands back the same static factory.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class AddSupplyDemandPresenter_Factory implements Factory<AddSupplyDemandPresenter> {
  private static final AddSupplyDemandPresenter_Factory INSTANCE =
      new AddSupplyDemandPresenter_Factory();

  @Override
  public AddSupplyDemandPresenter get() {
    return new AddSupplyDemandPresenter();
  }

  public static AddSupplyDemandPresenter_Factory create() {
    return INSTANCE;
  }
}
