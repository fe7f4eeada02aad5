/*
 * Lets PersonalDetailsFragment be field-injected through dagger.android. The map entry below hands
 * out a builder for a fresh, FragmentScoped subcomponent each time such a fragment is injected.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.me.PersonalDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MPersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.class
)
public abstract class BindingModule_MPersonalDetailsFragment {
  private BindingModule_MPersonalDetailsFragment() {}

  /**
   * A subclass of PersonalDetailsFragment does not match this key, because the lookup uses the
   * instance's exact class.
   */
  @Binds
  @IntoMap
  @FragmentKey(PersonalDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PersonalDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface PersonalDetailsFragmentSubcomponent extends AndroidInjector<PersonalDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PersonalDetailsFragment> {}
  }
}
