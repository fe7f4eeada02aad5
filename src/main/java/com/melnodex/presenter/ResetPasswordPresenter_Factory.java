/*
 * Dagger Factory for ResetPasswordPresenter: create hands back one shared instance whose get makes
 * a new presenter each call.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private static final ResetPasswordPresenter_Factory INSTANCE =
      new ResetPasswordPresenter_Factory();

  @Override
  public ResetPasswordPresenter get() {
    return new ResetPasswordPresenter();
  }

  public static ResetPasswordPresenter_Factory create() {
    return INSTANCE;
  }
}
