/*
 * Dagger factory whose get returns a new AuthenticationPresenter each time, while create always
 * returns the same static factory.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class AuthenticationPresenter_Factory implements Factory<AuthenticationPresenter> {
  private static final AuthenticationPresenter_Factory INSTANCE =
      new AuthenticationPresenter_Factory();

  @Override
  public AuthenticationPresenter get() {
    return new AuthenticationPresenter();
  }

  public static AuthenticationPresenter_Factory create() {
    return INSTANCE;
  }
}
