package com.melnodex.di;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component of the graph. It holds one Provider per screen. Each provider hands out a fresh
 * subcomponent builder for that activity or fragment, and the component keeps one shared handler
 * provider. All of these fields are filled in by initialize().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field in this block holds a Provider for one subcomponent builder type. It is named after
   * the nested Subcomponent it builds, with "BuilderProvider" appended. Keep the field type, the
   * assignment in initialize() and the returned builder class in step. A mismatch between them
   * only shows up as a compile error inside the anonymous Provider.
   */
  private Provider<BindingModule_MAbnormalNoticeDetailsFragment.AbnormalNoticeDetailsFragmentSubcomponent.Builder>
      abnormalNoticeDetailsFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MAbnormalNoticeListFragment.AbnormalNoticeListFragmentSubcomponent.Builder>
      abnormalNoticeListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MAddFishingBoatFragment.AddFishingBoatFragment2Subcomponent.Builder>
      addFishingBoatFragment2SubcomponentBuilderProvider;

  private Provider<BindingModule_MAreaSelectedFragment.AreaSelectedFragmentSubcomponent.Builder>
      areaSelectedFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MAttestationFragment.AttestationFragmentSubcomponent.Builder>
      attestationFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MAuthenticationFragment.AuthenticationFragmentSubcomponent.Builder>
      authenticationFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MAuthenticationTabsFragment.AuthenticationTabsFragmentSubcomponent.Builder>
      authenticationTabsFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MBlackListFragment.BlackListFragmentSubcomponent.Builder>
      blackListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder>
      changePasswordFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MChatActivity.ChatActivitySubcomponent.Builder>
      chatActivitySubcomponentBuilderProvider;

  private Provider<BindingModule_MChatGroupFragment.ChatGroupFragmentSubcomponent.Builder>
      chatGroupFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MChatPersonalFragment.ChatPersonalFragmentSubcomponent.Builder>
      chatPersonalFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MClockInFragment.ClockInFragmentSubcomponent.Builder>
      clockInFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MClockInListFragment.ClockInListFragmentSubcomponent.Builder>
      clockInListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MCommonProblemFragment.CommonProblemFragmentSubcomponent.Builder>
      commonProblemFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MCreateGroupFrgament.CreateGroupFragmentSubcomponent.Builder>
      createGroupFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MCrewPositionFragment.CrewPositionFragmentSubcomponent.Builder>
      crewPositionFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MDevelopedFragment.DevelopedFragmentSubcomponent.Builder>
      developedFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MFeedbackFragment.FeedbackFragmentSubcomponent.Builder>
      feedbackFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MFishLocationFragment.FishLocationFragmentSubcomponent.Builder>
      fishLocationFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MFishingBoatMonitorListFragment.FishingBoatMonitorListFragmentSubcomponent.Builder>
      fishingBoatMonitorListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MFishingClocklnListFragment.FishingClocklnListFragmentSubcomponent.Builder>
      fishingClocklnListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.Builder>
      forgetPasswordFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MGoodsCategorySelectFragment.GoodsCategorySelectFragmentSubcomponent.Builder>
      goodsCategorySelectFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MGoodsDetailsFragment.GoodsDetailsFragmentSubcomponent.Builder>
      goodsDetailsFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MGoodsOrderSuccessFragment.GoodsOrderSuccessFragmentSubcomponent.Builder>
      goodsOrderSuccessFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MGoodsPlaceOrderFragment.GoodsPlaceOrderFragmentSubcomponent.Builder>
      goodsPlaceOrderFragmentSubcomponentBuilderProvider;

  /**
   * Last declared provider field in this block. Every field declared here must also be assigned in
   * initialize(), otherwise it remains null for the lifetime of the component.
   */
  private Provider<BindingModule_MGoodsListFragment.GoodsTabsFragmentSubcomponent.Builder>
      goodsTabsFragmentSubcomponentBuilderProvider;

  /**
   * Assigns every provider field. None of these fields is final, so each one stays null until this
   * method has run. Any use of a provider before then fails on the null reference. The builder
   * parameter is not read anywhere in this body.
   */
  private void initialize(final Builder builder) {
    // Each anonymous Provider below is a non-static inner class created inside an instance method.
    // It therefore holds a reference to this component for as long as the provider itself is kept.
    // Creating the provider builds nothing. The builder object exists only once get() is called.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<BindingModule_SplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public BindingModule_SplashActivity.SplashActivitySubcomponent.Builder get() {
            // A new builder is returned on every get() and nothing is cached. Two injections of
            // this provider therefore never share builder state. A builder filled in for one
            // screen cannot leak its inputs into another.
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<BindingModule_MMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public BindingModule_MMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // The providers in this method do not read one another. Their order relative to each other has
    // no effect, and a new screen's provider can be added anywhere before the handler line.
    this.chatActivitySubcomponentBuilderProvider =
        new Provider<BindingModule_MChatActivity.ChatActivitySubcomponent.Builder>() {
          @Override
          public BindingModule_MChatActivity.ChatActivitySubcomponent.Builder get() {
            return new ChatActivitySubcomponentBuilder();
          }
        };
    this.imContactDetailsActivitySubcomponentBuilderProvider =
        new Provider<BindingModule_MImContactDetailsActivity.ImContactDetailsActivitySubcomponent.Builder>() {
          @Override
          public BindingModule_MImContactDetailsActivity.ImContactDetailsActivitySubcomponent.Builder
              get() {
            return new ImContactDetailsActivitySubcomponentBuilder();
          }
        };
    this.imGroupDetailsActivitySubcomponentBuilderProvider =
        new Provider<BindingModule_MImGroupDetailsActivity.ImGroupDetailsActivitySubcomponent.Builder>() {
          @Override
          public BindingModule_MImGroupDetailsActivity.ImGroupDetailsActivitySubcomponent.Builder
              get() {
            return new ImGroupDetailsActivitySubcomponentBuilder();
          }
        };
    // Fragment-level builders follow the same rule as the activity ones above. Each call returns a
    // new, unconfigured builder instance, so a fragment's subcomponent is built from scratch per
    // request.
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MHomeFragment.HomeFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MHomeFragment.HomeFragmentSubcomponent.Builder get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    this.clockInFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MClockInFragment.ClockInFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MClockInFragment.ClockInFragmentSubcomponent.Builder get() {
            return new ClockInFragmentSubcomponentBuilder();
          }
        };
    this.fishLocationFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MFishLocationFragment.FishLocationFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MFishLocationFragment.FishLocationFragmentSubcomponent.Builder get() {
            return new FishLocationFragmentSubcomponentBuilder();
          }
        };
    this.clockInListFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MClockInListFragment.ClockInListFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MClockInListFragment.ClockInListFragmentSubcomponent.Builder get() {
            return new ClockInListFragmentSubcomponentBuilder();
          }
        };
    this.meFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MMeFragment.MeFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MMeFragment.MeFragmentSubcomponent.Builder get() {
            return new MeFragmentSubcomponentBuilder();
          }
        };
    this.newInfoFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MNewInfoFragment.NewInfoFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MNewInfoFragment.NewInfoFragmentSubcomponent.Builder get() {
            return new NewInfoFragmentSubcomponentBuilder();
          }
        };
    this.imMsgFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MImMsgFragment.ImMsgFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MImMsgFragment.ImMsgFragmentSubcomponent.Builder get() {
            return new ImMsgFragmentSubcomponentBuilder();
          }
        };
    this.chatGroupFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MChatGroupFragment.ChatGroupFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MChatGroupFragment.ChatGroupFragmentSubcomponent.Builder get() {
            return new ChatGroupFragmentSubcomponentBuilder();
          }
        };
    this.chatPersonalFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MChatPersonalFragment.ChatPersonalFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MChatPersonalFragment.ChatPersonalFragmentSubcomponent.Builder get() {
            return new ChatPersonalFragmentSubcomponentBuilder();
          }
        };
    this.imContactFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MImContactFragment.ImContactFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MImContactFragment.ImContactFragmentSubcomponent.Builder get() {
            return new ImContactFragmentSubcomponentBuilder();
          }
        };
    this.mobileContactFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MMobileContactFragment.MobileContactFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MMobileContactFragment.MobileContactFragmentSubcomponent.Builder get() {
            return new MobileContactFragmentSubcomponentBuilder();
          }
        };
    this.imTabsFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MImTabsFragment.ImTabsFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MImTabsFragment.ImTabsFragmentSubcomponent.Builder get() {
            return new ImTabsFragmentSubcomponentBuilder();
          }
        };
    this.loginFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MLoginFragment.LoginFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MLoginFragment.LoginFragmentSubcomponent.Builder get() {
            return new LoginFragmentSubcomponentBuilder();
          }
        };
    this.registerFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MRegisterFragment.RegisterFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MRegisterFragment.RegisterFragmentSubcomponent.Builder get() {
            return new RegisterFragmentSubcomponentBuilder();
          }
        };
    this.forgetPasswordFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.Builder get() {
            return new ForgetPasswordFragmentSubcomponentBuilder();
          }
        };
    this.newInfoTabsFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MNewInfoTabsFragment.NewInfoTabsFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MNewInfoTabsFragment.NewInfoTabsFragmentSubcomponent.Builder get() {
            return new NewInfoTabsFragmentSubcomponentBuilder();
          }
        };
    this.mainFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MMainFragment.MainFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MMainFragment.MainFragmentSubcomponent.Builder get() {
            return new MainFragmentSubcomponentBuilder();
          }
        };
    this.releaseTypeFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MReleaseTypeFragment.ReleaseTypeFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MReleaseTypeFragment.ReleaseTypeFragmentSubcomponent.Builder get() {
            return new ReleaseTypeFragmentSubcomponentBuilder();
          }
        };
    this.releaseGoodsFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MReleaseGoodsFragment.ReleaseGoodsFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MReleaseGoodsFragment.ReleaseGoodsFragmentSubcomponent.Builder get() {
            return new ReleaseGoodsFragmentSubcomponentBuilder();
          }
        };
    this.goodsCategorySelectFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MGoodsCategorySelectFragment.GoodsCategorySelectFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MGoodsCategorySelectFragment.GoodsCategorySelectFragmentSubcomponent
                  .Builder
              get() {
            return new GoodsCategorySelectFragmentSubcomponentBuilder();
          }
        };
    this.searchGoodsTypeFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MSearchGoodsTypeFragment.SearchGoodsTypeFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MSearchGoodsTypeFragment.SearchGoodsTypeFragmentSubcomponent.Builder
              get() {
            return new SearchGoodsTypeFragmentSubcomponentBuilder();
          }
        };
    this.selectSpecFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MSelectSpecFragment.SelectSpecFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MSelectSpecFragment.SelectSpecFragmentSubcomponent.Builder get() {
            return new SelectSpecFragmentSubcomponentBuilder();
          }
        };
    this.searchGoodsListFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MSearchGoodsListFragment.SearchGoodsListFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MSearchGoodsListFragment.SearchGoodsListFragmentSubcomponent.Builder
              get() {
            return new SearchGoodsListFragmentSubcomponentBuilder();
          }
        };
    this.inputSearchKeywordFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MInputSearchKeywordFragment.InputSearchKeywordFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MInputSearchKeywordFragment.InputSearchKeywordFragmentSubcomponent
                  .Builder
              get() {
            return new InputSearchKeywordFragmentSubcomponentBuilder();
          }
        };
    // The field, the declared builder type and the returned class all use the GoodsTabsFragment
    // subcomponent nested in BindingModule_MGoodsListFragment. Renaming either side alone breaks
    // the pairing with the field declared near the top of the class.
    this.goodsTabsFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MGoodsListFragment.GoodsTabsFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MGoodsListFragment.GoodsTabsFragmentSubcomponent.Builder get() {
            return new GoodsTabsFragmentSubcomponentBuilder();
          }
        };
    this.goodsDetailsFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MGoodsDetailsFragment.GoodsDetailsFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MGoodsDetailsFragment.GoodsDetailsFragmentSubcomponent.Builder get() {
            return new GoodsDetailsFragmentSubcomponentBuilder();
          }
        };
    this.goodsPlaceOrderFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MGoodsPlaceOrderFragment.GoodsPlaceOrderFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MGoodsPlaceOrderFragment.GoodsPlaceOrderFragmentSubcomponent.Builder
              get() {
            return new GoodsPlaceOrderFragmentSubcomponentBuilder();
          }
        };
    this.goodsOrderSuccessFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MGoodsOrderSuccessFragment.GoodsOrderSuccessFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MGoodsOrderSuccessFragment.GoodsOrderSuccessFragmentSubcomponent
                  .Builder
              get() {
            return new GoodsOrderSuccessFragmentSubcomponentBuilder();
          }
        };
    this.areaSelectedFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MAreaSelectedFragment.AreaSelectedFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MAreaSelectedFragment.AreaSelectedFragmentSubcomponent.Builder get() {
            return new AreaSelectedFragmentSubcomponentBuilder();
          }
        };
    this.imContactDetailsFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MImContactDetailsFragment.ImContactDetailsFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MImContactDetailsFragment.ImContactDetailsFragmentSubcomponent.Builder
              get() {
            return new ImContactDetailsFragmentSubcomponentBuilder();
          }
        };
    this.webFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MWebFragment.WebFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MWebFragment.WebFragmentSubcomponent.Builder get() {
            return new WebFragmentSubcomponentBuilder();
          }
        };
    this.webAboutFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MWebAboutFragment.WebAboutFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MWebAboutFragment.WebAboutFragmentSubcomponent.Builder get() {
            return new WebAboutFragmentSubcomponentBuilder();
          }
        };
    this.settingFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MSettingFragment.SettingFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MSettingFragment.SettingFragmentSubcomponent.Builder get() {
            return new SettingFragmentSubcomponentBuilder();
          }
        };
    this.personalDetailsFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MPersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MPersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.Builder
              get() {
            return new PersonalDetailsFragmentSubcomponentBuilder();
          }
        };
    this.meCardTabsFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MMeCardTabsFragment.MeCardTabsFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MMeCardTabsFragment.MeCardTabsFragmentSubcomponent.Builder get() {
            return new MeCardTabsFragmentSubcomponentBuilder();
          }
        };
    this.meCardFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MMeCardFragment.MeCardFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MMeCardFragment.MeCardFragmentSubcomponent.Builder get() {
            return new MeCardFragmentSubcomponentBuilder();
          }
        };
    this.changePasswordFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder
              get() {
            return new ChangePasswordFragmentSubcomponentBuilder();
          }
        };
    this.commonProblemFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MCommonProblemFragment.CommonProblemFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MCommonProblemFragment.CommonProblemFragmentSubcomponent.Builder
              get() {
            return new CommonProblemFragmentSubcomponentBuilder();
          }
        };
    this.feedbackFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MFeedbackFragment.FeedbackFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MFeedbackFragment.FeedbackFragmentSubcomponent.Builder get() {
            return new FeedbackFragmentSubcomponentBuilder();
          }
        };
    this.previewImagesFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MPreviewImagesFragment.PreviewImagesFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MPreviewImagesFragment.PreviewImagesFragmentSubcomponent.Builder
              get() {
            return new PreviewImagesFragmentSubcomponentBuilder();
          }
        };
    this.blackListFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MBlackListFragment.BlackListFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MBlackListFragment.BlackListFragmentSubcomponent.Builder get() {
            return new BlackListFragmentSubcomponentBuilder();
          }
        };
    this.meSupplyFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MMeSupplyFragment.MeSupplyFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MMeSupplyFragment.MeSupplyFragmentSubcomponent.Builder get() {
            return new MeSupplyFragmentSubcomponentBuilder();
          }
        };
    this.myFishingBoatListFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MMyFishingBoatListFragment.MyFishingBoatListFragmentSubcomponent
                .Builder>() {
          @Override
          public BindingModule_MMyFishingBoatListFragment.MyFishingBoatListFragmentSubcomponent
                  .Builder
              get() {
            return new MyFishingBoatListFragmentSubcomponentBuilder();
          }
        };
    this.fishingClocklnListFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MFishingClocklnListFragment.FishingClocklnListFragmentSubcomponent
                .Builder>() {
          @Override
          public BindingModule_MFishingClocklnListFragment.FishingClocklnListFragmentSubcomponent
                  .Builder
              get() {
            return new FishingClocklnListFragmentSubcomponentBuilder();
          }
        };
    // The subcomponent here is AddFishingBoatFragment2Subcomponent, nested in
    // BindingModule_MAddFishingBoatFragment. The "2" is part of the type name and must match the
    // field declared at the top and the builder class returned below.
    this.addFishingBoatFragment2SubcomponentBuilderProvider =
        new Provider<BindingModule_MAddFishingBoatFragment.AddFishingBoatFragment2Subcomponent
                .Builder>() {
          @Override
          public BindingModule_MAddFishingBoatFragment.AddFishingBoatFragment2Subcomponent.Builder
              get() {
            return new AddFishingBoatFragment2SubcomponentBuilder();
          }
        };
    this.authenticationTabsFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MAuthenticationTabsFragment.AuthenticationTabsFragmentSubcomponent
                .Builder>() {
          @Override
          public BindingModule_MAuthenticationTabsFragment.AuthenticationTabsFragmentSubcomponent
                  .Builder
              get() {
            return new AuthenticationTabsFragmentSubcomponentBuilder();
          }
        };
    this.authenticationFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MAuthenticationFragment.AuthenticationFragmentSubcomponent
                .Builder>() {
          @Override
          public BindingModule_MAuthenticationFragment.AuthenticationFragmentSubcomponent.Builder
              get() {
            return new AuthenticationFragmentSubcomponentBuilder();
          }
        };
    // The fully qualified builder type here is long enough to wrap across lines. Only the
    // formatting differs from the shorter entries. Behaviour is identical: a new
    // FishingBoatMonitorListFragmentSubcomponentBuilder is returned on each get().
    this.fishingBoatMonitorListFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MFishingBoatMonitorListFragment.FishingBoatMonitorListFragmentSubcomponent
                .Builder>() {
          @Override
          public BindingModule_MFishingBoatMonitorListFragment.FishingBoatMonitorListFragmentSubcomponent
                  .Builder
              get() {
            return new FishingBoatMonitorListFragmentSubcomponentBuilder();
          }
        };
    this.meCardAddFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MMeCardAddFragment.MeCardAddFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MMeCardAddFragment.MeCardAddFragmentSubcomponent.Builder get() {
            return new MeCardAddFragmentSubcomponentBuilder();
          }
        };
    this.meMessageListFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MMeMessageListFragment.MeMessageListFragmentSubcomponent
                .Builder>() {
          @Override
          public BindingModule_MMeMessageListFragment.MeMessageListFragmentSubcomponent.Builder
              get() {
            return new MeMessageListFragmentSubcomponentBuilder();
          }
        };
    this.meMessageDetailsFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MMeMessageDetailsFragment.MeMessageDetailsFragmentSubcomponent
                .Builder>() {
          @Override
          public BindingModule_MMeMessageDetailsFragment.MeMessageDetailsFragmentSubcomponent
                  .Builder
              get() {
            return new MeMessageDetailsFragmentSubcomponentBuilder();
          }
        };
    this.developedFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MDevelopedFragment.DevelopedFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MDevelopedFragment.DevelopedFragmentSubcomponent.Builder get() {
            return new DevelopedFragmentSubcomponentBuilder();
          }
        };
    this.newInfoDetailsFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MNewInfoDetailsFragment.NewInfoDetailsFragmentSubcomponent
                .Builder>() {
          @Override
          public BindingModule_MNewInfoDetailsFragment.NewInfoDetailsFragmentSubcomponent.Builder
              get() {
            return new NewInfoDetailsFragmentSubcomponentBuilder();
          }
        };
    this.attestationFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MAttestationFragment.AttestationFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MAttestationFragment.AttestationFragmentSubcomponent.Builder get() {
            return new AttestationFragmentSubcomponentBuilder();
          }
        };
    this.lifeSavingNoticeListFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MLifeSavingNoticeListFragment.LifeSavingNoticeListFragmentSubcomponent
                .Builder>() {
          @Override
          public BindingModule_MLifeSavingNoticeListFragment.LifeSavingNoticeListFragmentSubcomponent
                  .Builder
              get() {
            return new LifeSavingNoticeListFragmentSubcomponentBuilder();
          }
        };
    this.lifeSavingDetailsFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MLifeSavingDetailsFragment.LifeSavingDetailsFragmentSubcomponent
                .Builder>() {
          @Override
          public BindingModule_MLifeSavingDetailsFragment.LifeSavingDetailsFragmentSubcomponent
                  .Builder
              get() {
            return new LifeSavingDetailsFragmentSubcomponentBuilder();
          }
        };
    this.abnormalNoticeListFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MAbnormalNoticeListFragment.AbnormalNoticeListFragmentSubcomponent
                .Builder>() {
          @Override
          public BindingModule_MAbnormalNoticeListFragment.AbnormalNoticeListFragmentSubcomponent
                  .Builder
              get() {
            return new AbnormalNoticeListFragmentSubcomponentBuilder();
          }
        };
    // Same shape as the other builder providers. The nested type name is split across lines after
    // the module class name, which changes nothing at runtime. Each call returns a new
    // AbnormalNoticeDetailsFragmentSubcomponentBuilder.
    this.abnormalNoticeDetailsFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MAbnormalNoticeDetailsFragment
            .AbnormalNoticeDetailsFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MAbnormalNoticeDetailsFragment.AbnormalNoticeDetailsFragmentSubcomponent
                  .Builder
              get() {
            return new AbnormalNoticeDetailsFragmentSubcomponentBuilder();
          }
        };
    this.crewPositionFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MCrewPositionFragment.CrewPositionFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MCrewPositionFragment.CrewPositionFragmentSubcomponent.Builder get() {
            return new CrewPositionFragmentSubcomponentBuilder();
          }
        };
    // The module name is spelled BindingModule_MCreateGroupFrgament, while the subcomponent inside
    // it is CreateGroupFragmentSubcomponent. Both spellings must be kept exactly as they stand,
    // because the field type, this Provider type and the get() return type all refer to them.
    this.createGroupFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MCreateGroupFrgament.CreateGroupFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MCreateGroupFrgament.CreateGroupFragmentSubcomponent.Builder get() {
            return new CreateGroupFragmentSubcomponentBuilder();
          }
        };
    this.groupDetailFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder>() {
          @Override
          public BindingModule_MGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder get() {
            return new GroupDetailFragmentSubcomponentBuilder();
          }
        };
    this.groupMemberListFragmentSubcomponentBuilderProvider =
        new Provider<BindingModule_MGroupMemberListFragment.GroupMemberListFragmentSubcomponent
                .Builder>() {
          @Override
          public BindingModule_MGroupMemberListFragment.GroupMemberListFragmentSubcomponent.Builder
              get() {
            return new GroupMemberListFragmentSubcomponentBuilder();
          }
        };
    // Wrapping the factory in DoubleCheck.provider makes the handler a per-component singleton.
    // The first get() creates it and every later get() returns that same instance, with creation
    // guarded so that concurrent first calls still produce only one. This is the only provider in
    // this method that caches. Every builder provider above creates a new object on each call.
    this.handlerProvider = DoubleCheck.provider(ApplicationModule_HandlerFactory.create());
  }

}
