/*
 * Registers how ChatGroupFragment receives its dependencies. The subcomponent's builder is bound
 * into the injector-factory map keyed by fragment class, and dagger.android looks up that map when
 * such a fragment is injected.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.im.msg.ChatGroupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MChatGroupFragment.ChatGroupFragmentSubcomponent.class
)
public abstract class BindingModule_MChatGroupFragment {
  private BindingModule_MChatGroupFragment() {}

  /**
   * The builder serves as the factory, so each injection builds a fresh subcomponent for that one
   * fragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(ChatGroupFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChatGroupFragmentSubcomponent.Builder builder);

  /**
   * FragmentScoped makes scoped bindings in this subcomponent live once per injected
   * ChatGroupFragment.
   */
  @Subcomponent
  @FragmentScoped
  public interface ChatGroupFragmentSubcomponent extends AndroidInjector<ChatGroupFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatGroupFragment> {}
  }
}
