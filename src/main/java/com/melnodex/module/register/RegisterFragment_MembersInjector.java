/*
 * Dagger members injector for RegisterFragment. It holds one Provider per injected dependency, and
 * injectMembers takes a value from each and writes it into the fragment's fields. The
 * child-fragment injector is set first through the base fragment's injector, followed by the SMS,
 * countdown and register presenters, in that order.
 */
package com.melnodex.module.register;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.CountDownContract;
import com.melnodex.presenter.contract.RegisterContract;
import com.melnodex.presenter.contract.SmsCodeContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
    /**
     * Each provider's get is called once per injectMembers call; whether that returns a new or
     * shared object depends on how the binding is scoped.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<SmsCodeContract.Presenter> mSmsPresenterProvider;
    private final Provider<CountDownContract.Presenter> mCountDownPresenterProvider;
    private final Provider<RegisterContract.Presenter> mRegisterPresenterProvider;

    public RegisterFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<SmsCodeContract.Presenter> mSmsPresenterProvider, Provider<CountDownContract.Presenter> mCountDownPresenterProvider, Provider<RegisterContract.Presenter> mRegisterPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mSmsPresenterProvider = mSmsPresenterProvider;
        this.mCountDownPresenterProvider = mCountDownPresenterProvider;
        this.mRegisterPresenterProvider = mRegisterPresenterProvider;
    }

    /**
     * Entry point that returns a new injector over the given providers without calling any of them
     * yet.
     */
    public static MembersInjector<RegisterFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<SmsCodeContract.Presenter> mSmsPresenterProvider, Provider<CountDownContract.Presenter> mCountDownPresenterProvider, Provider<RegisterContract.Presenter> mRegisterPresenterProvider) {
        return new RegisterFragment_MembersInjector(childFragmentInjectorProvider, mSmsPresenterProvider, mCountDownPresenterProvider, mRegisterPresenterProvider);
    }

    @Override
    public void injectMembers(RegisterFragment instance) {
        // The base class field is filled before the three presenter fields of RegisterFragment.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectMSmsPresenter(instance, mSmsPresenterProvider.get());
        injectMCountDownPresenter(instance, mCountDownPresenterProvider.get());
        injectMRegisterPresenter(instance, mRegisterPresenterProvider.get());
    }

    /**
     * Writes the package-level field directly; if mSmsPresenter in RegisterFragment were private,
     * this assignment would not compile, and the same holds for the two methods below.
     */
    public static void injectMSmsPresenter(RegisterFragment instance, SmsCodeContract.Presenter mSmsPresenter) {
        instance.mSmsPresenter = mSmsPresenter;
    }

    public static void injectMCountDownPresenter(RegisterFragment instance, CountDownContract.Presenter mCountDownPresenter) {
        instance.mCountDownPresenter = mCountDownPresenter;
    }

    public static void injectMRegisterPresenter(RegisterFragment instance, RegisterContract.Presenter mRegisterPresenter) {
        instance.mRegisterPresenter = mRegisterPresenter;
    }
}
