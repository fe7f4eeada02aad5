/*
 * Hands the injector one shared, stateless factory from create(); every get() returns a new
 * ImConfigPresenter.
 */
package com.melnodex.module.im.presenter;

import dagger.internal.Factory;

public final class ImConfigPresenter_Factory implements Factory<ImConfigPresenter> {
  private static final ImConfigPresenter_Factory INSTANCE = new ImConfigPresenter_Factory();

  @Override
  public ImConfigPresenter get() {
    return new ImConfigPresenter();
  }

  public static ImConfigPresenter_Factory create() {
    return INSTANCE;
  }
}
