/*
 * Registers MainActivity in dagger-android's activity injector map, pointing its class to the
 * nested subcomponent builder that injects each MainActivity instance.
 */
package com.melnodex.di;

import android.app.Activity;

import com.melnodex.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MMainActivity.MainActivitySubcomponent.class
)
public abstract class BindingModule_MMainActivity {
  private BindingModule_MMainActivity() {}

  /**
   * Keyed with ActivityKey and bounded by android.app.Activity, so this entry feeds the activity
   * map and not a fragment map.
   */
  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
