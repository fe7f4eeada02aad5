/*
 * Holds one shared factory instance whose get builds a new MeCardPresenter on every call, so
 * presenters are never reused by it.
 */
package com.melnodex.module.me.presenter;

import dagger.internal.Factory;

public final class MeCardPresenter_Factory implements Factory<MeCardPresenter> {
  private static final MeCardPresenter_Factory INSTANCE = new MeCardPresenter_Factory();

  @Override
  public MeCardPresenter get() {
    return new MeCardPresenter();
  }

  public static MeCardPresenter_Factory create() {
    return INSTANCE;
  }
}
