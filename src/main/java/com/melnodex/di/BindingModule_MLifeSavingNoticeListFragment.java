/*
 * Registers LifeSavingNoticeListFragment for dagger-android injection by binding the nested
 * subcomponent builder into the fragment injector map under that fragment's class.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.jpushdemo.LifeSavingNoticeListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MLifeSavingNoticeListFragment.LifeSavingNoticeListFragmentSubcomponent.class
)
public abstract class BindingModule_MLifeSavingNoticeListFragment {
  private BindingModule_MLifeSavingNoticeListFragment() {}

  /**
   * The key is the exact class, so a subclass of LifeSavingNoticeListFragment would need its own
   * entry to be injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(LifeSavingNoticeListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LifeSavingNoticeListFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface LifeSavingNoticeListFragmentSubcomponent extends AndroidInjector<LifeSavingNoticeListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LifeSavingNoticeListFragment> {}
  }
}
