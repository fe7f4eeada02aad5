/*
 * Supplies ImMsgPresenter instances for injection; create hands out one shared factory while get
 * builds a new presenter each time.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class ImMsgPresenter_Factory implements Factory<ImMsgPresenter> {
  private static final ImMsgPresenter_Factory INSTANCE = new ImMsgPresenter_Factory();

  @Override
  public ImMsgPresenter get() {
    return new ImMsgPresenter();
  }

  public static ImMsgPresenter_Factory create() {
    return INSTANCE;
  }
}
