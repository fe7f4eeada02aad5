/*
 * Registers ImGroupDetailsActivity in dagger-android's activity injector map, so the including
 * component can build an activity subcomponent whenever that activity requests injection.
 */
package com.melnodex.di;

import android.app.Activity;

import com.melnodex.module.im.contact.ImGroupDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MImGroupDetailsActivity.ImGroupDetailsActivitySubcomponent.class
)
public abstract class BindingModule_MImGroupDetailsActivity {
  private BindingModule_MImGroupDetailsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ImGroupDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ImGroupDetailsActivitySubcomponent.Builder builder);

  /**
   * The builder receives the activity instance, which becomes available as a binding inside this
   * subcomponent.
   */
  @Subcomponent
  @ActivityScoped
  public interface ImGroupDetailsActivitySubcomponent extends AndroidInjector<ImGroupDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImGroupDetailsActivity> {}
  }
}
