package com.melnodex.module.me;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.me.presenter.MeMessageContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MeMessageListFragment_MembersInjector implements MembersInjector<MeMessageListFragment> {
	private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

	private final Provider<MeMessageContract.Presenter> mMeMessageContractProvider;

	public MeMessageListFragment_MembersInjector(
			Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
			Provider<MeMessageContract.Presenter> mMeMessageContractProvider) {
		this.childFragmentInjectorProvider = childFragmentInjectorProvider;
		this.mMeMessageContractProvider = mMeMessageContractProvider;
	}

	public static MembersInjector<MeMessageListFragment> create(
			Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
			Provider<MeMessageContract.Presenter> mMeMessageContractProvider) {
		return new MeMessageListFragment_MembersInjector(childFragmentInjectorProvider, mMeMessageContractProvider);
	}

	@Override
	public void injectMembers(MeMessageListFragment instance) {
		BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
		injectMMeMessageContract(instance, mMeMessageContractProvider.get());
	}

	public static void injectMMeMessageContract(MeMessageListFragment instance, MeMessageContract.Presenter mMeMessageContract) {
		instance.mMeMessageContract = mMeMessageContract;
	}
}
