/*
 * Lets ChatPersonalFragment be injected through dagger.android. Its subcomponent builder goes into
 * the fragment-class-keyed factory map, and injection looks up the factory by the fragment's
 * class.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.im.msg.ChatPersonalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MChatPersonalFragment.ChatPersonalFragmentSubcomponent.class
)
public abstract class BindingModule_MChatPersonalFragment {
  private BindingModule_MChatPersonalFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ChatPersonalFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChatPersonalFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface ChatPersonalFragmentSubcomponent extends AndroidInjector<ChatPersonalFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatPersonalFragment> {}
  }
}
