/*
 * Registers MobileContactFragment for dagger-android injection, mapping its class to the nested
 * subcomponent builder in the fragment injector map of the including component.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.im.contact.MobileContactFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MMobileContactFragment.MobileContactFragmentSubcomponent.class
)
public abstract class BindingModule_MMobileContactFragment {
  private BindingModule_MMobileContactFragment() {}

  /**
   * Nothing calls this method; it only declares the map entry, and a duplicate
   * MobileContactFragment key elsewhere fails the build.
   */
  @Binds
  @IntoMap
  @FragmentKey(MobileContactFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MobileContactFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface MobileContactFragmentSubcomponent extends AndroidInjector<MobileContactFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MobileContactFragment> {}
  }
}
