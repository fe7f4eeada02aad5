/*
 * Supplies the injector for GroupMemberListFragment: the including component maps that class to
 * the nested subcomponent builder, and dagger-android builds one subcomponent per injection.
 */
package com.melnodex.di;

import android.support.v4.app.Fragment;

import com.melnodex.module.im.contact.GroupMemberListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BindingModule_MGroupMemberListFragment.GroupMemberListFragmentSubcomponent.class
)
public abstract class BindingModule_MGroupMemberListFragment {
  private BindingModule_MGroupMemberListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(GroupMemberListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GroupMemberListFragmentSubcomponent.Builder builder);

  /**
   * This is a child of the including component, so its members see that component's bindings
   * without declaring them again.
   */
  @Subcomponent
  @FragmentScoped
  public interface GroupMemberListFragmentSubcomponent extends AndroidInjector<GroupMemberListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GroupMemberListFragment> {}
  }
}
