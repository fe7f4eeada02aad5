/*
 * Maps NewInfoFragment to the builder of a dedicated subcomponent. The dagger.android dispatching
 * injector calls that builder to create and inject one subcomponent per fragment instance.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.info.NewInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MNewInfoFragment.NewInfoFragmentSubcomponent.class
)
public abstract class BindingModule_MNewInfoFragment {
  private BindingModule_MNewInfoFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NewInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewInfoFragmentSubcomponent.Builder builder);

  /**
   * Bindings marked FragmentScoped inside this subcomponent resolve to a single instance for each
   * injected NewInfoFragment, and are not shared with other instances.
   */
  @Subcomponent
  @FragmentScoped
  public interface NewInfoFragmentSubcomponent extends AndroidInjector<NewInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewInfoFragment> {}
  }
}
