/*
 * Maps ImMsgFragment to a subcomponent builder in the dagger-android support-fragment injector
 * map, so each fragment instance is injected through its own child subcomponent.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.im.msg.ImMsgFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MImMsgFragment.ImMsgFragmentSubcomponent.class
)
public abstract class BindingModule_MImMsgFragment {
  private BindingModule_MImMsgFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ImMsgFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ImMsgFragmentSubcomponent.Builder builder);

  /**
   * If no parent component includes this module, injecting ImMsgFragment finds no factory and
   * throws.
   */
  @Subcomponent
  @FragmentScoped
  public interface ImMsgFragmentSubcomponent extends AndroidInjector<ImMsgFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImMsgFragment> {}
  }
}
