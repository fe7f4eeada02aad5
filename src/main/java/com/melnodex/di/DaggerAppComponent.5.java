package com.melnodex.di;

import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.fishingboat.AddFishingBoatFragment2;
import com.melnodex.module.fishingboat.AddFishingBoatFragment2_MembersInjector;
import com.melnodex.module.fishingboat.FishingBoatMonitorListFragment;
import com.melnodex.module.fishingboat.FishingClocklnListFragment;
import com.melnodex.module.fishingboat.MyFishingBoatListFragment;
import com.melnodex.module.fishingboat.MyFishingBoatListFragment_MembersInjector;
import com.melnodex.module.fishingboat.presenter.FishingBoatPresenter2;
import com.melnodex.module.fishingboat.presenter.MyFishingBoatListPresenter;
import com.melnodex.module.im.presenter.ImBlackListPresenter;
import com.melnodex.module.me.AuthenticationFragment;
import com.melnodex.module.me.AuthenticationFragment_MembersInjector;
import com.melnodex.module.me.AuthenticationTabsFragment;
import com.melnodex.module.me.AuthenticationTabsFragment_MembersInjector;
import com.melnodex.module.me.BlackListFragment;
import com.melnodex.module.me.BlackListFragment_MembersInjector;
import com.melnodex.module.me.MeMessageDetailsFragment;
import com.melnodex.module.me.MeMessageDetailsFragment_MembersInjector;
import com.melnodex.module.me.MeMessageListFragment;
import com.melnodex.module.me.MeMessageListFragment_MembersInjector;
import com.melnodex.module.me.MeSupplyFragment;
import com.melnodex.module.me.MeSupplyFragment_MembersInjector;
import com.melnodex.module.me.card.MeCardAddFragment;
import com.melnodex.module.me.card.MeCardAddFragment_MembersInjector;
import com.melnodex.module.me.presenter.MeCardPresenter;
import com.melnodex.module.me.presenter.MeMessagePresenter;
import com.melnodex.module.me.presenter.MeSupplyPresenter;
import com.melnodex.module.me.presenter.MessageDetailPresenter;
import com.melnodex.presenter.AuthenticationPresenter;
import com.melnodex.presenter.SmsCodePresenter;
import com.melnodex.presenter.TabsPresenter;
import com.melnodex.presenter.UploadFilePresenter;
import dagger.internal.Preconditions;

// Subcomponent implementations and builders for several fragments, each of which injects
// its presenters and the shared child fragment injector.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Non-static inner class, so each subcomponent needs an enclosing DaggerAppComponent and reaches
   * its getDispatchingAndroidInjectorOfFragment2. Every subcomponent in this file works the same
   * way. It keeps no fields, so one instance can inject any number of fragments.
   */
  private final class MeMessageDetailsFragmentSubcomponentImpl
      implements BindingModule_MMeMessageDetailsFragment.MeMessageDetailsFragmentSubcomponent {
    /**
     * The builder is taken only so construction follows a successful build(). Nothing from it is
     * kept, not even the seed fragment.
     */
    private MeMessageDetailsFragmentSubcomponentImpl(MeMessageDetailsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MeMessageDetailsFragment fragment) {
      // The helper's return value is dropped, because the fragment passed in is filled in place.
      injectMeMessageDetailsFragment(fragment);
    }

    /**
     * Members are set base class first, then subclass, as in every inject helper here.
     */
    private MeMessageDetailsFragment injectMeMessageDetailsFragment(MeMessageDetailsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // A new MessageDetailPresenter is made on every injection. Injecting the same fragment twice
      // replaces its presenter, and no two fragments ever share one.
      MeMessageDetailsFragment_MembersInjector.injectMMeMessagePresenter(instance, new MessageDetailPresenter());
      return instance;
    }
  }

  /**
   * Rule for all builders here: call seedInstance with a non-null fragment before build(). The
   * seed is checked but never handed on.
   */
  private final class MeMessageDetailsFragmentSubcomponentBuilder extends BindingModule_MMeMessageDetailsFragment.MeMessageDetailsFragmentSubcomponent.Builder {
    private MeMessageDetailsFragment seedInstance;

    @Override
    public BindingModule_MMeMessageDetailsFragment.MeMessageDetailsFragmentSubcomponent build() {
      // build() without a seed fails fast. The message is the canonical class name plus " must be
      // set", e.g. "com.melnodex.module.me.MeMessageDetailsFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(MeMessageDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new MeMessageDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MeMessageDetailsFragment fragment) {
      // A null fragment fails here with NullPointerException, before build() can run. Calling this
      // again replaces the earlier seed.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class MeMessageListFragmentSubcomponentImpl
      implements BindingModule_MMeMessageListFragment.MeMessageListFragmentSubcomponent {
    private MeMessageListFragmentSubcomponentImpl(MeMessageListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MeMessageListFragment fragment) {
      injectMeMessageListFragment(fragment);
    }

    private MeMessageListFragment injectMeMessageListFragment(MeMessageListFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The setter is named injectMMeMessageContract, but the value is a fresh MeMessagePresenter,
      // one per injection.
      MeMessageListFragment_MembersInjector.injectMMeMessageContract(instance, new MeMessagePresenter());
      return instance;
    }
  }

  private final class MeMessageListFragmentSubcomponentBuilder extends BindingModule_MMeMessageListFragment.MeMessageListFragmentSubcomponent.Builder {
    private MeMessageListFragment seedInstance;

    @Override
    public BindingModule_MMeMessageListFragment.MeMessageListFragmentSubcomponent build() {
      // Same seed rule as the other builders: build() with no seed throws IllegalStateException
      // naming MeMessageListFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(MeMessageListFragment.class.getCanonicalName() + " must be set");
      }
      return new MeMessageListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MeMessageListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class MeCardAddFragmentSubcomponentImpl
      implements BindingModule_MMeCardAddFragment.MeCardAddFragmentSubcomponent {
    private MeCardAddFragmentSubcomponentImpl(MeCardAddFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MeCardAddFragment fragment) {
      injectMeCardAddFragment(fragment);
    }

    private MeCardAddFragment injectMeCardAddFragment(MeCardAddFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The card presenter and the SMS code presenter are two separate new instances, made on
      // every injection.
      MeCardAddFragment_MembersInjector.injectMMeCardPresenter(instance, new MeCardPresenter());
      MeCardAddFragment_MembersInjector.injectMSmsCodePresenter(instance, new SmsCodePresenter());
      return instance;
    }
  }

  private final class MeCardAddFragmentSubcomponentBuilder extends BindingModule_MMeCardAddFragment.MeCardAddFragmentSubcomponent.Builder {
    private MeCardAddFragment seedInstance;

    @Override
    public BindingModule_MMeCardAddFragment.MeCardAddFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MeCardAddFragment.class.getCanonicalName() + " must be set");
      }
      return new MeCardAddFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MeCardAddFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class FishingBoatMonitorListFragmentSubcomponentImpl
      implements BindingModule_MFishingBoatMonitorListFragment.FishingBoatMonitorListFragmentSubcomponent {
    private FishingBoatMonitorListFragmentSubcomponentImpl(FishingBoatMonitorListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(FishingBoatMonitorListFragment fragment) {
      injectFishingBoatMonitorListFragment(fragment);
    }

    private FishingBoatMonitorListFragment injectFishingBoatMonitorListFragment(FishingBoatMonitorListFragment instance) {
      // Only the child fragment injector is set; this fragment gets no presenter from this
      // subcomponent.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  private final class FishingBoatMonitorListFragmentSubcomponentBuilder extends BindingModule_MFishingBoatMonitorListFragment.FishingBoatMonitorListFragmentSubcomponent.Builder {
    private FishingBoatMonitorListFragment seedInstance;

    @Override
    public BindingModule_MFishingBoatMonitorListFragment.FishingBoatMonitorListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FishingBoatMonitorListFragment.class.getCanonicalName() + " must be set");
      }
      return new FishingBoatMonitorListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FishingBoatMonitorListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class AuthenticationFragmentSubcomponentImpl
      implements BindingModule_MAuthenticationFragment.AuthenticationFragmentSubcomponent {
    private AuthenticationFragmentSubcomponentImpl(AuthenticationFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AuthenticationFragment fragment) {
      injectAuthenticationFragment(fragment);
    }

    /**
     * Injection order here is child fragment injector, then upload presenter, then authentication
     * presenter.
     */
    private AuthenticationFragment injectAuthenticationFragment(AuthenticationFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // This UploadFilePresenter is its own instance, separate from the one
      // AddFishingBoatFragment2 receives, so nothing in it is shared between the two fragments.
      AuthenticationFragment_MembersInjector.injectMUploadFilePresenter(instance, new UploadFilePresenter());
      AuthenticationFragment_MembersInjector.injectMAuthenticationPresenter(instance, new AuthenticationPresenter());
      return instance;
    }
  }

  private final class AuthenticationFragmentSubcomponentBuilder extends BindingModule_MAuthenticationFragment.AuthenticationFragmentSubcomponent.Builder {
    private AuthenticationFragment seedInstance;

    @Override
    public BindingModule_MAuthenticationFragment.AuthenticationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AuthenticationFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthenticationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthenticationFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class AuthenticationTabsFragmentSubcomponentImpl
      implements BindingModule_MAuthenticationTabsFragment.AuthenticationTabsFragmentSubcomponent {
    private AuthenticationTabsFragmentSubcomponentImpl(AuthenticationTabsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AuthenticationTabsFragment fragment) {
      injectAuthenticationTabsFragment(fragment);
    }

    private AuthenticationTabsFragment injectAuthenticationTabsFragment(AuthenticationTabsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The tabs fragment gets a fresh TabsPresenter through the field setter injectMTabPresenter.
      AuthenticationTabsFragment_MembersInjector.injectMTabPresenter(instance, new TabsPresenter());
      return instance;
    }
  }

  private final class AuthenticationTabsFragmentSubcomponentBuilder extends BindingModule_MAuthenticationTabsFragment.AuthenticationTabsFragmentSubcomponent.Builder {
    private AuthenticationTabsFragment seedInstance;

    @Override
    public BindingModule_MAuthenticationTabsFragment.AuthenticationTabsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AuthenticationTabsFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthenticationTabsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthenticationTabsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Implements BindingModule_MAddFishingBoatFragment's subcomponent, yet injects
   * AddFishingBoatFragment2. The builder type, not the fragment's name, ties the two together.
   */
  private final class AddFishingBoatFragment2SubcomponentImpl
      implements BindingModule_MAddFishingBoatFragment.AddFishingBoatFragment2Subcomponent {
    private AddFishingBoatFragment2SubcomponentImpl(AddFishingBoatFragment2SubcomponentBuilder builder) {
    }

    @Override
    public void inject(AddFishingBoatFragment2 fragment) {
      injectAddFishingBoatFragment2(fragment);
    }

    private AddFishingBoatFragment2 injectAddFishingBoatFragment2(AddFishingBoatFragment2 instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // A new UploadFilePresenter is made per injection, as in AuthenticationFragment.
      AddFishingBoatFragment2_MembersInjector.injectMUploadFilePresenter(instance, new UploadFilePresenter());
      // The setter is injectMAddFishingBoatPresenter, but the value is a FishingBoatPresenter2.
      AddFishingBoatFragment2_MembersInjector.injectMAddFishingBoatPresenter(instance, new FishingBoatPresenter2());
      return instance;
    }
  }

  private final class AddFishingBoatFragment2SubcomponentBuilder extends BindingModule_MAddFishingBoatFragment.AddFishingBoatFragment2Subcomponent.Builder {
    private AddFishingBoatFragment2 seedInstance;

    @Override
    public BindingModule_MAddFishingBoatFragment.AddFishingBoatFragment2Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddFishingBoatFragment2.class.getCanonicalName() + " must be set");
      }
      return new AddFishingBoatFragment2SubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddFishingBoatFragment2 fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class FishingClocklnListFragmentSubcomponentImpl
      implements BindingModule_MFishingClocklnListFragment.FishingClocklnListFragmentSubcomponent {
    private FishingClocklnListFragmentSubcomponentImpl(FishingClocklnListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(FishingClocklnListFragment fragment) {
      injectFishingClocklnListFragment(fragment);
    }

    private FishingClocklnListFragment injectFishingClocklnListFragment(FishingClocklnListFragment instance) {
      // As with the monitor list, only the child fragment injector is set here.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  private final class FishingClocklnListFragmentSubcomponentBuilder extends BindingModule_MFishingClocklnListFragment.FishingClocklnListFragmentSubcomponent.Builder {
    private FishingClocklnListFragment seedInstance;

    @Override
    public BindingModule_MFishingClocklnListFragment.FishingClocklnListFragmentSubcomponent build() {
      // build() without a seed throws IllegalStateException naming FishingClocklnListFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(FishingClocklnListFragment.class.getCanonicalName() + " must be set");
      }
      return new FishingClocklnListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FishingClocklnListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class MyFishingBoatListFragmentSubcomponentImpl
      implements BindingModule_MMyFishingBoatListFragment.MyFishingBoatListFragmentSubcomponent {
    private MyFishingBoatListFragmentSubcomponentImpl(MyFishingBoatListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MyFishingBoatListFragment fragment) {
      injectMyFishingBoatListFragment(fragment);
    }

    private MyFishingBoatListFragment injectMyFishingBoatListFragment(MyFishingBoatListFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The list fragment gets a new MyFishingBoatListPresenter each time it is injected.
      MyFishingBoatListFragment_MembersInjector.injectMPresenter(instance, new MyFishingBoatListPresenter());
      return instance;
    }
  }

  private final class MyFishingBoatListFragmentSubcomponentBuilder extends BindingModule_MMyFishingBoatListFragment.MyFishingBoatListFragmentSubcomponent.Builder {
    private MyFishingBoatListFragment seedInstance;

    @Override
    public BindingModule_MMyFishingBoatListFragment.MyFishingBoatListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyFishingBoatListFragment.class.getCanonicalName() + " must be set");
      }
      return new MyFishingBoatListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyFishingBoatListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class MeSupplyFragmentSubcomponentImpl
      implements BindingModule_MMeSupplyFragment.MeSupplyFragmentSubcomponent {
    private MeSupplyFragmentSubcomponentImpl(MeSupplyFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MeSupplyFragment fragment) {
      injectMeSupplyFragment(fragment);
    }

    private MeSupplyFragment injectMeSupplyFragment(MeSupplyFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The supply presenter is fresh per injection, so reinjecting drops the earlier instance.
      MeSupplyFragment_MembersInjector.injectMMeSupplyPresenter(instance, new MeSupplyPresenter());
      return instance;
    }
  }

  private final class MeSupplyFragmentSubcomponentBuilder extends BindingModule_MMeSupplyFragment.MeSupplyFragmentSubcomponent.Builder {
    private MeSupplyFragment seedInstance;

    @Override
    public BindingModule_MMeSupplyFragment.MeSupplyFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MeSupplyFragment.class.getCanonicalName() + " must be set");
      }
      return new MeSupplyFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MeSupplyFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class BlackListFragmentSubcomponentImpl
      implements BindingModule_MBlackListFragment.BlackListFragmentSubcomponent {
    private BlackListFragmentSubcomponentImpl(BlackListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BlackListFragment fragment) {
      injectBlackListFragment(fragment);
    }

    private BlackListFragment injectBlackListFragment(BlackListFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The black list fragment gets its own new ImBlackListPresenter. The setter name comes from
      // that presenter's type.
      BlackListFragment_MembersInjector.injectMImBlackListPresenter(instance, new ImBlackListPresenter());
      return instance;
    }
  }

  private final class BlackListFragmentSubcomponentBuilder extends BindingModule_MBlackListFragment.BlackListFragmentSubcomponent.Builder {
    private BlackListFragment seedInstance;

    @Override
    public BindingModule_MBlackListFragment.BlackListFragmentSubcomponent build() {
      // build() without a seed throws IllegalStateException naming BlackListFragment, as the other
      // builders do.
      if (seedInstance == null) {
        throw new IllegalStateException(BlackListFragment.class.getCanonicalName() + " must be set");
      }
      return new BlackListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BlackListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }
}
