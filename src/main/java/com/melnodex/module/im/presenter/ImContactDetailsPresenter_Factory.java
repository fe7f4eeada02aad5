/*
 * create() returns one shared factory that holds no state; each get() call builds a separate
 * ImContactDetailsPresenter for the injector.
 */
package com.melnodex.module.im.presenter;

import dagger.internal.Factory;

public final class ImContactDetailsPresenter_Factory implements Factory<ImContactDetailsPresenter> {
  private static final ImContactDetailsPresenter_Factory INSTANCE =
      new ImContactDetailsPresenter_Factory();

  @Override
  public ImContactDetailsPresenter get() {
    return new ImContactDetailsPresenter();
  }

  public static ImContactDetailsPresenter_Factory create() {
    return INSTANCE;
  }
}
