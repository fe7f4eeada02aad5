/*
 * Makes AbnormalNoticeDetailsFragment injectable by registering its subcomponent builder as the
 * injector factory for that class.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.jpushdemo.AbnormalNoticeDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MAbnormalNoticeDetailsFragment.AbnormalNoticeDetailsFragmentSubcomponent.class
)
public abstract class BindingModule_MAbnormalNoticeDetailsFragment {
  private BindingModule_MAbnormalNoticeDetailsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AbnormalNoticeDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AbnormalNoticeDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface AbnormalNoticeDetailsFragmentSubcomponent extends AndroidInjector<AbnormalNoticeDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AbnormalNoticeDetailsFragment> {}
  }
}
