package com.melnodex.module.me;

import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.me.presenter.MeMessageContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MeMessageDetailsFragment_MembersInjector implements MembersInjector<MeMessageDetailsFragment> {
	private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

	private final Provider<MeMessageContract.MessagePresenter> mMeMessagePresenterProvider;

	public MeMessageDetailsFragment_MembersInjector(
			Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
			Provider<MeMessageContract.MessagePresenter> mMeMessagePresenterProvider) {
		this.childFragmentInjectorProvider = childFragmentInjectorProvider;
		this.mMeMessagePresenterProvider = mMeMessagePresenterProvider;
	}

	public static MembersInjector<MeMessageDetailsFragment> create(
			Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
			Provider<MeMessageContract.MessagePresenter> mMeMessagePresenterProvider) {
		return new MeMessageDetailsFragment_MembersInjector(childFragmentInjectorProvider, mMeMessagePresenterProvider);
	}

	@Override
	public void injectMembers(MeMessageDetailsFragment instance) {
		BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
		injectMMeMessagePresenter(instance, mMeMessagePresenterProvider.get());
	}

	public static void injectMMeMessagePresenter(MeMessageDetailsFragment instance, MeMessageContract.MessagePresenter mMeMessagePresenter) {
		instance.mMeMessagePresenter = mMeMessagePresenter;
	}
}
