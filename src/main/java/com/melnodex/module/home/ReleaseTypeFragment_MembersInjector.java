/*
 * Injects a ReleaseTypeFragment, whose only injected member is the child-fragment injector that
 * its base class takes. The provider is kept from construction, and each injectMembers call hands
 * the fragment and the provider's current injector to BaseFragment_MembersInjector.
 */
package com.melnodex.module.home;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReleaseTypeFragment_MembersInjector implements MembersInjector<ReleaseTypeFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public ReleaseTypeFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static MembersInjector<ReleaseTypeFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new ReleaseTypeFragment_MembersInjector(childFragmentInjectorProvider);
    }

    /**
     * The provider is queried on every call, so separate fragments each receive whatever it
     * returns at that moment.
     */
    @Override
    public void injectMembers(ReleaseTypeFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
    }
}
