/*
 * Registers ImContactDetailsActivity in dagger-android's activity injector map, using the
 * framework Activity type and ActivityKey rather than the support-fragment map the fragment
 * modules here use.
 */
package com.melnodex.di;

import android.app.Activity;

import com.melnodex.module.im.contact.ImContactDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MImContactDetailsActivity.ImContactDetailsActivitySubcomponent.class
)
public abstract class BindingModule_MImContactDetailsActivity {
  private BindingModule_MImContactDetailsActivity() {}

  /**
   * This entry lands in the activity map, so fragment injection never consults it.
   */
  @Binds
  @IntoMap
  @ActivityKey(ImContactDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ImContactDetailsActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface ImContactDetailsActivitySubcomponent extends AndroidInjector<ImContactDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImContactDetailsActivity> {}
  }
}
