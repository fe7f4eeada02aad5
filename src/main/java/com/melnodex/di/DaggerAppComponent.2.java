package com.melnodex.di;
import com.melnodex.module.area.AreaSelectedFragment;
import com.melnodex.module.fishingboat.AddFishingBoatFragment2;
import com.melnodex.module.fishingboat.ClockInFragment;
import com.melnodex.module.fishingboat.ClockInListFragment;
import com.melnodex.module.fishingboat.CrewPositionFragment;
import com.melnodex.module.fishingboat.FishLocationFragment;
import com.melnodex.module.fishingboat.FishingBoatMonitorListFragment;
import com.melnodex.module.fishingboat.FishingClocklnListFragment;
import com.melnodex.module.fishingboat.MyFishingBoatListFragment;
import com.melnodex.module.forgetpassword.ForgetPasswordFragment;
import com.melnodex.module.goods.GoodsCategorySelectFragment;
import com.melnodex.module.goods.GoodsDetailsFragment;
import com.melnodex.module.goods.GoodsOrderSuccessFragment;
import com.melnodex.module.goods.GoodsPlaceOrderFragment;
import com.melnodex.module.goods.GoodsTabsFragment;
import com.melnodex.module.goods.InputSearchKeywordFragment;
import com.melnodex.module.goods.ReleaseGoodsFragment;
import com.melnodex.module.goods.SearchGoodsListFragment;
import com.melnodex.module.goods.SearchGoodsTypeFragment;
import com.melnodex.module.goods.SelectSpecFragment;
import com.melnodex.module.home.DevelopedFragment;
import com.melnodex.module.home.HomeFragment;
import com.melnodex.module.home.ReleaseTypeFragment;
import com.melnodex.module.im.ImTabsFragment;
import com.melnodex.module.im.contact.CreateGroupFragment;
import com.melnodex.module.im.contact.GroupDetailFragment;
import com.melnodex.module.im.contact.GroupMemberListFragment;
import com.melnodex.module.im.contact.ImContactDetailsFragment;
import com.melnodex.module.im.contact.ImContactFragment;
import com.melnodex.module.im.contact.MobileContactFragment;
import com.melnodex.module.im.msg.ChatGroupFragment;
import com.melnodex.module.im.msg.ChatPersonalFragment;
import com.melnodex.module.im.msg.ImMsgFragment;
import com.melnodex.module.image.PreviewImagesFragment;
import com.melnodex.module.info.NewInfoDetailsFragment;
import com.melnodex.module.info.NewInfoFragment;
import com.melnodex.module.info.NewInfoTabsFragment;
import com.melnodex.module.jpushdemo.AbnormalNoticeDetailsFragment;
import com.melnodex.module.jpushdemo.AbnormalNoticeListFragment;
import com.melnodex.module.jpushdemo.LifeSavingDetailsFragment;
import com.melnodex.module.jpushdemo.LifeSavingNoticeListFragment;
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.me.AttestationFragment;
import com.melnodex.module.me.AuthenticationFragment;
import com.melnodex.module.me.AuthenticationTabsFragment;
import com.melnodex.module.me.BlackListFragment;
import com.melnodex.module.me.ChangePasswordFragment;
import com.melnodex.module.me.CommonProblemFragment;
import com.melnodex.module.me.FeedbackFragment;
import com.melnodex.module.me.MeFragment;
import com.melnodex.module.me.MeMessageDetailsFragment;
import com.melnodex.module.me.MeMessageListFragment;
import com.melnodex.module.me.MeSupplyFragment;
import com.melnodex.module.me.PersonalDetailsFragment;
import com.melnodex.module.me.card.MeCardAddFragment;
import com.melnodex.module.me.card.MeCardFragment;
import com.melnodex.module.me.card.MeCardTabsFragment;
import com.melnodex.module.register.RegisterFragment;
import com.melnodex.module.settting.SettingFragment;
import com.melnodex.module.web.WebAboutFragment;
import com.melnodex.module.web.WebFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component that holds one subcomponent-builder provider per injectable fragment. It
 * assembles them into the DispatchingAndroidInjector that fragments use. The class is final, so
 * new fragments are added by declaring a provider here and a matching entry in the map, not by
 * subclassing.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these provider fields is initialized where it is declared. Each one stays null until
   * assigned, and the map must not be built before that.
   */
  private Provider<BindingModule_MHomeFragment.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  /**
   * ClockInFragment and ClockInListFragment are distinct keys, each with its own builder provider.
   */
  private Provider<BindingModule_MClockInFragment.ClockInFragmentSubcomponent.Builder>
      clockInFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MFishLocationFragment.FishLocationFragmentSubcomponent.Builder>
      fishLocationFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MClockInListFragment.ClockInListFragmentSubcomponent.Builder>
      clockInListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MChatGroupFragment.ChatGroupFragmentSubcomponent.Builder>
      chatGroupFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MChatPersonalFragment.ChatPersonalFragmentSubcomponent.Builder>
      chatPersonalFragmentSubcomponentBuilderProvider;

  /**
   * Used for ForgetPasswordFragment. It is one of several fragments, alongside login and register,
   * that are reached before a user is signed in, and it needs its own entry to be injectable.
   */
  private Provider<BindingModule_MForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.Builder>
      forgetPasswordFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MGoodsCategorySelectFragment.GoodsCategorySelectFragmentSubcomponent.Builder>
      goodsCategorySelectFragmentSubcomponentBuilderProvider;

  /**
   * The binding module is named after a goods list fragment, but this builder is for
   * GoodsTabsFragment, and that is the class it is keyed under in the map.
   */
  private Provider<BindingModule_MGoodsListFragment.GoodsTabsFragmentSubcomponent.Builder>
      goodsTabsFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MGoodsDetailsFragment.GoodsDetailsFragmentSubcomponent.Builder>
      goodsDetailsFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MGoodsPlaceOrderFragment.GoodsPlaceOrderFragmentSubcomponent.Builder>
      goodsPlaceOrderFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MGoodsOrderSuccessFragment.GoodsOrderSuccessFragmentSubcomponent.Builder>
      goodsOrderSuccessFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MAreaSelectedFragment.AreaSelectedFragmentSubcomponent.Builder>
      areaSelectedFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder>
      changePasswordFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MCommonProblemFragment.CommonProblemFragmentSubcomponent.Builder>
      commonProblemFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MFeedbackFragment.FeedbackFragmentSubcomponent.Builder>
      feedbackFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MBlackListFragment.BlackListFragmentSubcomponent.Builder>
      blackListFragmentSubcomponentBuilderProvider;

  /**
   * FishingClocklnListFragment, spelled with a lowercase l, is a separate class from
   * ClockInListFragment. Each has its own provider and its own map entry.
   */
  private Provider<BindingModule_MFishingClocklnListFragment.FishingClocklnListFragmentSubcomponent.Builder>
      fishingClocklnListFragmentSubcomponentBuilderProvider;

  /**
   * The module name lacks the trailing 2, but the subcomponent and its map key are
   * AddFishingBoatFragment2, not any other add-boat fragment.
   */
  private Provider<BindingModule_MAddFishingBoatFragment.AddFishingBoatFragment2Subcomponent.Builder>
      addFishingBoatFragment2SubcomponentBuilderProvider;

  private Provider<BindingModule_MAuthenticationTabsFragment.AuthenticationTabsFragmentSubcomponent.Builder>
      authenticationTabsFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MAuthenticationFragment.AuthenticationFragmentSubcomponent.Builder>
      authenticationFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MFishingBoatMonitorListFragment.FishingBoatMonitorListFragmentSubcomponent.Builder>
      fishingBoatMonitorListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MDevelopedFragment.DevelopedFragmentSubcomponent.Builder>
      developedFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MAttestationFragment.AttestationFragmentSubcomponent.Builder>
      attestationFragmentSubcomponentBuilderProvider;

  /**
   * The abnormal-notice list and details fragments each need their own entry. Registering one does
   * not cover the other, because lookup goes by exact class.
   */
  private Provider<BindingModule_MAbnormalNoticeListFragment.AbnormalNoticeListFragmentSubcomponent.Builder>
      abnormalNoticeListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MAbnormalNoticeDetailsFragment.AbnormalNoticeDetailsFragmentSubcomponent.Builder>
      abnormalNoticeDetailsFragmentSubcomponentBuilderProvider;

  /**
   * Keyed under CrewPositionFragment in the map. Keep this field and its put call in step when
   * renaming either one.
   */
  private Provider<BindingModule_MCrewPositionFragment.CrewPositionFragmentSubcomponent.Builder>
      crewPositionFragmentSubcomponentBuilderProvider;

  /**
   * The module name is spelled Frgament, and the exact spelling must be kept wherever it is
   * referenced; the map key is CreateGroupFragment.
   */
  private Provider<BindingModule_MCreateGroupFrgament.CreateGroupFragmentSubcomponent.Builder>
      createGroupFragmentSubcomponentBuilderProvider;

  /**
   * Builds the class-to-factory-provider map on every call and reads the builder provider fields
   * at that moment. It must only run after those fields have been assigned. The 62 passed to
   * newMapBuilder matches the 62 put calls below, so adding or removing a fragment should change
   * that number too. Each fragment class may appear only once, since a map keeps a single value
   * per key.
   */
  private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    // The raw (Provider) casts are required because Java generics are invariant: a Provider of a
    // concrete subcomponent Builder is not a Provider of AndroidInjector.Factory<? extends
    // Fragment>. The casts are unchecked, so nothing at compile time stops a builder from being
    // filed under the wrong fragment class. Each key must be paired with the builder for that same
    // fragment.
    return MapBuilder
        .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(62)
            .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
            .put(ClockInFragment.class, (Provider) clockInFragmentSubcomponentBuilderProvider)
            .put(
                FishLocationFragment.class,
                (Provider) fishLocationFragmentSubcomponentBuilderProvider)
            .put(
                ClockInListFragment.class,
                (Provider) clockInListFragmentSubcomponentBuilderProvider)
            .put(MeFragment.class, (Provider) meFragmentSubcomponentBuilderProvider)
            .put(NewInfoFragment.class, (Provider) newInfoFragmentSubcomponentBuilderProvider)
            .put(ImMsgFragment.class, (Provider) imMsgFragmentSubcomponentBuilderProvider)
            .put(
                ChatGroupFragment.class,
                (Provider) chatGroupFragmentSubcomponentBuilderProvider)
            .put(
                ChatPersonalFragment.class,
                (Provider) chatPersonalFragmentSubcomponentBuilderProvider)
            .put(ImContactFragment.class, (Provider) imContactFragmentSubcomponentBuilderProvider)
            .put(
                MobileContactFragment.class,
                (Provider) mobileContactFragmentSubcomponentBuilderProvider)
            .put(ImTabsFragment.class, (Provider) imTabsFragmentSubcomponentBuilderProvider)
            .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
            .put(RegisterFragment.class, (Provider) registerFragmentSubcomponentBuilderProvider)
            .put(
                ForgetPasswordFragment.class,
                (Provider) forgetPasswordFragmentSubcomponentBuilderProvider)
            .put(
                NewInfoTabsFragment.class,
                (Provider) newInfoTabsFragmentSubcomponentBuilderProvider)
            .put(MainFragment.class, (Provider) mainFragmentSubcomponentBuilderProvider)
            .put(
                ReleaseTypeFragment.class,
                (Provider) releaseTypeFragmentSubcomponentBuilderProvider)
            .put(
                ReleaseGoodsFragment.class,
                (Provider) releaseGoodsFragmentSubcomponentBuilderProvider)
            .put(
                GoodsCategorySelectFragment.class,
                (Provider) goodsCategorySelectFragmentSubcomponentBuilderProvider)
            .put(
                SearchGoodsTypeFragment.class,
                (Provider) searchGoodsTypeFragmentSubcomponentBuilderProvider)
            .put(
                SelectSpecFragment.class,
                (Provider) selectSpecFragmentSubcomponentBuilderProvider)
            .put(
                SearchGoodsListFragment.class,
                (Provider) searchGoodsListFragmentSubcomponentBuilderProvider)
            .put(
                InputSearchKeywordFragment.class,
                (Provider) inputSearchKeywordFragmentSubcomponentBuilderProvider)
            .put(
                GoodsTabsFragment.class,
                (Provider) goodsTabsFragmentSubcomponentBuilderProvider)
            .put(
                GoodsDetailsFragment.class,
                (Provider) goodsDetailsFragmentSubcomponentBuilderProvider)
            .put(
                GoodsPlaceOrderFragment.class,
                (Provider) goodsPlaceOrderFragmentSubcomponentBuilderProvider)
            .put(
                GoodsOrderSuccessFragment.class,
                (Provider) goodsOrderSuccessFragmentSubcomponentBuilderProvider)
            .put(
                AreaSelectedFragment.class,
                (Provider) areaSelectedFragmentSubcomponentBuilderProvider)
            .put(
                ImContactDetailsFragment.class,
                (Provider) imContactDetailsFragmentSubcomponentBuilderProvider)
            .put(WebFragment.class, (Provider) webFragmentSubcomponentBuilderProvider)
            .put(
                WebAboutFragment.class,
                (Provider) webAboutFragmentSubcomponentBuilderProvider)
            .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
            .put(
                PersonalDetailsFragment.class,
                (Provider) personalDetailsFragmentSubcomponentBuilderProvider)
            .put(
                MeCardTabsFragment.class,
                (Provider) meCardTabsFragmentSubcomponentBuilderProvider)
            .put(MeCardFragment.class, (Provider) meCardFragmentSubcomponentBuilderProvider)
            .put(
                ChangePasswordFragment.class,
                (Provider) changePasswordFragmentSubcomponentBuilderProvider)
            .put(
                CommonProblemFragment.class,
                (Provider) commonProblemFragmentSubcomponentBuilderProvider)
            .put(
                FeedbackFragment.class,
                (Provider) feedbackFragmentSubcomponentBuilderProvider)
            .put(
                PreviewImagesFragment.class,
                (Provider) previewImagesFragmentSubcomponentBuilderProvider)
            .put(
                BlackListFragment.class,
                (Provider) blackListFragmentSubcomponentBuilderProvider)
            .put(
                MeSupplyFragment.class,
                (Provider) meSupplyFragmentSubcomponentBuilderProvider)
            .put(
                MyFishingBoatListFragment.class,
                (Provider) myFishingBoatListFragmentSubcomponentBuilderProvider)
            .put(
                FishingClocklnListFragment.class,
                (Provider) fishingClocklnListFragmentSubcomponentBuilderProvider)
            .put(
                AddFishingBoatFragment2.class,
                (Provider) addFishingBoatFragment2SubcomponentBuilderProvider)
            .put(
                AuthenticationTabsFragment.class,
                (Provider) authenticationTabsFragmentSubcomponentBuilderProvider)
            .put(
                AuthenticationFragment.class,
                (Provider) authenticationFragmentSubcomponentBuilderProvider)
            .put(
                FishingBoatMonitorListFragment.class,
                (Provider) fishingBoatMonitorListFragmentSubcomponentBuilderProvider)
            .put(
                MeCardAddFragment.class,
                (Provider) meCardAddFragmentSubcomponentBuilderProvider)
            .put(
                MeMessageListFragment.class,
                (Provider) meMessageListFragmentSubcomponentBuilderProvider)
            .put(
                MeMessageDetailsFragment.class,
                (Provider) meMessageDetailsFragmentSubcomponentBuilderProvider)
            .put(
                DevelopedFragment.class,
                (Provider) developedFragmentSubcomponentBuilderProvider)
            .put(
                NewInfoDetailsFragment.class,
                (Provider) newInfoDetailsFragmentSubcomponentBuilderProvider)
            .put(
                AttestationFragment.class,
                (Provider) attestationFragmentSubcomponentBuilderProvider)
            .put(
                LifeSavingNoticeListFragment.class,
                (Provider) lifeSavingNoticeListFragmentSubcomponentBuilderProvider)
            .put(
                LifeSavingDetailsFragment.class,
                (Provider) lifeSavingDetailsFragmentSubcomponentBuilderProvider)
            .put(
                AbnormalNoticeListFragment.class,
                (Provider) abnormalNoticeListFragmentSubcomponentBuilderProvider)
            .put(
                AbnormalNoticeDetailsFragment.class,
                (Provider) abnormalNoticeDetailsFragmentSubcomponentBuilderProvider)
            .put(
                CrewPositionFragment.class,
                (Provider) crewPositionFragmentSubcomponentBuilderProvider)
            .put(
                CreateGroupFragment.class,
                (Provider) createGroupFragmentSubcomponentBuilderProvider)
            .put(
                GroupDetailFragment.class,
                (Provider) groupDetailFragmentSubcomponentBuilderProvider)
            .put(
                GroupMemberListFragment.class,
                (Provider) groupMemberListFragmentSubcomponentBuilderProvider)
            .build();
  }

  /**
   * Wraps the fragment map in the injector that support-library fragments use to inject
   * themselves. Only android.support.v4.app.Fragment subclasses can be keys, so a framework
   * android.app.Fragment cannot be registered here.
   */
  private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
    // DispatchingAndroidInjector looks up an injected fragment by its exact runtime class. A
    // subclass of a registered fragment therefore finds no entry, and injecting a fragment with no
    // entry throws IllegalArgumentException. Because the map holds providers rather than builders,
    // each injection calls get() and can start from a fresh builder.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }
}
