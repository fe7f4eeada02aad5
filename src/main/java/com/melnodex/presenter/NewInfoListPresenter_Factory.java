/*
 * Supplies NewInfoListPresenter instances for injection; create returns one shared factory, and
 * every get call builds a new presenter.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class NewInfoListPresenter_Factory implements Factory<NewInfoListPresenter> {
  private static final NewInfoListPresenter_Factory INSTANCE = new NewInfoListPresenter_Factory();

  @Override
  public NewInfoListPresenter get() {
    return new NewInfoListPresenter();
  }

  public static NewInfoListPresenter_Factory create() {
    return INSTANCE;
  }
}
