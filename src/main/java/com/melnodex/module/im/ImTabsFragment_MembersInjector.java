/*
 * Fills an ImTabsFragment's injected fields from two providers and implements Dagger's
 * MembersInjector. injectMembers first sets the child fragment injector through
 * BaseFragment_MembersInjector, then the tab presenter.
 */
package com.melnodex.module.im;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.TabsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ImTabsFragment_MembersInjector
        implements MembersInjector<ImTabsFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            childFragmentInjectorProvider;
    private final Provider<TabsContract.Presenter> mTabPresenterProvider;

    public ImTabsFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<TabsContract.Presenter> mTabPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mTabPresenterProvider = mTabPresenterProvider;
    }

    public static MembersInjector<ImTabsFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<TabsContract.Presenter> mTabPresenterProvider) {
        return new ImTabsFragment_MembersInjector(
                childFragmentInjectorProvider, mTabPresenterProvider);
    }

    @Override
    public void injectMembers(ImTabsFragment instance) {
        // Each call takes a new get() from each provider, so whether instances are shared depends
        // on the providers' scope.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectMTabPresenter(instance, mTabPresenterProvider.get());
    }

    public static void injectMTabPresenter(
            ImTabsFragment instance, TabsContract.Presenter mTabPresenter) {
        // Assigns the field directly; this works because mTabPresenter is package-private and this
        // class is in the same package.
        instance.mTabPresenter = mTabPresenter;
    }
}
