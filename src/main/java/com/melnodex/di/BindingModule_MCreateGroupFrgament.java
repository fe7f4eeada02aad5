/*
 * Lets CreateGroupFragment be injected by dagger.android. Its subcomponent builder is entered into
 * the factory map under the fragment's class, and that entry is used whenever such a fragment asks
 * for injection.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.im.contact.CreateGroupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MCreateGroupFrgament.CreateGroupFragmentSubcomponent.class
)
public abstract class BindingModule_MCreateGroupFrgament {
  private BindingModule_MCreateGroupFrgament() {}

  @Binds
  @IntoMap
  @FragmentKey(CreateGroupFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CreateGroupFragmentSubcomponent.Builder builder);

  /**
   * FragmentScoped keeps scoped bindings here alive for one CreateGroupFragment only.
   */
  @Subcomponent
  @FragmentScoped
  public interface CreateGroupFragmentSubcomponent extends AndroidInjector<CreateGroupFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateGroupFragment> {}
  }
}
