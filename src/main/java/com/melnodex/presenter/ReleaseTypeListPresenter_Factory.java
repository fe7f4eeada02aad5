/*
 * Dagger Factory for ReleaseTypeListPresenter; the single static instance from create builds a
 * fresh presenter on every get.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class ReleaseTypeListPresenter_Factory implements Factory<ReleaseTypeListPresenter> {
  private static final ReleaseTypeListPresenter_Factory INSTANCE =
      new ReleaseTypeListPresenter_Factory();

  @Override
  public ReleaseTypeListPresenter get() {
    return new ReleaseTypeListPresenter();
  }

  public static ReleaseTypeListPresenter_Factory create() {
    return INSTANCE;
  }
}
