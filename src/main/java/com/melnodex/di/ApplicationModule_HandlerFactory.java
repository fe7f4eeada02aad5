package com.melnodex.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no state: one shared instance; the component wraps it in DoubleCheck for the singleton.
 */
public final class ApplicationModule_HandlerFactory implements Factory<Handler> {
  private static final ApplicationModule_HandlerFactory INSTANCE =
      new ApplicationModule_HandlerFactory();

  @Override
  public Handler get() {
    return Preconditions.checkNotNull(
        ApplicationModule.handler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_HandlerFactory create() {
    return INSTANCE;
  }
}
