package com.melnodex.di;
import android.os.Handler;

import com.melnodex.App;
import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.fishingboat.CrewPositionFragment;
import com.melnodex.module.fishingboat.CrewPositionFragment_MembersInjector;
import com.melnodex.module.fishingboat.presenter.CrewPositionListPresenter;
import com.melnodex.module.home.DevelopedFragment;
import com.melnodex.module.im.contact.CreateGroupFragment;
import com.melnodex.module.im.contact.CreateGroupFragment_MembersInjector;
import com.melnodex.module.im.contact.GroupDetailFragment;
import com.melnodex.module.im.contact.GroupMemberListFragment;
import com.melnodex.module.im.presenter.ImContactPresenter;
import com.melnodex.module.info.NewInfoDetailsFragment;
import com.melnodex.module.jpushdemo.AbnormalNoticeDetailsFragment;
import com.melnodex.module.jpushdemo.AbnormalNoticeDetailsFragment_MembersInjector;
import com.melnodex.module.jpushdemo.AbnormalNoticeListFragment;
import com.melnodex.module.jpushdemo.AbnormalNoticeListFragment_MembersInjector;
import com.melnodex.module.jpushdemo.LifeSavingDetailsFragment;
import com.melnodex.module.jpushdemo.LifeSavingDetailsFragment_MembersInjector;
import com.melnodex.module.jpushdemo.LifeSavingNoticeListFragment;
import com.melnodex.module.jpushdemo.LifeSavingNoticeListFragment_MembersInjector;
import com.melnodex.module.jpushdemo.presenter.WarningDetailsPresenter;
import com.melnodex.module.jpushdemo.presenter.WarningListPresenter;
import com.melnodex.module.me.AttestationFragment;
import com.melnodex.module.me.AttestationFragment_MembersInjector;
import com.melnodex.presenter.UploadFilePresenter;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the App and one subcomponent per fragment type. Each subcomponent pairs a builder that
 * insists on a seed instance with an implementation that performs the field injection.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Only CrewPositionFragment reads this provider, and it calls get() on every injection. Whether
   * fragments share one Handler depends on how the provider is scoped.
   */
  private Provider<Handler> handlerProvider;

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Returns the same App it received, so the call can be chained. It sets the dispatching
   * injectors that later resolve activities, receivers, fragments, services and content providers.
   */
  private App injectApp(App app) {
    DaggerApplication_MembersInjector.injectActivityInjector(app, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(app,
        getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(app, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(app, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(app,
        getDispatchingAndroidInjectorOfContentProvider());
    // Runs after the five injectors above are set. It marks the App as injected so the library
    // does not inject it a second time.
    DaggerApplication_MembersInjector.injectSetInjected(app);
    // This one comes from the support package and uses the second fragment injector. The fragments
    // below hand that same injector to their children, so keep the two in step.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(app,
        getDispatchingAndroidInjectorOfFragment2());
    return app;
  }

  /**
   * The seed must be given before build(). Without it build() fails, and no subcomponent exists
   * for that fragment.
   */
  private final class GroupMemberListFragmentSubcomponentBuilder
      extends BindingModule_MGroupMemberListFragment.GroupMemberListFragmentSubcomponent.Builder {
    private GroupMemberListFragment seedInstance;

    /**
     * Throws IllegalStateException naming the fragment class when seedInstance was never set. No
     * half-built subcomponent is ever returned.
     */
    @Override
    public BindingModule_MGroupMemberListFragment.GroupMemberListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            GroupMemberListFragment.class.getCanonicalName() + " must be set");
      }
      return new GroupMemberListFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null at the call site through checkNotNull. The failure therefore appears where the
     * bad value was passed, not later in build().
     */
    @Override
    public void seedInstance(GroupMemberListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Inner rather than static, so it can reach DaggerAppComponent.this for the shared injector. It
   * holds no state of its own.
   */
  private final class GroupMemberListFragmentSubcomponentImpl
      implements BindingModule_MGroupMemberListFragment.GroupMemberListFragmentSubcomponent {
    private GroupMemberListFragmentSubcomponentImpl(GroupMemberListFragmentSubcomponentBuilder builder) {
    }


    @Override
    public void inject(GroupMemberListFragment fragment) {
      injectGroupMemberListFragment(fragment);
    }

    /**
     * Only the child-fragment injector is set here; this fragment takes no presenter. The private
     * helper returns the instance so the public inject() can stay void.
     */
    private GroupMemberListFragment injectGroupMemberListFragment(GroupMemberListFragment instance) {
      // Children of this fragment are resolved through the support-fragment injector, the same one
      // the App was given.
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  private final class GroupDetailFragmentSubcomponentBuilder
      extends BindingModule_MGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder {
    private GroupDetailFragment seedInstance;

    @Override
    public BindingModule_MGroupDetailFragment.GroupDetailFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            GroupDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new GroupDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class GroupDetailFragmentSubcomponentImpl
      implements BindingModule_MGroupDetailFragment.GroupDetailFragmentSubcomponent {
    private GroupDetailFragmentSubcomponentImpl(GroupDetailFragmentSubcomponentBuilder builder) {
    }


    @Override
    public void inject(GroupDetailFragment fragment) {
      injectGroupDetailFragment(fragment);
    }

    private GroupDetailFragment injectGroupDetailFragment(GroupDetailFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  private final class CreateGroupFragmentSubcomponentBuilder
      extends BindingModule_MCreateGroupFrgament.CreateGroupFragmentSubcomponent.Builder {
    private CreateGroupFragment seedInstance;

    @Override
    public BindingModule_MCreateGroupFrgament.CreateGroupFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CreateGroupFragment.class.getCanonicalName() + " must be set");
      }
      return new CreateGroupFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreateGroupFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CreateGroupFragmentSubcomponentImpl
      implements BindingModule_MCreateGroupFrgament.CreateGroupFragmentSubcomponent {
    private CreateGroupFragmentSubcomponentImpl(CreateGroupFragmentSubcomponentBuilder builder) {
    }


    @Override
    public void inject(CreateGroupFragment fragment) {
      injectCreateGroupFragment(fragment);
    }

    /**
     * The base-class member goes in first, then the class's own presenter. Base fields are set
     * before subclass fields.
     */
    private CreateGroupFragment injectCreateGroupFragment(CreateGroupFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      // A new ImContactPresenter is built on every injection. Two CreateGroupFragment instances,
      // or one injected twice, never share a presenter.
      CreateGroupFragment_MembersInjector.injectMImContactPresenter(instance, new ImContactPresenter());
      return instance;
    }
  }

  private final class CrewPositionFragmentSubcomponentBuilder
      extends BindingModule_MCrewPositionFragment.CrewPositionFragmentSubcomponent.Builder {
    private CrewPositionFragment seedInstance;

    @Override
    public BindingModule_MCrewPositionFragment.CrewPositionFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CrewPositionFragment.class.getCanonicalName() + " must be set");
      }
      return new CrewPositionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CrewPositionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CrewPositionFragmentSubcomponentImpl
      implements BindingModule_MCrewPositionFragment.CrewPositionFragmentSubcomponent {
    private CrewPositionFragmentSubcomponentImpl(CrewPositionFragmentSubcomponentBuilder builder) {
    }


    @Override
    public void inject(CrewPositionFragment fragment) {
      injectCrewPositionFragment(fragment);
    }

    /**
     * Three members are set in order: the child injector, then the presenter, then the Handler.
     * Only the Handler comes from a component-level provider; the presenter is new each time.
     */
    private CrewPositionFragment injectCrewPositionFragment(CrewPositionFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      CrewPositionFragment_MembersInjector.injectPresenter(instance,
          new CrewPositionListPresenter());
          // The Handler is drawn from handlerProvider on each injection. If get() fails, the
          // fragment is left with its child injector and presenter set but no Handler.
          CrewPositionFragment_MembersInjector.injectMHandler(instance,
              DaggerAppComponent.this.handlerProvider.get());
      return instance;
    }
  }

  private final class AbnormalNoticeDetailsFragmentSubcomponentBuilder
      extends BindingModule_MAbnormalNoticeDetailsFragment.AbnormalNoticeDetailsFragmentSubcomponent.Builder {
    private AbnormalNoticeDetailsFragment seedInstance;

    @Override
    public BindingModule_MAbnormalNoticeDetailsFragment.AbnormalNoticeDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AbnormalNoticeDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new AbnormalNoticeDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AbnormalNoticeDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AbnormalNoticeDetailsFragmentSubcomponentImpl
      implements BindingModule_MAbnormalNoticeDetailsFragment.AbnormalNoticeDetailsFragmentSubcomponent {
    private AbnormalNoticeDetailsFragmentSubcomponentImpl(AbnormalNoticeDetailsFragmentSubcomponentBuilder builder) {
    }


    @Override
    public void inject(AbnormalNoticeDetailsFragment fragment) {
      injectAbnormalNoticeDetailsFragment(fragment);
    }

    /**
     * Same pattern as the other details fragment. The base child injector is set, then a fresh
     * WarningDetailsPresenter.
     */
    private AbnormalNoticeDetailsFragment injectAbnormalNoticeDetailsFragment(
        AbnormalNoticeDetailsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      // Each injection gets its own WarningDetailsPresenter. It is not shared with
      // LifeSavingDetailsFragment even though both take the same presenter type.
      AbnormalNoticeDetailsFragment_MembersInjector.injectMWarningDetailsContract(instance, new WarningDetailsPresenter());
      return instance;
    }
  }

  private final class AbnormalNoticeListFragmentSubcomponentBuilder
      extends BindingModule_MAbnormalNoticeListFragment.AbnormalNoticeListFragmentSubcomponent.Builder {
    private AbnormalNoticeListFragment seedInstance;

    @Override
    public BindingModule_MAbnormalNoticeListFragment.AbnormalNoticeListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AbnormalNoticeListFragment.class.getCanonicalName() + " must be set");
      }
      return new AbnormalNoticeListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AbnormalNoticeListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AbnormalNoticeListFragmentSubcomponentImpl
      implements BindingModule_MAbnormalNoticeListFragment.AbnormalNoticeListFragmentSubcomponent {
    private AbnormalNoticeListFragmentSubcomponentImpl(AbnormalNoticeListFragmentSubcomponentBuilder builder) {
    }


    @Override
    public void inject(AbnormalNoticeListFragment fragment) {
      injectAbnormalNoticeListFragment(fragment);
    }

    /**
     * List fragment counterpart of the details injection above. The base child injector is set,
     * then a fresh WarningListPresenter.
     */
    private AbnormalNoticeListFragment injectAbnormalNoticeListFragment(
        AbnormalNoticeListFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      // A new WarningListPresenter per injection. LifeSavingNoticeListFragment builds its own
      // separately, so state held in one list presenter never appears in the other.
      AbnormalNoticeListFragment_MembersInjector.injectMWarningPresenter(instance, new WarningListPresenter());
      return instance;
    }
  }

  private final class LifeSavingDetailsFragmentSubcomponentBuilder
      extends BindingModule_MLifeSavingDetailsFragment.LifeSavingDetailsFragmentSubcomponent.Builder {
    private LifeSavingDetailsFragment seedInstance;

    @Override
    public BindingModule_MLifeSavingDetailsFragment.LifeSavingDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            LifeSavingDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new LifeSavingDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LifeSavingDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LifeSavingDetailsFragmentSubcomponentImpl
      implements BindingModule_MLifeSavingDetailsFragment.LifeSavingDetailsFragmentSubcomponent {
    private LifeSavingDetailsFragmentSubcomponentImpl(LifeSavingDetailsFragmentSubcomponentBuilder builder) {
    }


    @Override
    public void inject(LifeSavingDetailsFragment fragment) {
      injectLifeSavingDetailsFragment(fragment);
    }

    private LifeSavingDetailsFragment injectLifeSavingDetailsFragment(
        LifeSavingDetailsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      // A fresh WarningDetailsPresenter, independent of the one given to
      // AbnormalNoticeDetailsFragment.
      LifeSavingDetailsFragment_MembersInjector.injectMWarningDetailsContract(instance, new WarningDetailsPresenter());
      return instance;
    }
  }

  private final class LifeSavingNoticeListFragmentSubcomponentBuilder
      extends BindingModule_MLifeSavingNoticeListFragment.LifeSavingNoticeListFragmentSubcomponent.Builder {
    private LifeSavingNoticeListFragment seedInstance;

    @Override
    public BindingModule_MLifeSavingNoticeListFragment.LifeSavingNoticeListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            LifeSavingNoticeListFragment.class.getCanonicalName() + " must be set");
      }
      return new LifeSavingNoticeListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LifeSavingNoticeListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LifeSavingNoticeListFragmentSubcomponentImpl
      implements BindingModule_MLifeSavingNoticeListFragment.LifeSavingNoticeListFragmentSubcomponent {
    private LifeSavingNoticeListFragmentSubcomponentImpl(LifeSavingNoticeListFragmentSubcomponentBuilder builder) {
    }


    @Override
    public void inject(LifeSavingNoticeListFragment fragment) {
      injectLifeSavingNoticeListFragment(fragment);
    }

    private LifeSavingNoticeListFragment injectLifeSavingNoticeListFragment(
        LifeSavingNoticeListFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      // A fresh WarningListPresenter, independent of the one given to AbnormalNoticeListFragment.
      LifeSavingNoticeListFragment_MembersInjector.injectMWarningPresenter(instance, new WarningListPresenter());
      return instance;
    }
  }

  private final class AttestationFragmentSubcomponentBuilder
      extends BindingModule_MAttestationFragment.AttestationFragmentSubcomponent.Builder {
    private AttestationFragment seedInstance;

    @Override
    public BindingModule_MAttestationFragment.AttestationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AttestationFragment.class.getCanonicalName() + " must be set");
      }
      return new AttestationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AttestationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AttestationFragmentSubcomponentImpl
      implements BindingModule_MAttestationFragment.AttestationFragmentSubcomponent {
    private AttestationFragmentSubcomponentImpl(AttestationFragmentSubcomponentBuilder builder) {
    }


    @Override
    public void inject(AttestationFragment fragment) {
      injectAttestationFragment(fragment);
    }

    private AttestationFragment injectAttestationFragment(AttestationFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      // A new UploadFilePresenter on every injection. Re-injecting the fragment replaces the
      // presenter instead of reusing the earlier one.
      AttestationFragment_MembersInjector.injectMUploadFilePresenter(instance,
          new UploadFilePresenter());
      return instance;
    }
  }

  private final class NewInfoDetailsFragmentSubcomponentBuilder
      extends BindingModule_MNewInfoDetailsFragment.NewInfoDetailsFragmentSubcomponent.Builder {
    private NewInfoDetailsFragment seedInstance;

    @Override
    public BindingModule_MNewInfoDetailsFragment.NewInfoDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewInfoDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new NewInfoDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewInfoDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewInfoDetailsFragmentSubcomponentImpl
      implements BindingModule_MNewInfoDetailsFragment.NewInfoDetailsFragmentSubcomponent {
    private NewInfoDetailsFragmentSubcomponentImpl(NewInfoDetailsFragmentSubcomponentBuilder builder) {
    }


    @Override
    public void inject(NewInfoDetailsFragment fragment) {
      injectNewInfoDetailsFragment(fragment);
    }

    /**
     * Only the base child injector is set. Anything else this fragment needs is not supplied here.
     */
    private NewInfoDetailsFragment injectNewInfoDetailsFragment(NewInfoDetailsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  private final class DevelopedFragmentSubcomponentBuilder
      extends BindingModule_MDevelopedFragment.DevelopedFragmentSubcomponent.Builder {
    private DevelopedFragment seedInstance;

    @Override
    public BindingModule_MDevelopedFragment.DevelopedFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DevelopedFragment.class.getCanonicalName() + " must be set");
      }
      return new DevelopedFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DevelopedFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DevelopedFragmentSubcomponentImpl
      implements BindingModule_MDevelopedFragment.DevelopedFragmentSubcomponent {
    private DevelopedFragmentSubcomponentImpl(DevelopedFragmentSubcomponentBuilder builder) {
    }


    @Override
    public void inject(DevelopedFragment fragment) {
      injectDevelopedFragment(fragment);
    }

    /**
     * Like NewInfoDetailsFragment, this sets only the base child injector and adds no
     * class-specific members.
     */
    private DevelopedFragment injectDevelopedFragment(DevelopedFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }
}
