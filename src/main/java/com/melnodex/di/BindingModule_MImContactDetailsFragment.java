/*
 * Registers ImContactDetailsFragment for dagger-android injection, keyed in the support-fragment
 * map; it is separate from the ImContactDetailsActivity entry, and each gets its own subcomponent.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.im.contact.ImContactDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MImContactDetailsFragment.ImContactDetailsFragmentSubcomponent.class
)
public abstract class BindingModule_MImContactDetailsFragment {
  private BindingModule_MImContactDetailsFragment() {}

  /**
   * Nothing calls this method; it only declares that the builder below is the map value for this
   * key.
   */
  @Binds
  @IntoMap
  @FragmentKey(ImContactDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ImContactDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface ImContactDetailsFragmentSubcomponent extends AndroidInjector<ImContactDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImContactDetailsFragment> {}
  }
}
