/*
 * Holds one shared factory instance whose get builds a new MeMessagePresenter, each with its own
 * flags and date format.
 */
package com.melnodex.module.me.presenter;

import dagger.internal.Factory;

public final class MeMessagePresenter_Factory implements Factory<MeMessagePresenter> {
  private static final MeMessagePresenter_Factory INSTANCE = new MeMessagePresenter_Factory();

  @Override
  public MeMessagePresenter get() {
    return new MeMessagePresenter();
  }

  public static MeMessagePresenter_Factory create() {
    return INSTANCE;
  }
}
