/*
 * Contributes the dagger-android injector for ForgetPasswordFragment: a subcomponent whose builder
 * is bound into the fragment injector map under that fragment's class.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.forgetpassword.ForgetPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.class
)
public abstract class BindingModule_MForgetPasswordFragment {
  private BindingModule_MForgetPasswordFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ForgetPasswordFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ForgetPasswordFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds a new instance of this subcomponent from the builder, seeded with the
   * fragment being injected.
   */
  @Subcomponent
  @FragmentScoped
  public interface ForgetPasswordFragmentSubcomponent extends AndroidInjector<ForgetPasswordFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgetPasswordFragment> {}
  }
}
