/*
 * Supplies ImClockInListPresenter instances for injection; create returns one shared factory, and
 * every get call builds a new presenter.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class ImClockInListPresenter_Factory implements Factory<ImClockInListPresenter> {
  private static final ImClockInListPresenter_Factory INSTANCE = new ImClockInListPresenter_Factory();

  @Override
  public ImClockInListPresenter get() {
    return new ImClockInListPresenter();
  }

  public static ImClockInListPresenter_Factory create() {
    return INSTANCE;
  }
}
