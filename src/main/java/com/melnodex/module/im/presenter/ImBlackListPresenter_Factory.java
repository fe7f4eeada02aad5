/*
 * Supplies ImBlackListPresenter instances to the dependency injector: create() returns one shared
 * stateless factory, and each get() call builds a fresh presenter.
 */
package com.melnodex.module.im.presenter;

import dagger.internal.Factory;

public final class ImBlackListPresenter_Factory implements Factory<ImBlackListPresenter> {
  private static final ImBlackListPresenter_Factory INSTANCE = new ImBlackListPresenter_Factory();

  @Override
  public ImBlackListPresenter get() {
    return new ImBlackListPresenter();
  }

  public static ImBlackListPresenter_Factory create() {
    return INSTANCE;
  }
}
