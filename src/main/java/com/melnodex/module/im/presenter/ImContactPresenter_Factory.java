/*
 * create() hands out one shared, stateless factory; each get() builds a new ImContactPresenter for
 * injection.
 */
package com.melnodex.module.im.presenter;

import dagger.internal.Factory;

public final class ImContactPresenter_Factory implements Factory<ImContactPresenter> {
  private static final ImContactPresenter_Factory INSTANCE = new ImContactPresenter_Factory();

  @Override
  public ImContactPresenter get() {
    return new ImContactPresenter();
  }

  public static ImContactPresenter_Factory create() {
    return INSTANCE;
  }
}
