/*
 * Lets AbnormalNoticeListFragment receive its @Inject members through a scoped subcomponent
 * registered by class.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.jpushdemo.AbnormalNoticeListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MAbnormalNoticeListFragment.AbnormalNoticeListFragmentSubcomponent.class
)
public abstract class BindingModule_MAbnormalNoticeListFragment {
  private BindingModule_MAbnormalNoticeListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AbnormalNoticeListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AbnormalNoticeListFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface AbnormalNoticeListFragmentSubcomponent extends AndroidInjector<AbnormalNoticeListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AbnormalNoticeListFragment> {}
  }
}
