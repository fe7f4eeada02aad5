package com.melnodex.di;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide bindings: the main-thread Handler shared by the screens that post delayed work.
 */
@Module
public abstract class ApplicationModule {

    @Provides
    @Singleton
    static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
