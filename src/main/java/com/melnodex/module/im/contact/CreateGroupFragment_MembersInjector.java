/*
 * Fills the injected fields of a CreateGroupFragment. injectMembers pulls one value from each
 * provider at call time. It hands the child-fragment injector to the base fragment's injector and
 * writes the contact presenter into mImContactPresenter. Injection has to finish before
 * onLazyInitView, which calls takeView on that presenter.
 */
package com.melnodex.module.im.contact;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.im.presenter.ImContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateGroupFragment_MembersInjector implements MembersInjector<CreateGroupFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ImContract.ContactPresenter> mImContactPresenterProvider;

  public CreateGroupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ImContract.ContactPresenter> mImContactPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mImContactPresenterProvider = mImContactPresenterProvider;
  }

  /**
   * Static factory that simply wraps the two providers.
   */
  public static MembersInjector<CreateGroupFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ImContract.ContactPresenter> mImContactPresenterProvider) {
    return new CreateGroupFragment_MembersInjector(childFragmentInjectorProvider, mImContactPresenterProvider);
  }

  @Override
  public void injectMembers(CreateGroupFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMImContactPresenter(instance, mImContactPresenterProvider.get());
  }

  public static void injectMImContactPresenter(
      CreateGroupFragment instance, ImContract.ContactPresenter mImContactPresenter) {
    // A direct field write, which works only because the fragment's field is not private.
    instance.mImContactPresenter = mImContactPresenter;
  }
}
