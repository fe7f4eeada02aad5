/*
 * Registers SplashActivity with the dagger.android activity-injector map. The entry is backed by
 * an ActivityScoped subcomponent built fresh for each injected SplashActivity.
 */
package com.melnodex.di;

import android.app.Activity;

import com.melnodex.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_SplashActivity.SplashActivitySubcomponent.class
)
public abstract class BindingModule_SplashActivity {
  private BindingModule_SplashActivity() {}

  /**
   * Uses ActivityKey and the Activity map rather than the fragment map, so this entry serves
   * framework activities, not support fragments.
   */
  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
