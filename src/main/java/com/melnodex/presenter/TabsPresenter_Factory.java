package com.melnodex.presenter;

import dagger.internal.Factory;

/**
 * Keeps no state: one shared instance, and every get() returns a new presenter.
 */
public final class TabsPresenter_Factory implements Factory<TabsPresenter> {
  private static final TabsPresenter_Factory INSTANCE = new TabsPresenter_Factory();

  @Override
  public TabsPresenter get() {
    return new TabsPresenter();
  }

  public static TabsPresenter_Factory create() {
    return INSTANCE;
  }
}
