/*
 * Dagger member injector for InputSearchKeywordFragment, built through create or the constructor
 * from two providers. injectMembers first sets the child-fragment injector through
 * BaseFragment_MembersInjector and then the keyword presenter. It takes a fresh get() from each
 * provider on every call.
 */
package com.melnodex.module.goods;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.HotSearchKeywordConstract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InputSearchKeywordFragment_MembersInjector
    implements MembersInjector<InputSearchKeywordFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HotSearchKeywordConstract.Presenter> mPresenterProvider;

  public InputSearchKeywordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HotSearchKeywordConstract.Presenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputSearchKeywordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HotSearchKeywordConstract.Presenter> mPresenterProvider) {
    return new InputSearchKeywordFragment_MembersInjector(
        childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(InputSearchKeywordFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Injection has to happen before initView, because initView calls takeView on this presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      InputSearchKeywordFragment instance, HotSearchKeywordConstract.Presenter mPresenter) {
    // This is a direct field write, so mPresenter must stay non-private in the fragment.
    instance.mPresenter = mPresenter;
  }
}
