/*
 * Supplies PriceSortListPresenter instances for injection; create returns one shared factory, and
 * every get call builds a new presenter.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class PriceSortListPresenter_Factory implements Factory<PriceSortListPresenter> {
  private static final PriceSortListPresenter_Factory INSTANCE = new PriceSortListPresenter_Factory();

  @Override
  public PriceSortListPresenter get() {
    return new PriceSortListPresenter();
  }

  public static PriceSortListPresenter_Factory create() {
    return INSTANCE;
  }
}
