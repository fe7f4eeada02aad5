/*
 * Contributes ImContactFragment to the dagger-android fragment injector map, with a nested
 * subcomponent whose builder creates the injector for each fragment instance.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.im.contact.ImContactFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MImContactFragment.ImContactFragmentSubcomponent.class
)
public abstract class BindingModule_MImContactFragment {
  private BindingModule_MImContactFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ImContactFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ImContactFragmentSubcomponent.Builder builder);

  /**
   * Extends AndroidInjector of ImContactFragment, so its single job is injecting members into that
   * fragment.
   */
  @Subcomponent
  @FragmentScoped
  public interface ImContactFragmentSubcomponent extends AndroidInjector<ImContactFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImContactFragment> {}
  }
}
