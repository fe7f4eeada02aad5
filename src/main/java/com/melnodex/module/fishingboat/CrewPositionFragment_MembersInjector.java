/*
 * Fills the injectable fields of a CrewPositionFragment from three Providers held since
 * construction. injectMembers sets the child fragment injector through
 * BaseFragment_MembersInjector, then the crew position presenter, then the Handler, calling get()
 * once on each provider per call. The static inject methods each assign one field and can be used
 * on their own.
 */
package com.melnodex.module.fishingboat;

import android.os.Handler;
import android.support.v4.app.Fragment;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.fishingboat.presenter.CrewPositionListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CrewPositionFragment_MembersInjector
    implements MembersInjector<CrewPositionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CrewPositionListContract.Presenter> presenterProvider;

  private final Provider<Handler> mHandlerProvider;

  public CrewPositionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CrewPositionListContract.Presenter> presenterProvider,
      Provider<Handler> mHandlerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<CrewPositionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CrewPositionListContract.Presenter> presenterProvider,
      Provider<Handler> mHandlerProvider) {
    // create only keeps the providers; no presenter or Handler is obtained until injectMembers.
    return new CrewPositionFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, mHandlerProvider);
  }

  @Override
  public void injectMembers(CrewPositionFragment instance) {
    // All three fields must be set before processLogic runs, since it calls presenter.takeView and
    // the draw task is posted to mHandler.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
  }

  public static void injectPresenter(
      CrewPositionFragment instance, CrewPositionListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The Handler given here is the one the fragment posts its delayed draw task to and removes it
   * from in onDestroy, so both calls use this same instance.
   */
  public static void injectMHandler(CrewPositionFragment instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }
}
