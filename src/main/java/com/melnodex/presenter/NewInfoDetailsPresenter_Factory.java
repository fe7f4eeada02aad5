/*
 * Supplies NewInfoDetailsPresenter instances for injection; create returns one shared factory, and
 * every get call constructs a new presenter.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class NewInfoDetailsPresenter_Factory implements Factory<NewInfoDetailsPresenter> {
  private static final NewInfoDetailsPresenter_Factory INSTANCE = new NewInfoDetailsPresenter_Factory();

  @Override
  public NewInfoDetailsPresenter get() {
    return new NewInfoDetailsPresenter();
  }

  public static NewInfoDetailsPresenter_Factory create() {
    return INSTANCE;
  }
}
