/*
 * Dagger Factory for RegisterPresenter: create returns one shared stateless instance, and each get
 * call builds a new presenter.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private static final RegisterPresenter_Factory INSTANCE = new RegisterPresenter_Factory();

  @Override
  public RegisterPresenter get() {
    return new RegisterPresenter();
  }

  public static RegisterPresenter_Factory create() {
    return INSTANCE;
  }
}
