package com.melnodex.module.jpushdemo.presenter;

import dagger.internal.Factory;

/**
 * Supplies presenters for injection: create returns one shared factory, and each get call builds a
 * fresh WarningDetailsPresenter, so no two callers receive the same presenter.
 */
public final class WarningDetailsPresenter_Factory implements Factory<WarningDetailsPresenter> {
  private static final WarningDetailsPresenter_Factory INSTANCE = new WarningDetailsPresenter_Factory();

  @Override
  public WarningDetailsPresenter get() {
    return new WarningDetailsPresenter();
  }

  public static WarningDetailsPresenter_Factory create() {
    return INSTANCE;
  }
}
