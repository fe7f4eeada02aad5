package com.melnodex.di;
import android.app.Application;
import android.os.Handler;
import com.melnodex.MainActivity;
import com.melnodex.MainActivity_MembersInjector;
import com.melnodex.SplashActivity;
import com.melnodex.SplashActivity_MembersInjector;
import com.melnodex.base.view.BaseActivity_MembersInjector;
import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.fishingboat.ClockInFragment;
import com.melnodex.module.fishingboat.ClockInFragment_MembersInjector;
import com.melnodex.module.fishingboat.ClockInListFragment;
import com.melnodex.module.fishingboat.ClockInListFragment_MembersInjector;
import com.melnodex.module.fishingboat.FishLocationFragment;
import com.melnodex.module.fishingboat.presenter.BaiduMapPresenter;
import com.melnodex.module.home.HomeFragment;
import com.melnodex.module.home.HomeFragment_MembersInjector;
import com.melnodex.module.im.contact.ImContactDetailsActivity;
import com.melnodex.module.im.contact.ImGroupDetailsActivity;
import com.melnodex.module.im.msg.ChatActivity;
import com.melnodex.module.im.msg.ImMsgFragment;
import com.melnodex.module.im.msg.ImMsgFragment_MembersInjector;
import com.melnodex.module.info.NewInfoFragment;
import com.melnodex.module.info.NewInfoFragment_MembersInjector;
import com.melnodex.module.me.MeFragment;
import com.melnodex.module.me.MeFragment_MembersInjector;
import com.melnodex.presenter.AppVersionPresenter;
import com.melnodex.presenter.ClockInPresenter;
import com.melnodex.presenter.HomePresenter;
import com.melnodex.presenter.ImClockInListPresenter;
import com.melnodex.presenter.ImMsgPresenter;
import com.melnodex.presenter.LocationPresenter;
import com.melnodex.presenter.NewInfoDetailsPresenter;
import com.melnodex.presenter.NewInfoListPresenter;
import com.melnodex.presenter.TyphoonUrlPresenter;
import com.melnodex.presenter.UserInfoPresenter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component: for each screen it pairs a builder that must be seeded with the screen instance
 * before build() and an implementation whose inject() fills that screen's fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Only ImMsgFragment, HomeFragment and SplashActivity draw from this provider, each calling
   * get() once per injection; whether they share one Handler depends on the provider's own
   * scoping.
   */
  private Provider<Handler> handlerProvider;

  private final class ImMsgFragmentSubcomponentImpl
      implements BindingModule_MImMsgFragment.ImMsgFragmentSubcomponent {
    private ImMsgFragmentSubcomponentImpl(ImMsgFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ImMsgFragment fragment) {
      injectImMsgFragment(fragment);
    }

    /**
     * Base-class fields go in before the subclass's own, so a subclass member never sees an unset
     * child injector during injection. Each call builds a new ImMsgPresenter, so injecting the
     * same fragment twice replaces its presenter rather than reusing it.
     */
    private ImMsgFragment injectImMsgFragment(ImMsgFragment instance) {
      // Fragments get only the getDispatchingAndroidInjectorOfFragment2 injector for their
      // children; no fragment here receives the framework-fragment one.
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      ImMsgFragment_MembersInjector.injectMHandler(instance, handlerProvider.get());
      ImMsgFragment_MembersInjector.injectMImMsgPresenter(instance, new ImMsgPresenter());
      return instance;
    }
  }

  /**
   * Same contract as every builder below: seedInstance must be called with a non-null instance
   * before build(), or build() throws.
   */
  private final class ImMsgFragmentSubcomponentBuilder
      extends BindingModule_MImMsgFragment.ImMsgFragmentSubcomponent.Builder {
    private ImMsgFragment seedInstance;

    @Override
    public BindingModule_MImMsgFragment.ImMsgFragmentSubcomponent build() {
      // Building without a seed fails fast with an IllegalStateException whose message is the
      // canonical name plus " must be set", for example "com.melnodex.module.im.msg.ImMsgFragment
      // must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(ImMsgFragment.class.getCanonicalName() + " must be set");
      }
      return new ImMsgFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImMsgFragment instance) {
      // A null argument is rejected here with a NullPointerException, so the null check in build()
      // only fires when seedInstance was never called at all.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewInfoFragmentSubcomponentImpl
      implements BindingModule_MNewInfoFragment.NewInfoFragmentSubcomponent {
    private NewInfoFragmentSubcomponentImpl(NewInfoFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(NewInfoFragment fragment) {
      injectNewInfoFragment(fragment);
    }

    private NewInfoFragment injectNewInfoFragment(NewInfoFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // The list and details presenters are separate new objects for each injection of this
      // fragment.
      NewInfoFragment_MembersInjector.injectMNewInfoPresenter(instance, new NewInfoListPresenter());
      NewInfoFragment_MembersInjector.injectMNewInfoDetailsPresenter(instance, new NewInfoDetailsPresenter());
      return instance;
    }
  }

  private final class NewInfoFragmentSubcomponentBuilder
      extends BindingModule_MNewInfoFragment.NewInfoFragmentSubcomponent.Builder {
    private NewInfoFragment seedInstance;

    @Override
    public BindingModule_MNewInfoFragment.NewInfoFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewInfoFragment.class.getCanonicalName() + " must be set");
      }
      return new NewInfoFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewInfoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MeFragmentSubcomponentImpl
      implements BindingModule_MMeFragment.MeFragmentSubcomponent {
    private MeFragmentSubcomponentImpl(MeFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MeFragment fragment) {
      injectMeFragment(fragment);
    }

    private MeFragment injectMeFragment(MeFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      MeFragment_MembersInjector.injectMUserInfoPresenter(instance, new UserInfoPresenter());
      return instance;
    }
  }

  private final class MeFragmentSubcomponentBuilder
      extends BindingModule_MMeFragment.MeFragmentSubcomponent.Builder {
    private MeFragment seedInstance;

    @Override
    public BindingModule_MMeFragment.MeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MeFragment.class.getCanonicalName() + " must be set");
      }
      return new MeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ClockInListFragmentSubcomponentImpl
      implements BindingModule_MClockInListFragment.ClockInListFragmentSubcomponent {
    private ClockInListFragmentSubcomponentImpl(ClockInListFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ClockInListFragment fragment) {
      injectClockInListFragment(fragment);
    }

    private ClockInListFragment injectClockInListFragment(ClockInListFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // The presenter slot written here takes an ImClockInListPresenter, new for every injection.
      ClockInListFragment_MembersInjector.injectMImBlackListPresenter(instance, new ImClockInListPresenter());
      return instance;
    }
  }

  private final class ClockInListFragmentSubcomponentBuilder
      extends BindingModule_MClockInListFragment.ClockInListFragmentSubcomponent.Builder {
    private ClockInListFragment seedInstance;

    @Override
    public BindingModule_MClockInListFragment.ClockInListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ClockInListFragment.class.getCanonicalName() + " must be set");
      }
      return new ClockInListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ClockInListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FishLocationFragmentSubcomponentImpl
      implements BindingModule_MFishLocationFragment.FishLocationFragmentSubcomponent {
    private FishLocationFragmentSubcomponentImpl(FishLocationFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(FishLocationFragment fragment) {
      injectFishLocationFragment(fragment);
    }

    /**
     * FishLocationFragment has no fields of its own to fill; only the child-fragment injector from
     * its base class is set.
     */
    private FishLocationFragment injectFishLocationFragment(FishLocationFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  private final class FishLocationFragmentSubcomponentBuilder
      extends BindingModule_MFishLocationFragment.FishLocationFragmentSubcomponent.Builder {
    private FishLocationFragment seedInstance;

    @Override
    public BindingModule_MFishLocationFragment.FishLocationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FishLocationFragment.class.getCanonicalName() + " must be set");
      }
      return new FishLocationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FishLocationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ClockInFragmentSubcomponentImpl
      implements BindingModule_MClockInFragment.ClockInFragmentSubcomponent {
    private ClockInFragmentSubcomponentImpl(ClockInFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ClockInFragment fragment) {
      injectClockInFragment(fragment);
    }

    private ClockInFragment injectClockInFragment(ClockInFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // Two independent presenters are created per injection; neither is shared with other
      // screens.
      ClockInFragment_MembersInjector.injectPresenter(instance, new ClockInPresenter());
      ClockInFragment_MembersInjector.injectMBaiduMappresenter(instance, new BaiduMapPresenter());
      return instance;
    }
  }

  private final class ClockInFragmentSubcomponentBuilder
      extends BindingModule_MClockInFragment.ClockInFragmentSubcomponent.Builder {
    private ClockInFragment seedInstance;

    @Override
    public BindingModule_MClockInFragment.ClockInFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ClockInFragment.class.getCanonicalName() + " must be set");
      }
      return new ClockInFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ClockInFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class HomeFragmentSubcomponentImpl
      implements BindingModule_MHomeFragment.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // Four members are set, and the Handler comes from the component-level provider while the
      // three presenters are created fresh.
      HomeFragment_MembersInjector.injectMHomePresenter(instance, new HomePresenter());
      HomeFragment_MembersInjector.injectMTyphoonUrlPresenter(instance, new TyphoonUrlPresenter());
      // HomeFragment, MeFragment and SplashActivity each get their own new UserInfoPresenter, so
      // state held in one presenter is never visible to the others.
      HomeFragment_MembersInjector.injectMUserInfoPresenter(instance, new UserInfoPresenter());
      HomeFragment_MembersInjector.injectMHandler(instance, handlerProvider.get());
      return instance;
    }
  }

  private final class HomeFragmentSubcomponentBuilder
      extends BindingModule_MHomeFragment.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public BindingModule_MHomeFragment.HomeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ImGroupDetailsActivitySubcomponentImpl
      implements BindingModule_MImGroupDetailsActivity.ImGroupDetailsActivitySubcomponent {
    private ImGroupDetailsActivitySubcomponentImpl(ImGroupDetailsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ImGroupDetailsActivity activity) {
      injectImGroupDetailsActivity(activity);
    }

    /**
     * Activities get two injectors: the one from getDispatchingAndroidInjectorOfFragment2 goes to
     * the support-fragment slot and the one from getDispatchingAndroidInjectorOfFragment to the
     * framework-fragment slot; swapping them would hand fragments the wrong dispatcher.
     */
    private ImGroupDetailsActivity injectImGroupDetailsActivity(ImGroupDetailsActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class ImGroupDetailsActivitySubcomponentBuilder
      extends BindingModule_MImGroupDetailsActivity.ImGroupDetailsActivitySubcomponent.Builder {
    private ImGroupDetailsActivity seedInstance;

    @Override
    public BindingModule_MImGroupDetailsActivity.ImGroupDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ImGroupDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ImGroupDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImGroupDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ImContactDetailsActivitySubcomponentImpl
      implements BindingModule_MImContactDetailsActivity.ImContactDetailsActivitySubcomponent {
    private ImContactDetailsActivitySubcomponentImpl(ImContactDetailsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ImContactDetailsActivity activity) {
      injectImContactDetailsActivity(activity);
    }

    private ImContactDetailsActivity injectImContactDetailsActivity(ImContactDetailsActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class ImContactDetailsActivitySubcomponentBuilder
      extends BindingModule_MImContactDetailsActivity.ImContactDetailsActivitySubcomponent.Builder {
    private ImContactDetailsActivity seedInstance;

    @Override
    public BindingModule_MImContactDetailsActivity.ImContactDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ImContactDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ImContactDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImContactDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ChatActivitySubcomponentImpl
      implements BindingModule_MChatActivity.ChatActivitySubcomponent {
    private ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ChatActivity activity) {}
  }

  private final class ChatActivitySubcomponentBuilder
      extends BindingModule_MChatActivity.ChatActivitySubcomponent.Builder {
    private ChatActivity seedInstance;

    @Override
    public BindingModule_MChatActivity.ChatActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChatActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MainActivitySubcomponentImpl
      implements BindingModule_MMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Only MainActivity receives an AppVersionPresenter; it is created anew on every injection.
      MainActivity_MembersInjector.injectPresenter(instance, new AppVersionPresenter());
      return instance;
    }
  }

  private final class MainActivitySubcomponentBuilder
      extends BindingModule_MMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public BindingModule_MMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements BindingModule_SplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SplashActivity_MembersInjector.injectMUserInfoPresenter(instance, new UserInfoPresenter());
      // SplashActivity is the only activity that takes the shared Handler provider; its presenters
      // are still new per injection.
      SplashActivity_MembersInjector.injectMHandler(instance, handlerProvider.get());
      SplashActivity_MembersInjector.injectMLocationPresenter(instance, new LocationPresenter());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentBuilder
      extends BindingModule_SplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public BindingModule_SplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Entry point for creating the component; application() must be called with a non-null
   * Application before build().
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent build() {
      // Reached only when application() was never called, since application() itself refuses null.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // A null Application fails here with a NullPointerException instead of surfacing later in
      // build(); returning this lets calls be chained before build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
