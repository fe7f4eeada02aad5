/*
 * Dagger Factory for SmsCodePresenter: create gives one shared instance, and get creates a new
 * presenter per call.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class SmsCodePresenter_Factory implements Factory<SmsCodePresenter> {
  private static final SmsCodePresenter_Factory INSTANCE = new SmsCodePresenter_Factory();

  @Override
  public SmsCodePresenter get() {
    return new SmsCodePresenter();
  }

  public static SmsCodePresenter_Factory create() {
    return INSTANCE;
  }
}
