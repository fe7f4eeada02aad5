package com.melnodex.di;
import android.os.Handler;
import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.forgetpassword.ForgetPasswordFragment;
import com.melnodex.module.forgetpassword.ForgetPasswordFragment_MembersInjector;
import com.melnodex.module.goods.ReleaseGoodsFragment;
import com.melnodex.module.home.ReleaseTypeFragment;
import com.melnodex.module.im.ImTabsFragment;
import com.melnodex.module.im.ImTabsFragment_MembersInjector;
import com.melnodex.module.im.contact.ImContactFragment;
import com.melnodex.module.im.contact.ImContactFragment_MembersInjector;
import com.melnodex.module.im.contact.MobileContactFragment;
import com.melnodex.module.im.contact.MobileContactFragment_MembersInjector;
import com.melnodex.module.im.msg.ChatGroupFragment;
import com.melnodex.module.im.msg.ChatPersonalFragment;
import com.melnodex.module.im.msg.ImMsgFragment;
import com.melnodex.module.im.msg.ImMsgFragment_MembersInjector;
import com.melnodex.module.im.presenter.ImConfigPresenter;
import com.melnodex.module.im.presenter.ImContactPresenter;
import com.melnodex.module.info.NewInfoTabsFragment;
import com.melnodex.module.info.NewInfoTabsFragment_MembersInjector;
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.login.LoginFragment_MembersInjector;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.main.MainFragment_MembersInjector;
import com.melnodex.module.register.RegisterFragment;
import com.melnodex.module.register.RegisterFragment_MembersInjector;
import com.melnodex.presenter.CountDownPresenter;
import com.melnodex.presenter.ImMsgPresenter;
import com.melnodex.presenter.LoginPresenter;
import com.melnodex.presenter.RegisterPresenter;
import com.melnodex.presenter.ResetPasswordPresenter;
import com.melnodex.presenter.SmsCodePresenter;
import com.melnodex.presenter.TabsPresenter;
import com.melnodex.presenter.UserInfoPresenter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for fragment injection, holding one Builder/Impl pair per fragment type. Each
 * Impl writes fields through that fragment's generated MembersInjector.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This is the only provider field in the component. It supplies the Handler for LoginFragment,
   * ImContactFragment and ImMsgFragment, while every presenter below is built with new at
   * injection time.
   */
  private Provider<Handler> handlerProvider;

  /**
   * Every fragment type below follows the same pairing. A Builder is seeded with the fragment,
   * then build() returns an Impl whose inject() sets the fragment's fields.
   */
  private final class ReleaseGoodsFragmentSubcomponentBuilder
      extends BindingModule_MReleaseGoodsFragment.ReleaseGoodsFragmentSubcomponent.Builder {
    private ReleaseGoodsFragment seedInstance;

    @Override
    public BindingModule_MReleaseGoodsFragment.ReleaseGoodsFragmentSubcomponent build() {
      // A subcomponent cannot be built before seedInstance has run. The message names the fragment
      // class, e.g. "com.melnodex.module.goods.ReleaseGoodsFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(ReleaseGoodsFragment.class.getCanonicalName() + " must be set");
      }
      return new ReleaseGoodsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReleaseGoodsFragment instance) {
      // A null fragment is rejected here, at seeding time, by Dagger's checkNotNull, which throws
      // NullPointerException. build() then only has to catch the case where seedInstance was never
      // called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ReleaseTypeFragmentSubcomponentBuilder
      extends BindingModule_MReleaseTypeFragment.ReleaseTypeFragmentSubcomponent.Builder {
    private ReleaseTypeFragment seedInstance;

    @Override
    public BindingModule_MReleaseTypeFragment.ReleaseTypeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ReleaseTypeFragment.class.getCanonicalName() + " must be set");
      }
      return new ReleaseTypeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReleaseTypeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ReleaseTypeFragmentSubcomponentImpl
      implements BindingModule_MReleaseTypeFragment.ReleaseTypeFragmentSubcomponent {
    /**
     * The builder is accepted but not read. The seed stored in it serves only as the presence
     * check in build(), and the fragment to fill arrives through inject().
     */
    private ReleaseTypeFragmentSubcomponentImpl(ReleaseTypeFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(ReleaseTypeFragment fragment) {
      injectReleaseTypeFragment(fragment);
    }

    private ReleaseTypeFragment injectReleaseTypeFragment(ReleaseTypeFragment instance) {
      // This sets only the child-fragment injector, so ReleaseTypeFragment gets no presenters or
      // Handler from this component.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  private final class MainFragmentSubcomponentBuilder
      extends BindingModule_MMainFragment.MainFragmentSubcomponent.Builder {
    private MainFragment seedInstance;

    @Override
    public BindingModule_MMainFragment.MainFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
      }
      return new MainFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MainFragmentSubcomponentImpl implements BindingModule_MMainFragment.MainFragmentSubcomponent {
    private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      // Each fragment injector first passes the child-fragment dispatching injector, so fragments
      // nested in this one can be injected through the same component.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Each presenter is created with new on every inject call. A re-created MainFragment
      // therefore gets fresh presenters, and its TabsPresenter is a different object from the ones
      // given to NewInfoTabsFragment and ImTabsFragment.
      MainFragment_MembersInjector.injectTabsPresenter(instance, new TabsPresenter());
      MainFragment_MembersInjector.injectMImConfigPresenter(instance, new ImConfigPresenter());
      MainFragment_MembersInjector.injectMUserInfoPresenter(instance, new UserInfoPresenter());
      return instance;
    }
  }

  private final class NewInfoTabsFragmentSubcomponentBuilder
      extends BindingModule_MNewInfoTabsFragment.NewInfoTabsFragmentSubcomponent.Builder {
    private NewInfoTabsFragment seedInstance;

    @Override
    public BindingModule_MNewInfoTabsFragment.NewInfoTabsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewInfoTabsFragment.class.getCanonicalName() + " must be set");
      }
      return new NewInfoTabsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewInfoTabsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewInfoTabsFragmentSubcomponentImpl
      implements BindingModule_MNewInfoTabsFragment.NewInfoTabsFragmentSubcomponent {
    private NewInfoTabsFragmentSubcomponentImpl(NewInfoTabsFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(NewInfoTabsFragment fragment) {
      injectNewInfoTabsFragment(fragment);
    }

    private NewInfoTabsFragment injectNewInfoTabsFragment(NewInfoTabsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The TabsPresenter here is a separate new instance, not the one held by MainFragment.
      NewInfoTabsFragment_MembersInjector.injectMTabPresenter(instance, new TabsPresenter());
      return instance;
    }
  }

  private final class ForgetPasswordFragmentSubcomponentBuilder
      extends BindingModule_MForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.Builder {
    private ForgetPasswordFragment seedInstance;

    @Override
    public BindingModule_MForgetPasswordFragment.ForgetPasswordFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ForgetPasswordFragment.class.getCanonicalName() + " must be set");
      }
      return new ForgetPasswordFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgetPasswordFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ForgetPasswordFragmentSubcomponentImpl
      implements BindingModule_MForgetPasswordFragment.ForgetPasswordFragmentSubcomponent {
    private ForgetPasswordFragmentSubcomponentImpl(ForgetPasswordFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(ForgetPasswordFragment fragment) {
      injectForgetPasswordFragment(fragment);
    }

    private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The three presenters are created independently on each injection. Re-entering the
      // forgot-password screen starts from fresh SMS and countdown presenters.
      ForgetPasswordFragment_MembersInjector.injectMResetPasswordPresenter(instance, new ResetPasswordPresenter());
      ForgetPasswordFragment_MembersInjector.injectMSmsCodePresenter(instance, new SmsCodePresenter());
      ForgetPasswordFragment_MembersInjector.injectMCountDownPresenter(instance, new CountDownPresenter());
      return instance;
    }
  }

  private final class RegisterFragmentSubcomponentBuilder
      extends BindingModule_MRegisterFragment.RegisterFragmentSubcomponent.Builder {
    private RegisterFragment seedInstance;

    @Override
    public BindingModule_MRegisterFragment.RegisterFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RegisterFragment.class.getCanonicalName() + " must be set");
      }
      return new RegisterFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RegisterFragmentSubcomponentImpl
      implements BindingModule_MRegisterFragment.RegisterFragmentSubcomponent {
    private RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(RegisterFragment fragment) {
      injectRegisterFragment(fragment);
    }

    private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // RegisterFragment receives the same kinds of SMS and countdown presenters as the login and
      // forgot-password screens, but as its own instances.
      RegisterFragment_MembersInjector.injectMSmsPresenter(instance, new SmsCodePresenter());
      RegisterFragment_MembersInjector.injectMCountDownPresenter(instance, new CountDownPresenter());
      RegisterFragment_MembersInjector.injectMRegisterPresenter(instance, new RegisterPresenter());
      return instance;
    }
  }

  private final class LoginFragmentSubcomponentBuilder
      extends BindingModule_MLoginFragment.LoginFragmentSubcomponent.Builder {
    private LoginFragment seedInstance;

    @Override
    public BindingModule_MLoginFragment.LoginFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginFragmentSubcomponentImpl implements BindingModule_MLoginFragment.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The login, register and forgot-password screens each receive their own SmsCodePresenter
      // and CountDownPresenter instances. Nothing in this component links one screen's countdown
      // to another's.
      LoginFragment_MembersInjector.injectMLoginPresenter(instance, new LoginPresenter());
      LoginFragment_MembersInjector.injectMSmsPresenter(instance, new SmsCodePresenter());
      LoginFragment_MembersInjector.injectMCountDownPresenter(instance, new CountDownPresenter());
      // The Handler comes from the component-wide handlerProvider, not from new. get() is called
      // once per injection, so whether two fragments end up with the same Handler depends on how
      // that provider is scoped.
      LoginFragment_MembersInjector.injectMHandler(instance, handlerProvider.get());
      return instance;
    }
  }

  private final class ImTabsFragmentSubcomponentBuilder
      extends BindingModule_MImTabsFragment.ImTabsFragmentSubcomponent.Builder {
    private ImTabsFragment seedInstance;

    @Override
    public BindingModule_MImTabsFragment.ImTabsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ImTabsFragment.class.getCanonicalName() + " must be set");
      }
      return new ImTabsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImTabsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ImTabsFragmentSubcomponentImpl
      implements BindingModule_MImTabsFragment.ImTabsFragmentSubcomponent {
    private ImTabsFragmentSubcomponentImpl(ImTabsFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(ImTabsFragment fragment) {
      injectImTabsFragment(fragment);
    }

    private ImTabsFragment injectImTabsFragment(ImTabsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // ImTabsFragment's TabsPresenter is a separate new instance per injection, like those given
      // to MainFragment and NewInfoTabsFragment.
      ImTabsFragment_MembersInjector.injectMTabPresenter(instance, new TabsPresenter());
      return instance;
    }
  }

  private final class MobileContactFragmentSubcomponentBuilder
      extends BindingModule_MMobileContactFragment.MobileContactFragmentSubcomponent.Builder {
    private MobileContactFragment seedInstance;

    @Override
    public BindingModule_MMobileContactFragment.MobileContactFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MobileContactFragment.class.getCanonicalName() + " must be set");
      }
      return new MobileContactFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MobileContactFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MobileContactFragmentSubcomponentImpl
      implements BindingModule_MMobileContactFragment.MobileContactFragmentSubcomponent {
    private MobileContactFragmentSubcomponentImpl(MobileContactFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(MobileContactFragment fragment) {
      injectMobileContactFragment(fragment);
    }

    private MobileContactFragment injectMobileContactFragment(MobileContactFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // This ImContactPresenter is not shared with ImContactFragment. Each contact screen holds a
      // separate instance.
      MobileContactFragment_MembersInjector.injectMImContactPresenter(instance, new ImContactPresenter());
      return instance;
    }
  }

  private final class ImContactFragmentSubcomponentBuilder
      extends BindingModule_MImContactFragment.ImContactFragmentSubcomponent.Builder {
    private ImContactFragment seedInstance;

    @Override
    public BindingModule_MImContactFragment.ImContactFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ImContactFragment.class.getCanonicalName() + " must be set");
      }
      return new ImContactFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImContactFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ImContactFragmentSubcomponentImpl
      implements BindingModule_MImContactFragment.ImContactFragmentSubcomponent {
    private ImContactFragmentSubcomponentImpl(ImContactFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(ImContactFragment fragment) {
      injectImContactFragment(fragment);
    }

    private ImContactFragment injectImContactFragment(ImContactFragment instance) {
      // ImContactFragment takes both a new ImContactPresenter and a Handler from handlerProvider.
      // MobileContactFragment, by contrast, gets only its own ImContactPresenter.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      ImContactFragment_MembersInjector.injectMImContactPresenter(instance, new ImContactPresenter());
      ImContactFragment_MembersInjector.injectMHandler(instance, handlerProvider.get());
      return instance;
    }
  }

  private final class ChatPersonalFragmentSubcomponentBuilder
      extends BindingModule_MChatPersonalFragment.ChatPersonalFragmentSubcomponent.Builder {
    private ChatPersonalFragment seedInstance;

    @Override
    public BindingModule_MChatPersonalFragment.ChatPersonalFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChatPersonalFragment.class.getCanonicalName() + " must be set");
      }
      return new ChatPersonalFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatPersonalFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ChatPersonalFragmentSubcomponentImpl
      implements BindingModule_MChatPersonalFragment.ChatPersonalFragmentSubcomponent {
    /**
     * Unlike ChatGroupFragment, this subcomponent's inject is a no-op, so this fragment is not
     * given a child-fragment injector here.
     */
    private ChatPersonalFragmentSubcomponentImpl(ChatPersonalFragmentSubcomponentBuilder builder) {

    }

    // ChatPersonalFragment has no members to inject
    @Override
    public void inject(ChatPersonalFragment fragment) {}
  }

  private final class ChatGroupFragmentSubcomponentBuilder
      extends BindingModule_MChatGroupFragment.ChatGroupFragmentSubcomponent.Builder {
    private ChatGroupFragment seedInstance;

    @Override
    public BindingModule_MChatGroupFragment.ChatGroupFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChatGroupFragment.class.getCanonicalName() + " must be set");
      }
      return new ChatGroupFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatGroupFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ChatGroupFragmentSubcomponentImpl
      implements BindingModule_MChatGroupFragment.ChatGroupFragmentSubcomponent {
    private ChatGroupFragmentSubcomponentImpl(ChatGroupFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(ChatGroupFragment fragment) {
      injectChatGroupFragment(fragment);
    }

    private ChatGroupFragment injectChatGroupFragment(ChatGroupFragment instance) {
      // ChatGroupFragment gets only the child-fragment injector and has no presenter injected
      // here.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Like the other Impl classes, this one ignores its builder in the constructor and does all its
   * work in inject().
   */
  private final class ImMsgFragmentSubcomponentImpl implements BindingModule_MImMsgFragment.ImMsgFragmentSubcomponent {
    private ImMsgFragmentSubcomponentImpl(ImMsgFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(ImMsgFragment fragment) {
      injectImMsgFragment(fragment);
    }

    /**
     * The Handler comes from the shared provider, while ImMsgPresenter is created new on every
     * injection.
     */
    private ImMsgFragment injectImMsgFragment(ImMsgFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      ImMsgFragment_MembersInjector.injectMHandler(instance, handlerProvider.get());
      ImMsgFragment_MembersInjector.injectMImMsgPresenter(instance, new ImMsgPresenter());
      return instance;
    }
  }
}
