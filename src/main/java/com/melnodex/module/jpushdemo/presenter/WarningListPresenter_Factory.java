package com.melnodex.module.jpushdemo.presenter;

import dagger.internal.Factory;

/**
 * Supplies presenters for injection: create returns one shared factory, and each get call builds a
 * new WarningListPresenter.
 */
public final class WarningListPresenter_Factory implements Factory<WarningListPresenter> {
  private static final WarningListPresenter_Factory INSTANCE = new WarningListPresenter_Factory();

  @Override
  public WarningListPresenter get() {
    return new WarningListPresenter();
  }

  public static WarningListPresenter_Factory create() {
    return INSTANCE;
  }
}
