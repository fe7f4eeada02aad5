/*
 * Registers ChatActivity's injector in the activity map, the counterpart of the fragment modules
 * beside it.
 */
package com.melnodex.di;

import android.app.Activity;

import com.melnodex.module.im.msg.ChatActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MChatActivity.ChatActivitySubcomponent.class
)
public abstract class BindingModule_MChatActivity {
  private BindingModule_MChatActivity() {}

  /**
   * ActivityKey and the android.app.Activity value type place this factory in the activity map,
   * which is read when the activity triggers injection through AndroidInjection rather than
   * AndroidSupportInjection.
   */
  @Binds
  @IntoMap
  @ActivityKey(ChatActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChatActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatActivity> {}
  }
}
