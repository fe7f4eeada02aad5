/*
 * Dagger factory whose get returns a new CountDownPresenter per call, while create always returns
 * the same shared factory.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class CountDownPresenter_Factory implements Factory<CountDownPresenter> {
  private static final CountDownPresenter_Factory INSTANCE = new CountDownPresenter_Factory();

  @Override
  public CountDownPresenter get() {
    return new CountDownPresenter();
  }

  public static CountDownPresenter_Factory create() {
    return INSTANCE;
  }
}
