/*
 * Dagger members injector for SettingFragment. injectMembers fills the base class's child-fragment
 * injector first, then the version presenter, then the Handler, each taken from its Provider at
 * injection time. The static inject methods write package-level fields directly, so those fields
 * in SettingFragment cannot be private.
 */
package com.melnodex.module.settting;

import android.os.Handler;
import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.AppVersionContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<AppVersionContract.Presenter> presenterProvider;
    /**
     * Supplies the Handler that SettingFragment uses for its delayed cache-size refresh; which
     * Looper it posts to is decided by the binding.
     */
    private final Provider<Handler> mHandlerProvider;

    public SettingFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<AppVersionContract.Presenter> presenterProvider, Provider<Handler> mHandlerProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.mHandlerProvider = mHandlerProvider;
    }

    /**
     * Builds an injector over the given providers; no provider is called until injectMembers runs.
     */
    public static MembersInjector<SettingFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<AppVersionContract.Presenter> presenterProvider, Provider<Handler> mHandlerProvider) {
        return new SettingFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, mHandlerProvider);
    }

    @Override
    public void injectMembers(SettingFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectMHandler(instance, mHandlerProvider.get());
    }

    /**
     * Overwrites any presenter already in the field; the fragment calls takeView on it later in
     * processLogic.
     */
    public static void injectPresenter(SettingFragment instance, AppVersionContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMHandler(SettingFragment instance, Handler mHandler) {
        instance.mHandler = mHandler;
    }
}
