package com.melnodex.di;

import android.os.Handler;
import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.area.AreaSelectedFragment;
import com.melnodex.module.area.AreaSelectedFragment_MembersInjector;
import com.melnodex.module.im.contact.ImContactDetailsFragment;
import com.melnodex.module.im.contact.ImContactDetailsFragment_MembersInjector;
import com.melnodex.module.im.presenter.ImBlackListPresenter;
import com.melnodex.module.im.presenter.ImContactDetailsPresenter;
import com.melnodex.module.image.PreviewImagesFragment;
import com.melnodex.module.me.ChangePasswordFragment;
import com.melnodex.module.me.ChangePasswordFragment_MembersInjector;
import com.melnodex.module.me.CommonProblemFragment;
import com.melnodex.module.me.CommonProblemFragment_MembersInjector;
import com.melnodex.module.me.FeedbackFragment;
import com.melnodex.module.me.FeedbackFragment_MembersInjector;
import com.melnodex.module.me.PersonalDetailsFragment;
import com.melnodex.module.me.PersonalDetailsFragment_MembersInjector;
import com.melnodex.module.me.card.MeCardFragment;
import com.melnodex.module.me.card.MeCardFragment_MembersInjector;
import com.melnodex.module.me.card.MeCardTabsFragment;
import com.melnodex.module.me.card.MeCardTabsFragment_MembersInjector;
import com.melnodex.module.me.presenter.MeCardPresenter;
import com.melnodex.module.me.presenter.MeCardTabsPresenter;
import com.melnodex.module.me.presenter.UserInfoEditPresenter;
import com.melnodex.module.settting.SettingFragment;
import com.melnodex.module.settting.SettingFragment_MembersInjector;
import com.melnodex.module.web.WebAboutFragment;
import com.melnodex.module.web.WebFragment;
import com.melnodex.presenter.AddFeedbackPresenter;
import com.melnodex.presenter.AppVersionPresenter;
import com.melnodex.presenter.AreaListPresenter;
import com.melnodex.presenter.CommonProblemListPresenter;
import com.melnodex.presenter.UploadFilePresenter;
import com.melnodex.presenter.UserInfoPresenter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies field values to the fragment types listed below. Each fragment type has a builder that
 * must be seeded with a fragment, and a subcomponent whose inject method fills that fragment's
 * fields. The subcomponents hold no fields of their own. The only inputs they draw from this class
 * are handlerProvider and getDispatchingAndroidInjectorOfFragment2.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only when a SettingFragment is injected. get() is called once per injection, so whether
   * two setting screens share one Handler is decided by this provider, not here.
   */
  private Provider<Handler> handlerProvider;

  /**
   * Every builder in this class follows the same contract. seedInstance must be called with a
   * non-null fragment before build(), or build() throws.
   */
  private final class PreviewImagesFragmentSubcomponentBuilder
      extends BindingModule_MPreviewImagesFragment.PreviewImagesFragmentSubcomponent.Builder {
    private PreviewImagesFragment seedInstance;

    @Override
    public BindingModule_MPreviewImagesFragment.PreviewImagesFragmentSubcomponent build() {
      // seedInstance rejects null, so this check can fail only when seedInstance was never called.
      // The exception message carries the fragment's canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(PreviewImagesFragment.class.getCanonicalName() + " must be set");
      }
      return new PreviewImagesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PreviewImagesFragment instance) {
      // Preconditions.checkNotNull throws NullPointerException on null. A null fragment therefore
      // fails at seeding time rather than at build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The constructor reads nothing from the builder. inject works on whatever fragment is passed to
   * it, not on the seeded one.
   */
  private final class PreviewImagesFragmentSubcomponentImpl implements BindingModule_MPreviewImagesFragment.PreviewImagesFragmentSubcomponent {
    private PreviewImagesFragmentSubcomponentImpl(PreviewImagesFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(PreviewImagesFragment instance) {
      injectPreviewImagesFragment(instance);
    }

    /**
     * Only the child fragment injector is set for this fragment; it gets no presenter. The same
     * instance is returned.
     */
    private PreviewImagesFragment injectPreviewImagesFragment(PreviewImagesFragment instance) {
      // getDispatchingAndroidInjectorOfFragment2 is called once per injection. Every fragment type
      // here receives its result first, before any presenter.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  private final class FeedbackFragmentSubcomponentBuilder
      extends BindingModule_MFeedbackFragment.FeedbackFragmentSubcomponent.Builder {
    private FeedbackFragment seedInstance;

    @Override
    public BindingModule_MFeedbackFragment.FeedbackFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FeedbackFragment.class.getCanonicalName() + " must be set");
      }
      return new FeedbackFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedbackFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FeedbackFragmentSubcomponentImpl implements BindingModule_MFeedbackFragment.FeedbackFragmentSubcomponent {
    private FeedbackFragmentSubcomponentImpl(FeedbackFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(FeedbackFragment instance) {
      injectFeedbackFragment(instance);
    }

    /**
     * Both presenters are constructed on every injection. They are never shared with another
     * fragment, and injecting the same fragment twice replaces the earlier pair with new objects.
     */
    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      FeedbackFragment_MembersInjector.injectMUploadFilePresenter(instance, new UploadFilePresenter());
      FeedbackFragment_MembersInjector.injectMAddFeedbackPresenter(instance, new AddFeedbackPresenter());
      return instance;
    }
  }

  private final class CommonProblemFragmentSubcomponentBuilder
      extends BindingModule_MCommonProblemFragment.CommonProblemFragmentSubcomponent.Builder {
    private CommonProblemFragment seedInstance;

    @Override
    public BindingModule_MCommonProblemFragment.CommonProblemFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommonProblemFragment.class.getCanonicalName() + " must be set");
      }
      return new CommonProblemFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommonProblemFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CommonProblemFragmentSubcomponentImpl implements BindingModule_MCommonProblemFragment.CommonProblemFragmentSubcomponent {
    private CommonProblemFragmentSubcomponentImpl(CommonProblemFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(CommonProblemFragment instance) {
      injectCommonProblemFragment(instance);
    }

    /**
     * The problem-list presenter is built fresh per injection, like every presenter in this class.
     */
    private CommonProblemFragment injectCommonProblemFragment(CommonProblemFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      CommonProblemFragment_MembersInjector.injectMCommonProblemPresenter(instance, new CommonProblemListPresenter());
      return instance;
    }
  }

  private final class ChangePasswordFragmentSubcomponentBuilder
      extends BindingModule_MChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder {
    private ChangePasswordFragment seedInstance;

    @Override
    public BindingModule_MChangePasswordFragment.ChangePasswordFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChangePasswordFragment.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePasswordFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ChangePasswordFragmentSubcomponentImpl implements BindingModule_MChangePasswordFragment.ChangePasswordFragmentSubcomponent {
    private ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(ChangePasswordFragment instance) {
      injectChangePasswordFragment(instance);
    }

    /**
     * This UserInfoPresenter is a separate object from the one PersonalDetailsFragment receives.
     * State held in one is not seen by the other.
     */
    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      ChangePasswordFragment_MembersInjector.injectMUserInfoPresenter(instance, new UserInfoPresenter());
      return instance;
    }
  }

  private final class MeCardFragmentSubcomponentBuilder
      extends BindingModule_MMeCardFragment.MeCardFragmentSubcomponent.Builder {
    private MeCardFragment seedInstance;

    @Override
    public BindingModule_MMeCardFragment.MeCardFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MeCardFragment.class.getCanonicalName() + " must be set");
      }
      return new MeCardFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MeCardFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MeCardFragmentSubcomponentImpl implements BindingModule_MMeCardFragment.MeCardFragmentSubcomponent {
    private MeCardFragmentSubcomponentImpl(MeCardFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(MeCardFragment instance) {
      injectMeCardFragment(instance);
    }

    /**
     * One new MeCardPresenter per injection. MeCardTabsFragment gets its own, separate tab
     * presenter.
     */
    private MeCardFragment injectMeCardFragment(MeCardFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      MeCardFragment_MembersInjector.injectMMeCardPresenter(instance, new MeCardPresenter());
      return instance;
    }
  }

  private final class MeCardTabsFragmentSubcomponentBuilder
      extends BindingModule_MMeCardTabsFragment.MeCardTabsFragmentSubcomponent.Builder {
    private MeCardTabsFragment seedInstance;

    @Override
    public BindingModule_MMeCardTabsFragment.MeCardTabsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MeCardTabsFragment.class.getCanonicalName() + " must be set");
      }
      return new MeCardTabsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MeCardTabsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MeCardTabsFragmentSubcomponentImpl implements BindingModule_MMeCardTabsFragment.MeCardTabsFragmentSubcomponent {
    private MeCardTabsFragmentSubcomponentImpl(MeCardTabsFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(MeCardTabsFragment instance) {
      injectMeCardTabsFragment(instance);
    }

    private MeCardTabsFragment injectMeCardTabsFragment(MeCardTabsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      MeCardTabsFragment_MembersInjector.injectMTabPresenter(instance, new MeCardTabsPresenter());
      return instance;
    }
  }

  private final class PersonalDetailsFragmentSubcomponentBuilder
      extends BindingModule_MPersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.Builder {
    private PersonalDetailsFragment seedInstance;

    @Override
    public BindingModule_MPersonalDetailsFragment.PersonalDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PersonalDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new PersonalDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonalDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PersonalDetailsFragmentSubcomponentImpl implements BindingModule_MPersonalDetailsFragment.PersonalDetailsFragmentSubcomponent {
    private PersonalDetailsFragmentSubcomponentImpl(PersonalDetailsFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(PersonalDetailsFragment instance) {
      injectPersonalDetailsFragment(instance);
    }

    /**
     * Three presenters, all new on each injection. The UserInfoPresenter and UploadFilePresenter
     * here are distinct from those given to ChangePasswordFragment and FeedbackFragment.
     */
    private PersonalDetailsFragment injectPersonalDetailsFragment(PersonalDetailsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      PersonalDetailsFragment_MembersInjector.injectMUserInfoPresenter(instance, new UserInfoPresenter());
      PersonalDetailsFragment_MembersInjector.injectMUploadFilePresenter(instance, new UploadFilePresenter());
      PersonalDetailsFragment_MembersInjector.injectMUserInfoEditPresenter(instance, new UserInfoEditPresenter());
      return instance;
    }
  }

  private final class SettingFragmentSubcomponentBuilder
      extends BindingModule_MSettingFragment.SettingFragmentSubcomponent.Builder {
    private SettingFragment seedInstance;

    @Override
    public BindingModule_MSettingFragment.SettingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingFragment.class.getCanonicalName() + " must be set");
      }
      return new SettingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SettingFragmentSubcomponentImpl implements BindingModule_MSettingFragment.SettingFragmentSubcomponent {
    private SettingFragmentSubcomponentImpl(SettingFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(SettingFragment instance) {
      injectSettingFragment(instance);
    }

    /**
     * This is the only fragment here that receives a value not constructed in place.
     */
    private SettingFragment injectSettingFragment(SettingFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      SettingFragment_MembersInjector.injectPresenter(instance, new AppVersionPresenter());
      // Unlike the presenter above, the Handler is taken from handlerProvider rather than created
      // with new. Its lifetime and any sharing across fragments follow that provider.
      SettingFragment_MembersInjector.injectMHandler(instance, handlerProvider.get());
      return instance;
    }
  }

  private final class WebAboutFragmentSubcomponentBuilder
      extends BindingModule_MWebAboutFragment.WebAboutFragmentSubcomponent.Builder {
    private WebAboutFragment seedInstance;

    @Override
    public BindingModule_MWebAboutFragment.WebAboutFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebAboutFragment.class.getCanonicalName() + " must be set");
      }
      return new WebAboutFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebAboutFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WebAboutFragmentSubcomponentImpl implements BindingModule_MWebAboutFragment.WebAboutFragmentSubcomponent {
    private WebAboutFragmentSubcomponentImpl(WebAboutFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(WebAboutFragment instance) {
      injectWebAboutFragment(instance);
    }

    /**
     * As with PreviewImagesFragment, only the child fragment injector is set.
     */
    private WebAboutFragment injectWebAboutFragment(WebAboutFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  private final class WebFragmentSubcomponentBuilder
      extends BindingModule_MWebFragment.WebFragmentSubcomponent.Builder {
    private WebFragment seedInstance;

    @Override
    public BindingModule_MWebFragment.WebFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebFragment.class.getCanonicalName() + " must be set");
      }
      return new WebFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WebFragmentSubcomponentImpl implements BindingModule_MWebFragment.WebFragmentSubcomponent {
    private WebFragmentSubcomponentImpl(WebFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(WebFragment instance) {
      injectWebFragment(instance);
    }

    /**
     * As with WebAboutFragment, only the child fragment injector is set; no presenter is supplied.
     */
    private WebFragment injectWebFragment(WebFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  private final class ImContactDetailsFragmentSubcomponentBuilder
      extends BindingModule_MImContactDetailsFragment.ImContactDetailsFragmentSubcomponent.Builder {
    private ImContactDetailsFragment seedInstance;

    @Override
    public BindingModule_MImContactDetailsFragment.ImContactDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ImContactDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new ImContactDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImContactDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ImContactDetailsFragmentSubcomponentImpl implements BindingModule_MImContactDetailsFragment.ImContactDetailsFragmentSubcomponent {
    private ImContactDetailsFragmentSubcomponentImpl(ImContactDetailsFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(ImContactDetailsFragment instance) {
      injectImContactDetailsFragment(instance);
    }

    /**
     * Two independent presenters, both created fresh per injection. Neither is handed a reference
     * to the other here.
     */
    private ImContactDetailsFragment injectImContactDetailsFragment(ImContactDetailsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      ImContactDetailsFragment_MembersInjector.injectMImContactDetailsPresenter(instance, new ImContactDetailsPresenter());
      ImContactDetailsFragment_MembersInjector.injectMImBlackListPresenter(instance, new ImBlackListPresenter());
      return instance;
    }
  }

  private final class AreaSelectedFragmentSubcomponentBuilder
      extends BindingModule_MAreaSelectedFragment.AreaSelectedFragmentSubcomponent.Builder {
    private AreaSelectedFragment seedInstance;

    @Override
    public BindingModule_MAreaSelectedFragment.AreaSelectedFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AreaSelectedFragment.class.getCanonicalName() + " must be set");
      }
      return new AreaSelectedFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AreaSelectedFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AreaSelectedFragmentSubcomponentImpl implements BindingModule_MAreaSelectedFragment.AreaSelectedFragmentSubcomponent {
    private AreaSelectedFragmentSubcomponentImpl(AreaSelectedFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(AreaSelectedFragment instance) {
      injectAreaSelectedFragment(instance);
    }

    /**
     * AreaListPresenter is new on every injection, so area data loaded by one fragment instance's
     * presenter is not carried into another's.
     */
    private AreaSelectedFragment injectAreaSelectedFragment(AreaSelectedFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      AreaSelectedFragment_MembersInjector.injectMAreaPresenter(instance, new AreaListPresenter());
      return instance;
    }
  }
}
