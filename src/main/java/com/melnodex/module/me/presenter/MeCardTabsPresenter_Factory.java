/*
 * Holds one shared factory instance whose get returns a new MeCardTabsPresenter on each call,
 * never a cached one.
 */
package com.melnodex.module.me.presenter;

import dagger.internal.Factory;

public final class MeCardTabsPresenter_Factory implements Factory<MeCardTabsPresenter> {
  private static final MeCardTabsPresenter_Factory INSTANCE = new MeCardTabsPresenter_Factory();

  @Override
  public MeCardTabsPresenter get() {
    return new MeCardTabsPresenter();
  }

  public static MeCardTabsPresenter_Factory create() {
    return INSTANCE;
  }
}
