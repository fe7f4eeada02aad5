/*
 * Holds one shared factory instance whose get creates a new MeIconListPresenter each time it is
 * called.
 */
package com.melnodex.module.me.presenter;

import dagger.internal.Factory;

public final class MeIconListPresenter_Factory implements Factory<MeIconListPresenter> {
  private static final MeIconListPresenter_Factory INSTANCE = new MeIconListPresenter_Factory();

  @Override
  public MeIconListPresenter get() {
    return new MeIconListPresenter();
  }

  public static MeIconListPresenter_Factory create() {
    return INSTANCE;
  }
}
