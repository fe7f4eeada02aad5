/*
 * Dagger factory whose get creates a new CommonProblemListPresenter every time, while create
 * always returns the one static instance.
 */
package com.melnodex.presenter;

import dagger.internal.Factory;

public final class CommonProblemListPresenter_Factory
    implements Factory<CommonProblemListPresenter> {
  private static final CommonProblemListPresenter_Factory INSTANCE =
      new CommonProblemListPresenter_Factory();

  @Override
  public CommonProblemListPresenter get() {
    return new CommonProblemListPresenter();
  }

  public static CommonProblemListPresenter_Factory create() {
    return INSTANCE;
  }
}
