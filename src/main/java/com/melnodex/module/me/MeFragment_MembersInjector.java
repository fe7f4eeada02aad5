package com.melnodex.module.me;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.presenter.contract.UserInfoContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
	private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

	private final Provider<UserInfoContract.Presenter> mUserInfoPresenterProvider;

	public MeFragment_MembersInjector(
			Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
			Provider<UserInfoContract.Presenter> mUserInfoPresenterProvider) {
		this.childFragmentInjectorProvider = childFragmentInjectorProvider;
		this.mUserInfoPresenterProvider = mUserInfoPresenterProvider;
	}

	public static MembersInjector<MeFragment> create(
			Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
			Provider<UserInfoContract.Presenter> mUserInfoPresenterProvider) {
		return new MeFragment_MembersInjector(childFragmentInjectorProvider, mUserInfoPresenterProvider);
	}

	@Override
	public void injectMembers(MeFragment instance) {
		BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
		injectMUserInfoPresenter(instance, mUserInfoPresenterProvider.get());
	}

	public static void injectMUserInfoPresenter(MeFragment instance, UserInfoContract.Presenter mUserInfoPresenter) {
		instance.mUserInfoPresenter = mUserInfoPresenter;
	}
}
