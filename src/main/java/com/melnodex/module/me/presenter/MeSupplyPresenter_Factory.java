/*
 * Holds one shared factory instance whose get builds a new MeSupplyPresenter on every call.
 */
package com.melnodex.module.me.presenter;

import dagger.internal.Factory;

public final class MeSupplyPresenter_Factory implements Factory<MeSupplyPresenter> {
  private static final MeSupplyPresenter_Factory INSTANCE = new MeSupplyPresenter_Factory();

  @Override
  public MeSupplyPresenter get() {
    return new MeSupplyPresenter();
  }

  public static MeSupplyPresenter_Factory create() {
    return INSTANCE;
  }
}
