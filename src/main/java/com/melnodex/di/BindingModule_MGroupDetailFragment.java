/*
 * Registers a dagger-android injector for GroupDetailFragment, binding the nested subcomponent
 * builder into the support-fragment injector map under that class.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.im.contact.GroupDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MGroupDetailFragment.GroupDetailFragmentSubcomponent.class
)
public abstract class BindingModule_MGroupDetailFragment {
  /**
   * Private and never called: Dagger reads the annotations of this abstract module and never needs
   * an instance of it.
   */
  private BindingModule_MGroupDetailFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(GroupDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GroupDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface GroupDetailFragmentSubcomponent extends AndroidInjector<GroupDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GroupDetailFragment> {}
  }
}
