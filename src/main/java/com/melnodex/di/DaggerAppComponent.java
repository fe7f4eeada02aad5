/*
 * Builds the app's dependency graph with Dagger's Android extensions and injects the App, its
 * activities and its support fragments. A Builder takes the Application, and build() runs
 * initialize, which fills one lazy Provider per injectable screen plus one memoized Handler
 * provider. inject(App) gives the App one dispatching injector per framework type and a separate
 * one for support fragments, each backed by a map from class to builder provider. When a screen is
 * injected, its dispatcher looks up the instance's exact class and gets a fresh builder from the
 * provider. The builder is seeded with the instance and built into a short-lived subcomponent,
 * whose inject writes the child-fragment dispatcher, new presenter objects and the shared Handler.
 * Only the Handler is shared; every presenter is created anew for each injected instance.
 */
package com.melnodex.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.os.Handler;
import com.melnodex.App;
import com.melnodex.MainActivity;
import com.melnodex.MainActivity_MembersInjector;
import com.melnodex.SplashActivity;
import com.melnodex.SplashActivity_MembersInjector;
import com.melnodex.base.view.BaseActivity_MembersInjector;
import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.area.AreaSelectedFragment;
import com.melnodex.module.area.AreaSelectedFragment_MembersInjector;
import com.melnodex.module.fishingboat.AddFishingBoatFragment2;
import com.melnodex.module.fishingboat.AddFishingBoatFragment2_MembersInjector;
import com.melnodex.module.fishingboat.ClockInFragment;
import com.melnodex.module.fishingboat.ClockInFragment_MembersInjector;
import com.melnodex.module.fishingboat.ClockInListFragment;
import com.melnodex.module.fishingboat.ClockInListFragment_MembersInjector;
import com.melnodex.module.fishingboat.CrewPositionFragment;
import com.melnodex.module.fishingboat.CrewPositionFragment_MembersInjector;
import com.melnodex.module.fishingboat.FishLocationFragment;
import com.melnodex.module.fishingboat.FishingBoatMonitorListFragment;
import com.melnodex.module.fishingboat.FishingClocklnListFragment;
import com.melnodex.module.fishingboat.MyFishingBoatListFragment;
import com.melnodex.module.fishingboat.MyFishingBoatListFragment_MembersInjector;
import com.melnodex.module.fishingboat.presenter.BaiduMapPresenter;
import com.melnodex.module.fishingboat.presenter.CrewPositionListPresenter;
import com.melnodex.module.fishingboat.presenter.FishingBoatPresenter2;
import com.melnodex.module.fishingboat.presenter.MyFishingBoatListPresenter;
import com.melnodex.module.forgetpassword.ForgetPasswordFragment;
import com.melnodex.module.forgetpassword.ForgetPasswordFragment_MembersInjector;
import com.melnodex.module.goods.GoodsCategorySelectFragment;
import com.melnodex.module.goods.GoodsCategorySelectFragment_MembersInjector;
import com.melnodex.module.goods.GoodsDetailsFragment;
import com.melnodex.module.goods.GoodsDetailsFragment_MembersInjector;
import com.melnodex.module.goods.GoodsOrderSuccessFragment;
import com.melnodex.module.goods.GoodsPlaceOrderFragment;
import com.melnodex.module.goods.GoodsPlaceOrderFragment_MembersInjector;
import com.melnodex.module.goods.GoodsTabsFragment;
import com.melnodex.module.goods.GoodsTabsFragment_MembersInjector;
import com.melnodex.module.goods.InputSearchKeywordFragment;
import com.melnodex.module.goods.InputSearchKeywordFragment_MembersInjector;
import com.melnodex.module.goods.ReleaseGoodsFragment;
import com.melnodex.module.goods.ReleaseGoodsFragment_MembersInjector;
import com.melnodex.module.goods.SearchGoodsListFragment;
import com.melnodex.module.goods.SearchGoodsListFragment_MembersInjector;
import com.melnodex.module.goods.SearchGoodsTypeFragment;
import com.melnodex.module.goods.SearchGoodsTypeFragment_MembersInjector;
import com.melnodex.module.goods.SelectSpecFragment;
import com.melnodex.module.goods.SelectSpecFragment_MembersInjector;
import com.melnodex.module.home.DevelopedFragment;
import com.melnodex.module.home.HomeFragment;
import com.melnodex.module.home.HomeFragment_MembersInjector;
import com.melnodex.module.home.ReleaseTypeFragment;
import com.melnodex.module.im.ImTabsFragment;
import com.melnodex.module.im.ImTabsFragment_MembersInjector;
import com.melnodex.module.im.contact.CreateGroupFragment;
import com.melnodex.module.im.contact.CreateGroupFragment_MembersInjector;
import com.melnodex.module.im.contact.GroupDetailFragment;
import com.melnodex.module.im.contact.GroupMemberListFragment;
import com.melnodex.module.im.contact.ImContactDetailsActivity;
import com.melnodex.module.im.contact.ImContactDetailsFragment;
import com.melnodex.module.im.contact.ImContactDetailsFragment_MembersInjector;
import com.melnodex.module.im.contact.ImContactFragment;
import com.melnodex.module.im.contact.ImContactFragment_MembersInjector;
import com.melnodex.module.im.contact.ImGroupDetailsActivity;
import com.melnodex.module.im.contact.MobileContactFragment;
import com.melnodex.module.im.contact.MobileContactFragment_MembersInjector;
import com.melnodex.module.im.msg.ChatActivity;
import com.melnodex.module.im.msg.ChatGroupFragment;
import com.melnodex.module.im.msg.ChatPersonalFragment;
import com.melnodex.module.im.msg.ImMsgFragment;
import com.melnodex.module.im.msg.ImMsgFragment_MembersInjector;
import com.melnodex.module.im.presenter.ImBlackListPresenter;
import com.melnodex.module.im.presenter.ImConfigPresenter;
import com.melnodex.module.im.presenter.ImContactDetailsPresenter;
import com.melnodex.module.im.presenter.ImContactPresenter;
import com.melnodex.module.image.PreviewImagesFragment;
import com.melnodex.module.info.NewInfoDetailsFragment;
import com.melnodex.module.info.NewInfoFragment;
import com.melnodex.module.info.NewInfoFragment_MembersInjector;
import com.melnodex.module.info.NewInfoTabsFragment;
import com.melnodex.module.info.NewInfoTabsFragment_MembersInjector;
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
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.login.LoginFragment_MembersInjector;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.main.MainFragment_MembersInjector;
import com.melnodex.module.me.AttestationFragment;
import com.melnodex.module.me.AttestationFragment_MembersInjector;
import com.melnodex.module.me.AuthenticationFragment;
import com.melnodex.module.me.AuthenticationFragment_MembersInjector;
import com.melnodex.module.me.AuthenticationTabsFragment;
import com.melnodex.module.me.AuthenticationTabsFragment_MembersInjector;
import com.melnodex.module.me.BlackListFragment;
import com.melnodex.module.me.BlackListFragment_MembersInjector;
import com.melnodex.module.me.ChangePasswordFragment;
import com.melnodex.module.me.ChangePasswordFragment_MembersInjector;
import com.melnodex.module.me.CommonProblemFragment;
import com.melnodex.module.me.CommonProblemFragment_MembersInjector;
import com.melnodex.module.me.FeedbackFragment;
import com.melnodex.module.me.FeedbackFragment_MembersInjector;
import com.melnodex.module.me.MeFragment;
import com.melnodex.module.me.MeFragment_MembersInjector;
import com.melnodex.module.me.MeMessageDetailsFragment;
import com.melnodex.module.me.MeMessageDetailsFragment_MembersInjector;
import com.melnodex.module.me.MeMessageListFragment;
import com.melnodex.module.me.MeMessageListFragment_MembersInjector;
import com.melnodex.module.me.MeSupplyFragment;
import com.melnodex.module.me.MeSupplyFragment_MembersInjector;
import com.melnodex.module.me.PersonalDetailsFragment;
import com.melnodex.module.me.PersonalDetailsFragment_MembersInjector;
import com.melnodex.module.me.card.MeCardAddFragment;
import com.melnodex.module.me.card.MeCardAddFragment_MembersInjector;
import com.melnodex.module.me.card.MeCardFragment;
import com.melnodex.module.me.card.MeCardFragment_MembersInjector;
import com.melnodex.module.me.card.MeCardTabsFragment;
import com.melnodex.module.me.card.MeCardTabsFragment_MembersInjector;
import com.melnodex.module.me.presenter.MeCardPresenter;
import com.melnodex.module.me.presenter.MeCardTabsPresenter;
import com.melnodex.module.me.presenter.MeMessagePresenter;
import com.melnodex.module.me.presenter.MeSupplyPresenter;
import com.melnodex.module.me.presenter.MessageDetailPresenter;
import com.melnodex.module.me.presenter.UserInfoEditPresenter;
import com.melnodex.module.register.RegisterFragment;
import com.melnodex.module.register.RegisterFragment_MembersInjector;
import com.melnodex.module.settting.SettingFragment;
import com.melnodex.module.settting.SettingFragment_MembersInjector;
import com.melnodex.module.web.WebAboutFragment;
import com.melnodex.module.web.WebFragment;
import com.melnodex.presenter.AddFeedbackPresenter;
import com.melnodex.presenter.AddSupplyDemandPresenter;
import com.melnodex.presenter.AppVersionPresenter;
import com.melnodex.presenter.AreaListPresenter;
import com.melnodex.presenter.AuthenticationPresenter;
import com.melnodex.presenter.ClockInPresenter;
import com.melnodex.presenter.CommonProblemListPresenter;
import com.melnodex.presenter.CountDownPresenter;
import com.melnodex.presenter.GoodsCategoryListPresenter;
import com.melnodex.presenter.GoodsPageListPresenter;
import com.melnodex.presenter.GoodsSpecListPresenter;
import com.melnodex.presenter.HomePresenter;
import com.melnodex.presenter.HotSearchKeywordPresenter;
import com.melnodex.presenter.ImClockInListPresenter;
import com.melnodex.presenter.ImMsgPresenter;
import com.melnodex.presenter.LocationPresenter;
import com.melnodex.presenter.LoginPresenter;
import com.melnodex.presenter.NewInfoDetailsPresenter;
import com.melnodex.presenter.NewInfoListPresenter;
import com.melnodex.presenter.PriceSortListPresenter;
import com.melnodex.presenter.RegisterPresenter;
import com.melnodex.presenter.ReleaseTypeListPresenter;
import com.melnodex.presenter.ResetPasswordPresenter;
import com.melnodex.presenter.SearchGoodsDownMenuPresenter;
import com.melnodex.presenter.SearchGoodsTypeListPresenter;
import com.melnodex.presenter.SmsCodePresenter;
import com.melnodex.presenter.SupplyDemandCollectPresenter;
import com.melnodex.presenter.SupplyDemandDetailPresenter;
import com.melnodex.presenter.SupplyDemandOrderPresenter;
import com.melnodex.presenter.TabsPresenter;
import com.melnodex.presenter.TyphoonUrlPresenter;
import com.melnodex.presenter.UploadFilePresenter;
import com.melnodex.presenter.UserInfoPresenter;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Implements AppComponent by holding one Provider per injectable activity or support fragment,
 * plus the Handler provider. Every nested builder and subcomponent is an inner class, so it can
 * reach these providers and the map helpers through the enclosing instance, written either as
 * DaggerAppComponent.this or unqualified. Instances come only through builder() and
 * Builder.build().
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Collects the single input the component takes, the Application, and refuses to build without
   * it. The class is private, so callers reach it only through the static builder() method typed
   * as AppComponent.Builder.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) runs; build() treats that null as "not set". Because
     * application() rejects null, this field can only be null when the setter was never called.
     */
    private Application application;

    @Override
    public AppComponent build() {
      // Guards against build() before application(...). The exception message is the canonical
      // name plus " must be set", which here reads "android.app.Application must be set".
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize before returning, so every provider field is assigned
      // before any caller can hold the component and call inject.
      return new DaggerAppComponent(this);
    }

    /**
     * The return type is narrowed to DaggerAppComponent.Builder, a covariant override of the
     * interface method, and returning this lets a caller chain straight into build().
     */
    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Preconditions.checkNotNull throws NullPointerException on a null Application, so a null
      // argument fails here and never reaches the null check in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Memoized provider for the one Handler instance in the graph. It is assigned last in initialize
   * and read by the injectors of the splash activity and of the home, login, settings, crew
   * position, spec selection, goods search, IM contact and IM message fragments, which all receive
   * the same object.
   */
  private Provider<Handler> handlerProvider;

  /**
   * One of five activity builder providers (splash, main, chat, contact details, group details).
   * Each get() returns a new builder, so no seed or subcomponent carries over from one activity
   * instance to the next.
   */
  private Provider<BindingModule_SplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<BindingModule_MMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<BindingModule_MChatActivity.ChatActivitySubcomponent.Builder>
      chatActivitySubcomponentBuilderProvider;

  private Provider<BindingModule_MImContactDetailsActivity.ImContactDetailsActivitySubcomponent.Builder>
      imContactDetailsActivitySubcomponentBuilderProvider;

  private Provider<BindingModule_MImGroupDetailsActivity.ImGroupDetailsActivitySubcomponent.Builder>
      imGroupDetailsActivitySubcomponentBuilderProvider;

  /**
   * Support-fragment builder providers start here; there are 62 of them, one per key in the
   * support-fragment map. Their declaration order differs from the order in which initialize
   * assigns them, which has no effect because no field is read until the component is fully built.
   */
  private Provider<BindingModule_MRegisterFragment.RegisterFragmentSubcomponent.Builder>
      registerFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MLoginFragment.LoginFragmentSubcomponent.Builder>
      loginFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MAttestationFragment.AttestationFragmentSubcomponent.Builder>
      attestationFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MMainFragment.MainFragmentSubcomponent.Builder>
      mainFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MFishingClocklnListFragment.FishingClocklnListFragmentSubcomponent.Builder>
      fishingClocklnListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MFishLocationFragment.FishLocationFragmentSubcomponent.Builder>
      fishLocationFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MClockInFragment.ClockInFragmentSubcomponent.Builder>
      clockInFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MNewInfoTabsFragment.NewInfoTabsFragmentSubcomponent.Builder>
      newInfoTabsFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MLifeSavingNoticeListFragment.LifeSavingNoticeListFragmentSubcomponent.Builder>
      lifeSavingNoticeListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MAbnormalNoticeListFragment.AbnormalNoticeListFragmentSubcomponent.Builder>
      abnormalNoticeListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MAbnormalNoticeDetailsFragment.AbnormalNoticeDetailsFragmentSubcomponent.Builder>
      abnormalNoticeDetailsFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MMeCardTabsFragment.MeCardTabsFragmentSubcomponent.Builder>
      meCardTabsFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MInputSearchKeywordFragment.InputSearchKeywordFragmentSubcomponent.Builder>
      inputSearchKeywordFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MMobileContactFragment.MobileContactFragmentSubcomponent.Builder>
      mobileContactFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MNewInfoFragment.NewInfoFragmentSubcomponent.Builder>
      newInfoFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MAreaSelectedFragment.AreaSelectedFragmentSubcomponent.Builder>
      areaSelectedFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MCrewPositionFragment.CrewPositionFragmentSubcomponent.Builder>
      crewPositionFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MNewInfoDetailsFragment.NewInfoDetailsFragmentSubcomponent.Builder>
      newInfoDetailsFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MFishingBoatMonitorListFragment.FishingBoatMonitorListFragmentSubcomponent.Builder>
      fishingBoatMonitorListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MLifeSavingDetailsFragment.LifeSavingDetailsFragmentSubcomponent.Builder>
      lifeSavingDetailsFragmentSubcomponentBuilderProvider;

  /**
   * The binding module here is named for AddFishingBoatFragment, but the subcomponent and the map
   * key both use AddFishingBoatFragment2, so only that class is dispatched through this provider.
   */
  private Provider<BindingModule_MAddFishingBoatFragment.AddFishingBoatFragment2Subcomponent.Builder>
      addFishingBoatFragment2SubcomponentBuilderProvider;

  private Provider<BindingModule_MClockInListFragment.ClockInListFragmentSubcomponent.Builder>
      clockInListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MMeFragment.MeFragmentSubcomponent.Builder>
      meFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MHomeFragment.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MWebFragment.WebFragmentSubcomponent.Builder>
      webFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MWebAboutFragment.WebAboutFragmentSubcomponent.Builder>
      webAboutFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MMeCardFragment.MeCardFragmentSubcomponent.Builder>
      meCardFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MMeCardAddFragment.MeCardAddFragmentSubcomponent.Builder>
      meCardAddFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MMeSupplyFragment.MeSupplyFragmentSubcomponent.Builder>
      meSupplyFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MMeMessageListFragment.MeMessageListFragmentSubcomponent.Builder>
      meMessageListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MMeMessageDetailsFragment.MeMessageDetailsFragmentSubcomponent.Builder>
      meMessageDetailsFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MSettingFragment.SettingFragmentSubcomponent.Builder>
      settingFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder>
      changePasswordFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MImContactFragment.ImContactFragmentSubcomponent.Builder>
      imContactFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MBlackListFragment.BlackListFragmentSubcomponent.Builder>
      blackListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MFeedbackFragment.FeedbackFragmentSubcomponent.Builder>
      feedbackFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MCommonProblemFragment.CommonProblemFragmentSubcomponent.Builder>
      commonProblemFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MImMsgFragment.ImMsgFragmentSubcomponent.Builder>
      imMsgFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MChatGroupFragment.ChatGroupFragmentSubcomponent.Builder>
      chatGroupFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MChatPersonalFragment.ChatPersonalFragmentSubcomponent.Builder>
      chatPersonalFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MImTabsFragment.ImTabsFragmentSubcomponent.Builder>
      imTabsFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MPreviewImagesFragment.PreviewImagesFragmentSubcomponent.Builder>
      previewImagesFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MPersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.Builder>
      personalDetailsFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MAuthenticationFragment.AuthenticationFragmentSubcomponent.Builder>
      authenticationFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.Builder>
      forgetPasswordFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MSearchGoodsTypeFragment.SearchGoodsTypeFragmentSubcomponent.Builder>
      searchGoodsTypeFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MSearchGoodsListFragment.SearchGoodsListFragmentSubcomponent.Builder>
      searchGoodsListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MAuthenticationTabsFragment.AuthenticationTabsFragmentSubcomponent.Builder>
      authenticationTabsFragmentSubcomponentBuilderProvider;

  /**
   * The binding module is named MGoodsListFragment while the subcomponent and map key are for
   * GoodsTabsFragment; lookups go by GoodsTabsFragment.class.
   */
  private Provider<BindingModule_MGoodsListFragment.GoodsTabsFragmentSubcomponent.Builder>
      goodsTabsFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MGoodsDetailsFragment.GoodsDetailsFragmentSubcomponent.Builder>
      goodsDetailsFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MGoodsPlaceOrderFragment.GoodsPlaceOrderFragmentSubcomponent.Builder>
      goodsPlaceOrderFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MGoodsOrderSuccessFragment.GoodsOrderSuccessFragmentSubcomponent.Builder>
      goodsOrderSuccessFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MDevelopedFragment.DevelopedFragmentSubcomponent.Builder>
      developedFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MMyFishingBoatListFragment.MyFishingBoatListFragmentSubcomponent.Builder>
      myFishingBoatListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MGoodsCategorySelectFragment.GoodsCategorySelectFragmentSubcomponent.Builder>
      goodsCategorySelectFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MImContactDetailsFragment.ImContactDetailsFragmentSubcomponent.Builder>
      imContactDetailsFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MReleaseTypeFragment.ReleaseTypeFragmentSubcomponent.Builder>
      releaseTypeFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MReleaseGoodsFragment.ReleaseGoodsFragmentSubcomponent.Builder>
      releaseGoodsFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MSelectSpecFragment.SelectSpecFragmentSubcomponent.Builder>
      selectSpecFragmentSubcomponentBuilderProvider;

  /**
   * The module name is spelled MCreateGroupFrgament; the provider is keyed in the map by
   * CreateGroupFragment.class, which is what matters for dispatch.
   */
  private Provider<BindingModule_MCreateGroupFrgament.CreateGroupFragmentSubcomponent.Builder>
      createGroupFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MGroupMemberListFragment.GroupMemberListFragmentSubcomponent.Builder>
      groupMemberListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder>
      groupDetailFragmentSubcomponentBuilderProvider;

  /**
   * Private so that the only route to an instance is Builder.build(), which has already checked
   * that the Application was set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers: set the Application, then call build(). Each call returns an
   * independent builder, so two components can be built without sharing state.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each of the five injectable activity classes to its builder provider. The raw (Provider)
   * casts are needed because Provider is invariant: a Provider of a particular subcomponent
   * builder is not, to the compiler, a Provider of AndroidInjector.Factory<? extends Activity>,
   * even though each builder is used as such a factory. The suppression hides the unchecked
   * warning those casts raise.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // newMapBuilder(5) sizes the map for exactly the five puts that follow; adding an activity
    // means adding a put and raising the size hint to match.
    return MapBuilder
            .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
                newMapBuilder(5)
            .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
            .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
            .put(ChatActivity.class, (Provider) chatActivitySubcomponentBuilderProvider)
            .put(ImContactDetailsActivity.class, (Provider) imContactDetailsActivitySubcomponentBuilderProvider)
            .put(ImGroupDetailsActivity.class, (Provider) imGroupDetailsActivitySubcomponentBuilderProvider)
            .build();
  }

  /**
   * Creates a new dispatcher and a new five-entry map on every call; the entries point at the
   * shared provider fields, so dispatchers built at different times dispatch alike. Lookup goes by
   * the instance's exact runtime class, so an activity whose class is not a key finds no factory.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * No receiver is bound: the map is empty, so the dispatcher finds no factory for any
   * BroadcastReceiver. It is still built because injectApp gives the App one dispatcher per
   * framework type.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<
            Class<? extends BroadcastReceiver>,
            Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
        emptyMap());
  }

  /**
   * This is android.app.Fragment, not the support-library class. Its map is empty, so framework
   * fragments find no factory; support fragments go through
   * getDispatchingAndroidInjectorOfFragment2 instead. Activities receive this empty dispatcher as
   * their framework fragment injector.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<
            Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        emptyMap());
  }

  /**
   * Empty map, so no Service is injected through this dispatcher; it exists so the App's service
   * injector field receives a non-null value.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<
            Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
        emptyMap());
  }

  /**
   * Same as the other empty dispatchers: the App receives a ContentProvider dispatcher with no
   * entries, so any lookup through it finds no factory.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<
            Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>
        emptyMap());
  }


  /**
   * Keys the 62 support-fragment classes to their builder providers, matching the
   * newMapBuilder(62) size hint. A support fragment whose class is not put here gets no factory
   * from the dispatcher, so its injection fails lookup even if a builder provider field exists for
   * it. The raw casts serve the same purpose as in the activity map.
   */
  private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    // Each put pairs a class with the provider field of the same screen; pairing a class with
    // another screen's provider would send that fragment to the wrong builder, whose seedInstance
    // would then receive a fragment of an unexpected type.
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
   * Used in three roles: the App's support-fragment injector, each injected fragment's
   * child-fragment injector, and each injected activity's support-fragment injector. Every call
   * rebuilds the 62-entry map, so injecting one fragment allocates a fresh map and dispatcher for
   * it, while the providers inside stay shared.
   */
  private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }


  /**
   * Assigns every provider field. Each screen's provider is an anonymous class whose get()
   * constructs a new inner builder, so nothing is built until a dispatcher asks. Since no get()
   * runs during this method, the order of these assignments, including the Handler provider last,
   * does not matter.
   */
  private void initialize(final Builder builder) {
    // get() runs once per SplashActivity injection and yields an unseeded builder; the dispatcher
    // seeds it with that activity and then builds it, so build() never sees a null seed on that
    // path.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<BindingModule_SplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public BindingModule_SplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // A fresh MainActivity builder per get(); nothing is cached here, so the cost of a builder and
    // subcomponent is paid for each activity instance injected.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<BindingModule_MMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public BindingModule_MMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // The chat activity provider follows the same pattern, even though its subcomponent's inject
    // writes nothing; the builder still has to be seeded and built for the dispatch to complete.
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
    // First of the 62 support-fragment providers assigned here. Each is a plain, uncached
    // provider; the memoizing wrapper is applied only to the Handler provider.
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
    // Returns the builder for GoodsTabsFragment although the provider type comes from the module
    // named MGoodsListFragment; the map entry for GoodsTabsFragment.class points here.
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
    // Supplies builders for AddFishingBoatFragment2 through the module named
    // MAddFishingBoatFragment; dispatch keys on the fragment class, not on the module name.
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
    // The provider for CreateGroupFragment; its subcomponent gives the fragment its own
    // ImContactPresenter, separate from the contact list screens.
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
    // DoubleCheck.provider wraps the Handler factory so the first get() creates the Handler and
    // every later call returns that same object, using double-checked locking so concurrent first
    // calls still share one instance.
    this.handlerProvider = DoubleCheck.provider(ApplicationModule_HandlerFactory.create());
  }


  /**
   * Entry point the App calls with itself. It has to run after build(), and it creates every
   * dispatcher at call time, so calling it again would write a new set of dispatchers into the
   * App.
   */
  @Override
  public void inject(App app) {
    // Delegates to the private method that also returns the instance; the interface method returns
    // nothing.
    injectApp(app);
  }

  private App injectApp(App app) {
    // The five framework dispatchers are written first, in the order of the base
    // DaggerApplication's fields; only the activity one has entries.
    DaggerApplication_MembersInjector.injectActivityInjector(app, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(app,
        getDispatchingAndroidInjectorOfBroadcastReceiver());
    // The framework Fragment dispatcher passed to the App is the empty one; support fragments are
    // handled by the injector written at the end of this method.
    DaggerApplication_MembersInjector.injectFragmentInjector(app, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(app, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(app,
        getDispatchingAndroidInjectorOfContentProvider());
    // Calls the App's setInjected member so the base DaggerApplication records that injection has
    // already happened and does not inject itself again.
    DaggerApplication_MembersInjector.injectSetInjected(app);
    // The support-library DaggerApplication is a subtype of the base one, so its member is written
    // after all base-class members. This is the only place the App receives the 62-entry map.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(app,
        getDispatchingAndroidInjectorOfFragment2());
    // Returns the same App for chaining; inject(App) discards it.
    return app;
  }

  /**
   * Builder used as the AndroidInjector factory for GroupMemberListFragment. The dispatcher's
   * create(instance) calls seedInstance and then build, so on that path the seed is always set
   * before build runs.
   */
  private final class GroupMemberListFragmentSubcomponentBuilder
      extends BindingModule_MGroupMemberListFragment.GroupMemberListFragmentSubcomponent.Builder {
    /**
     * Set by seedInstance and checked by build(); it stays null only if seedInstance was never
     * called.
     */
    private GroupMemberListFragment seedInstance;

    @Override
    public BindingModule_MGroupMemberListFragment.GroupMemberListFragmentSubcomponent build() {
      // build() without a seed throws IllegalStateException with the message
      // "com.melnodex.module.im.contact.GroupMemberListFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            GroupMemberListFragment.class.getCanonicalName() + " must be set");
      }
      return new GroupMemberListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupMemberListFragment instance) {
      // checkNotNull throws NullPointerException on null, so a null fragment fails here and the
      // null check in build() can only catch a builder that was never seeded.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for a single GroupMemberListFragment injection. It keeps no state, so each
   * dispatch creates one, calls inject and then discards it.
   */
  private final class GroupMemberListFragmentSubcomponentImpl
      implements BindingModule_MGroupMemberListFragment.GroupMemberListFragmentSubcomponent {
    private GroupMemberListFragmentSubcomponentImpl(GroupMemberListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GroupMemberListFragment fragment) {
      injectGroupMemberListFragment(fragment);
    }

    private GroupMemberListFragment injectGroupMemberListFragment(GroupMemberListFragment instance) {
      // Only the base-class child-fragment dispatcher is written; nothing else reaches this
      // fragment. Passing the 62-entry support dispatcher lets fragments nested in this one be
      // injected through the same map.
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Factory for GroupDetailFragment. A new builder is created per injection, so a seed from one
   * fragment instance never reaches another.
   */
  private final class GroupDetailFragmentSubcomponentBuilder
      extends BindingModule_MGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder {
    private GroupDetailFragment seedInstance;

    @Override
    public BindingModule_MGroupDetailFragment.GroupDetailFragmentSubcomponent build() {
      // The error message here would be "com.melnodex.module.im.contact.GroupDetailFragment must
      // be set".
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

  /**
   * Holds nothing; the builder argument only marks that construction goes through a seeded
   * builder.
   */
  private final class GroupDetailFragmentSubcomponentImpl
      implements BindingModule_MGroupDetailFragment.GroupDetailFragmentSubcomponent {
    private GroupDetailFragmentSubcomponentImpl(GroupDetailFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GroupDetailFragment fragment) {
      injectGroupDetailFragment(fragment);
    }

    private GroupDetailFragment injectGroupDetailFragment(GroupDetailFragment instance) {
      // As for the member list screen, the only dependency written is the support-fragment
      // dispatcher for child fragments.
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Factory for CreateGroupFragment; dispatch reaches it through the map entry keyed by
   * CreateGroupFragment.class.
   */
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
      // A null fragment is rejected with NullPointerException before any seed is stored.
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
     * Writes the base-class dispatcher before the fragment's own presenter, so supertype members
     * are set before subtype members.
     */
    private CreateGroupFragment injectCreateGroupFragment(CreateGroupFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      // The ImContactPresenter is new for each injection, so this screen's presenter is a
      // different object from those given to ImContactFragment and MobileContactFragment.
      CreateGroupFragment_MembersInjector.injectMImContactPresenter(instance, new ImContactPresenter());
      return instance;
    }
  }

  /**
   * Factory for CrewPositionFragment; seedInstance must run before build, which create(instance)
   * does.
   */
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
      // checkNotNull turns a null CrewPositionFragment into a NullPointerException at seeding
      // time.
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
     * Three writes, in order: child-fragment dispatcher, a new CrewPositionListPresenter, then the
     * shared Handler.
     */
    private CrewPositionFragment injectCrewPositionFragment(CrewPositionFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      CrewPositionFragment_MembersInjector.injectPresenter(instance,
          new CrewPositionListPresenter());
          // handlerProvider.get() returns the single memoized Handler, the same object the home,
          // login and settings screens receive, unlike the presenter above, which is new.
          CrewPositionFragment_MembersInjector.injectMHandler(instance,
              DaggerAppComponent.this.handlerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for AbnormalNoticeDetailsFragment; its impl gives the fragment a
   * WarningDetailsPresenter.
   */
  private final class AbnormalNoticeDetailsFragmentSubcomponentBuilder
      extends BindingModule_MAbnormalNoticeDetailsFragment.AbnormalNoticeDetailsFragmentSubcomponent.Builder {
    private AbnormalNoticeDetailsFragment seedInstance;

    @Override
    public BindingModule_MAbnormalNoticeDetailsFragment.AbnormalNoticeDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Message on a missing seed: "com.melnodex.module.jpushdemo.AbnormalNoticeDetailsFragment
        // must be set".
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
     * Writes the dispatcher for child fragments, then the details presenter.
     */
    private AbnormalNoticeDetailsFragment injectAbnormalNoticeDetailsFragment(
        AbnormalNoticeDetailsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      // Each injection creates its own WarningDetailsPresenter; LifeSavingDetailsFragment also
      // receives one of that type, but a separate object.
      AbnormalNoticeDetailsFragment_MembersInjector.injectMWarningDetailsContract(instance, new WarningDetailsPresenter());
      return instance;
    }
  }

  /**
   * Factory for AbnormalNoticeListFragment, reached through its class key in the support-fragment
   * map.
   */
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
     * Base-class dispatcher first, then the list presenter.
     */
    private AbnormalNoticeListFragment injectAbnormalNoticeListFragment(
        AbnormalNoticeListFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      // A new WarningListPresenter per injection; the life-saving notice list gets its own
      // instance of the same type, so the two lists share no presenter state.
      AbnormalNoticeListFragment_MembersInjector.injectMWarningPresenter(instance, new WarningListPresenter());
      return instance;
    }
  }

  /**
   * Factory for LifeSavingDetailsFragment; like every builder here it is discarded after a single
   * build.
   */
  private final class LifeSavingDetailsFragmentSubcomponentBuilder
      extends BindingModule_MLifeSavingDetailsFragment.LifeSavingDetailsFragmentSubcomponent.Builder {
    private LifeSavingDetailsFragment seedInstance;

    @Override
    public BindingModule_MLifeSavingDetailsFragment.LifeSavingDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        // A missing seed reports "com.melnodex.module.jpushdemo.LifeSavingDetailsFragment must be
        // set".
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

    /**
     * Same shape as the abnormal notice details injector: child-fragment dispatcher, then a
     * WarningDetailsPresenter.
     */
    private LifeSavingDetailsFragment injectLifeSavingDetailsFragment(
        LifeSavingDetailsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      // New presenter per fragment instance, so re-creating the fragment also re-creates this
      // presenter.
      LifeSavingDetailsFragment_MembersInjector.injectMWarningDetailsContract(instance, new WarningDetailsPresenter());
      return instance;
    }
  }

  /**
   * Factory for LifeSavingNoticeListFragment.
   */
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

    /**
     * Writes the child-fragment dispatcher and then a fresh WarningListPresenter.
     */
    private LifeSavingNoticeListFragment injectLifeSavingNoticeListFragment(
        LifeSavingNoticeListFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      LifeSavingNoticeListFragment_MembersInjector.injectMWarningPresenter(instance, new WarningListPresenter());
      return instance;
    }
  }

  /**
   * Factory for AttestationFragment; its impl writes one presenter.
   */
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

    /**
     * Dispatcher first, then the upload presenter.
     */
    private AttestationFragment injectAttestationFragment(AttestationFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      // UploadFilePresenter is created here and, separately, for the authentication,
      // add-fishing-boat, feedback, personal details and release-goods screens: six screens, each
      // with its own object.
      AttestationFragment_MembersInjector.injectMUploadFilePresenter(instance,
          new UploadFilePresenter());
      return instance;
    }
  }

  /**
   * Factory for NewInfoDetailsFragment.
   */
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
     * Only the child-fragment dispatcher is written; no presenter reaches this fragment through
     * this component.
     */
    private NewInfoDetailsFragment injectNewInfoDetailsFragment(NewInfoDetailsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Factory for DevelopedFragment, which like the details screen above receives only the
   * dispatcher.
   */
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
     * A single write: the 62-entry support dispatcher, so fragments nested in this one can still
     * be injected.
     */
    private DevelopedFragment injectDevelopedFragment(DevelopedFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  // Subcomponent implementations and builders for several fragments, each of which injects
  // its presenters and the shared child fragment injector.
  private final class MeMessageDetailsFragmentSubcomponentImpl
      implements BindingModule_MMeMessageDetailsFragment.MeMessageDetailsFragmentSubcomponent {
    /**
     * Stateless; constructed only by its builder's build() and used for one inject call.
     */
    private MeMessageDetailsFragmentSubcomponentImpl(MeMessageDetailsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MeMessageDetailsFragment fragment) {
      injectMeMessageDetailsFragment(fragment);
    }

    private MeMessageDetailsFragment injectMeMessageDetailsFragment(MeMessageDetailsFragment instance) {
      // The unqualified getDispatchingAndroidInjectorOfFragment2 resolves to the enclosing
      // component's method, the same call that other impls write with DaggerAppComponent.this.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The MessageDetailPresenter is written into the member set by injectMMeMessagePresenter; it
      // is new per fragment instance.
      MeMessageDetailsFragment_MembersInjector.injectMMeMessagePresenter(instance, new MessageDetailPresenter());
      return instance;
    }
  }

  /**
   * Builder for MeMessageDetailsFragment; it is declared after its impl, which has no effect on
   * how dispatch works.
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
      // A null fragment fails here with NullPointerException, before build() can be reached with a
      // seed.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class MeMessageListFragmentSubcomponentImpl
      implements BindingModule_MMeMessageListFragment.MeMessageListFragmentSubcomponent {
    /**
     * Holds no fields; one is created per MeMessageListFragment injection.
     */
    private MeMessageListFragmentSubcomponentImpl(MeMessageListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MeMessageListFragment fragment) {
      injectMeMessageListFragment(fragment);
    }

    /**
     * Two writes: child-fragment dispatcher, then a new MeMessagePresenter into the member set by
     * injectMMeMessageContract.
     */
    private MeMessageListFragment injectMeMessageListFragment(MeMessageListFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      MeMessageListFragment_MembersInjector.injectMMeMessageContract(instance, new MeMessagePresenter());
      return instance;
    }
  }

  private final class MeMessageListFragmentSubcomponentBuilder extends BindingModule_MMeMessageListFragment.MeMessageListFragmentSubcomponent.Builder {
    private MeMessageListFragment seedInstance;

    @Override
    public BindingModule_MMeMessageListFragment.MeMessageListFragmentSubcomponent build() {
      if (seedInstance == null) {
        // A builder with no seed reports "com.melnodex.module.me.MeMessageListFragment must be
        // set".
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
    /**
     * Subcomponent for the card-adding screen, created fresh for each injection.
     */
    private MeCardAddFragmentSubcomponentImpl(MeCardAddFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MeCardAddFragment fragment) {
      injectMeCardAddFragment(fragment);
    }

    /**
     * Writes the dispatcher and then two presenters; the order among the presenter writes only
     * sets different members.
     */
    private MeCardAddFragment injectMeCardAddFragment(MeCardAddFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // This MeCardPresenter is separate from the one MeCardFragment receives, so the add screen
      // and the card list hold different objects.
      MeCardAddFragment_MembersInjector.injectMMeCardPresenter(instance, new MeCardPresenter());
      // SmsCodePresenter is also created for the login, register and forgot-password screens, four
      // screens in all, each with its own instance.
      MeCardAddFragment_MembersInjector.injectMSmsCodePresenter(instance, new SmsCodePresenter());
      return instance;
    }
  }

  private final class MeCardAddFragmentSubcomponentBuilder extends BindingModule_MMeCardAddFragment.MeCardAddFragmentSubcomponent.Builder {
    private MeCardAddFragment seedInstance;

    @Override
    public BindingModule_MMeCardAddFragment.MeCardAddFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Missing seed message: "com.melnodex.module.me.card.MeCardAddFragment must be set".
        throw new IllegalStateException(MeCardAddFragment.class.getCanonicalName() + " must be set");
      }
      return new MeCardAddFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MeCardAddFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for FishingBoatMonitorListFragment; it writes only the dispatcher.
   */
  private final class FishingBoatMonitorListFragmentSubcomponentImpl
      implements BindingModule_MFishingBoatMonitorListFragment.FishingBoatMonitorListFragmentSubcomponent {
    private FishingBoatMonitorListFragmentSubcomponentImpl(FishingBoatMonitorListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(FishingBoatMonitorListFragment fragment) {
      injectFishingBoatMonitorListFragment(fragment);
    }

    /**
     * Only the child-fragment dispatcher is written; the fragment receives no presenter or Handler
     * here.
     */
    private FishingBoatMonitorListFragment injectFishingBoatMonitorListFragment(FishingBoatMonitorListFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  private final class FishingBoatMonitorListFragmentSubcomponentBuilder extends BindingModule_MFishingBoatMonitorListFragment.FishingBoatMonitorListFragmentSubcomponent.Builder {
    private FishingBoatMonitorListFragment seedInstance;

    @Override
    public BindingModule_MFishingBoatMonitorListFragment.FishingBoatMonitorListFragmentSubcomponent build() {
      // Reports "com.melnodex.module.fishingboat.FishingBoatMonitorListFragment must be set" when
      // built unseeded.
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

  /**
   * Subcomponent for AuthenticationFragment; it writes two presenters after the dispatcher.
   */
  private final class AuthenticationFragmentSubcomponentImpl
      implements BindingModule_MAuthenticationFragment.AuthenticationFragmentSubcomponent {
    private AuthenticationFragmentSubcomponentImpl(AuthenticationFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AuthenticationFragment fragment) {
      injectAuthenticationFragment(fragment);
    }

    private AuthenticationFragment injectAuthenticationFragment(AuthenticationFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // New UploadFilePresenter per injection, one of six screens that each get their own.
      AuthenticationFragment_MembersInjector.injectMUploadFilePresenter(instance, new UploadFilePresenter());
      // The AuthenticationPresenter is unique to this screen among the injectors in this
      // component.
      AuthenticationFragment_MembersInjector.injectMAuthenticationPresenter(instance, new AuthenticationPresenter());
      return instance;
    }
  }

  private final class AuthenticationFragmentSubcomponentBuilder extends BindingModule_MAuthenticationFragment.AuthenticationFragmentSubcomponent.Builder {
    private AuthenticationFragment seedInstance;

    @Override
    public BindingModule_MAuthenticationFragment.AuthenticationFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Missing seed message: "com.melnodex.module.me.AuthenticationFragment must be set".
        throw new IllegalStateException(AuthenticationFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthenticationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthenticationFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for AuthenticationTabsFragment.
   */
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
      // TabsPresenter is also created for the goods tabs, news tabs, IM tabs and main fragments,
      // five screens in all; none of them shares an instance.
      AuthenticationTabsFragment_MembersInjector.injectMTabPresenter(instance, new TabsPresenter());
      return instance;
    }
  }

  private final class AuthenticationTabsFragmentSubcomponentBuilder extends BindingModule_MAuthenticationTabsFragment.AuthenticationTabsFragmentSubcomponent.Builder {
    private AuthenticationTabsFragment seedInstance;

    @Override
    public BindingModule_MAuthenticationTabsFragment.AuthenticationTabsFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Missing seed message: "com.melnodex.module.me.AuthenticationTabsFragment must be set".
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
   * Subcomponent for AddFishingBoatFragment2, built through the module named
   * MAddFishingBoatFragment.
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
      // Upload presenter first, then the boat presenter; both are new objects for this fragment
      // instance.
      AddFishingBoatFragment2_MembersInjector.injectMUploadFilePresenter(instance, new UploadFilePresenter());
      // FishingBoatPresenter2 is written into the member set by injectMAddFishingBoatPresenter.
      AddFishingBoatFragment2_MembersInjector.injectMAddFishingBoatPresenter(instance, new FishingBoatPresenter2());
      return instance;
    }
  }

  private final class AddFishingBoatFragment2SubcomponentBuilder extends BindingModule_MAddFishingBoatFragment.AddFishingBoatFragment2Subcomponent.Builder {
    private AddFishingBoatFragment2 seedInstance;

    @Override
    public BindingModule_MAddFishingBoatFragment.AddFishingBoatFragment2Subcomponent build() {
      if (seedInstance == null) {
        // Missing seed message: "com.melnodex.module.fishingboat.AddFishingBoatFragment2 must be
        // set".
        throw new IllegalStateException(AddFishingBoatFragment2.class.getCanonicalName() + " must be set");
      }
      return new AddFishingBoatFragment2SubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddFishingBoatFragment2 fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for FishingClocklnListFragment, whose class name is spelled with a lowercase l;
   * the map key uses the same spelling.
   */
  private final class FishingClocklnListFragmentSubcomponentImpl
      implements BindingModule_MFishingClocklnListFragment.FishingClocklnListFragmentSubcomponent {
    private FishingClocklnListFragmentSubcomponentImpl(FishingClocklnListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(FishingClocklnListFragment fragment) {
      injectFishingClocklnListFragment(fragment);
    }

    /**
     * Only the dispatcher is written; unlike ClockInListFragment, this list gets no presenter from
     * this component.
     */
    private FishingClocklnListFragment injectFishingClocklnListFragment(FishingClocklnListFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  private final class FishingClocklnListFragmentSubcomponentBuilder extends BindingModule_MFishingClocklnListFragment.FishingClocklnListFragmentSubcomponent.Builder {
    private FishingClocklnListFragment seedInstance;

    @Override
    public BindingModule_MFishingClocklnListFragment.FishingClocklnListFragmentSubcomponent build() {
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

  /**
   * Subcomponent for MyFishingBoatListFragment.
   */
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
      // A fresh MyFishingBoatListPresenter per injection, written into the member set by
      // injectMPresenter.
      MyFishingBoatListFragment_MembersInjector.injectMPresenter(instance, new MyFishingBoatListPresenter());
      return instance;
    }
  }

  private final class MyFishingBoatListFragmentSubcomponentBuilder extends BindingModule_MMyFishingBoatListFragment.MyFishingBoatListFragmentSubcomponent.Builder {
    private MyFishingBoatListFragment seedInstance;

    @Override
    public BindingModule_MMyFishingBoatListFragment.MyFishingBoatListFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Missing seed message: "com.melnodex.module.fishingboat.MyFishingBoatListFragment must be
        // set".
        throw new IllegalStateException(MyFishingBoatListFragment.class.getCanonicalName() + " must be set");
      }
      return new MyFishingBoatListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyFishingBoatListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for MeSupplyFragment.
   */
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
      // New MeSupplyPresenter for each fragment instance.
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

  /**
   * Subcomponent for BlackListFragment.
   */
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
      // ImBlackListPresenter is also created for ImContactDetailsFragment; the two screens hold
      // separate objects, so state in one presenter is not seen by the other.
      BlackListFragment_MembersInjector.injectMImBlackListPresenter(instance, new ImBlackListPresenter());
      return instance;
    }
  }

  private final class BlackListFragmentSubcomponentBuilder extends BindingModule_MBlackListFragment.BlackListFragmentSubcomponent.Builder {
    private BlackListFragment seedInstance;

    @Override
    public BindingModule_MBlackListFragment.BlackListFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Missing seed message: "com.melnodex.module.me.BlackListFragment must be set".
        throw new IllegalStateException(BlackListFragment.class.getCanonicalName() + " must be set");
      }
      return new BlackListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BlackListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }


  /**
   * Factory for PreviewImagesFragment; unlike the group above, builders from here to
   * AreaSelectedFragment are declared before their impls.
   */
  private final class PreviewImagesFragmentSubcomponentBuilder
      extends BindingModule_MPreviewImagesFragment.PreviewImagesFragmentSubcomponent.Builder {
    private PreviewImagesFragment seedInstance;

    @Override
    public BindingModule_MPreviewImagesFragment.PreviewImagesFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Missing seed message: "com.melnodex.module.image.PreviewImagesFragment must be set".
        throw new IllegalStateException(PreviewImagesFragment.class.getCanonicalName() + " must be set");
      }
      return new PreviewImagesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PreviewImagesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for PreviewImagesFragment; its inject method takes the fragment under the name
   * instance, as its helper does.
   */
  private final class PreviewImagesFragmentSubcomponentImpl implements BindingModule_MPreviewImagesFragment.PreviewImagesFragmentSubcomponent {
    private PreviewImagesFragmentSubcomponentImpl(PreviewImagesFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(PreviewImagesFragment instance) {
      injectPreviewImagesFragment(instance);
    }

    private PreviewImagesFragment injectPreviewImagesFragment(PreviewImagesFragment instance) {
      // Only the child-fragment dispatcher is written.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Factory for FeedbackFragment.
   */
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
     * Dispatcher, then an upload presenter, then the feedback presenter, each presenter new for
     * this fragment.
     */
    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      FeedbackFragment_MembersInjector.injectMUploadFilePresenter(instance, new UploadFilePresenter());
      // AddFeedbackPresenter is given only to this screen in this component.
      FeedbackFragment_MembersInjector.injectMAddFeedbackPresenter(instance, new AddFeedbackPresenter());
      return instance;
    }
  }

  /**
   * Factory for CommonProblemFragment.
   */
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

    private CommonProblemFragment injectCommonProblemFragment(CommonProblemFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // New CommonProblemListPresenter per injection, written into the member set by
      // injectMCommonProblemPresenter.
      CommonProblemFragment_MembersInjector.injectMCommonProblemPresenter(instance, new CommonProblemListPresenter());
      return instance;
    }
  }

  /**
   * Factory for ChangePasswordFragment.
   */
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

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // UserInfoPresenter is created here and also for the personal details, main, me and home
      // fragments and the splash activity, six targets in all, each with its own instance.
      ChangePasswordFragment_MembersInjector.injectMUserInfoPresenter(instance, new UserInfoPresenter());
      return instance;
    }
  }

  /**
   * Factory for MeCardFragment.
   */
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

    private MeCardFragment injectMeCardFragment(MeCardFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // A separate MeCardPresenter from the one given to MeCardAddFragment.
      MeCardFragment_MembersInjector.injectMMeCardPresenter(instance, new MeCardPresenter());
      return instance;
    }
  }

  /**
   * Factory for MeCardTabsFragment.
   */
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
      // Uses MeCardTabsPresenter, not the TabsPresenter written into the other tab screens.
      MeCardTabsFragment_MembersInjector.injectMTabPresenter(instance, new MeCardTabsPresenter());
      return instance;
    }
  }

  /**
   * Factory for PersonalDetailsFragment, the screen with the most presenters among the "me"
   * screens.
   */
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
     * Four writes: dispatcher, then user info, upload and user-info-edit presenters, each
     * presenter new per injection.
     */
    private PersonalDetailsFragment injectPersonalDetailsFragment(PersonalDetailsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      PersonalDetailsFragment_MembersInjector.injectMUserInfoPresenter(instance, new UserInfoPresenter());
      PersonalDetailsFragment_MembersInjector.injectMUploadFilePresenter(instance, new UploadFilePresenter());
      // UserInfoEditPresenter is given only to this screen in this component.
      PersonalDetailsFragment_MembersInjector.injectMUserInfoEditPresenter(instance, new UserInfoEditPresenter());
      return instance;
    }
  }

  /**
   * Factory for SettingFragment.
   */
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

    private SettingFragment injectSettingFragment(SettingFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // AppVersionPresenter is also created for MainActivity; the settings screen and the main
      // activity hold different objects.
      SettingFragment_MembersInjector.injectPresenter(instance, new AppVersionPresenter());
      // The unqualified handlerProvider is the enclosing component's field, so this Handler is the
      // shared memoized one.
      SettingFragment_MembersInjector.injectMHandler(instance, handlerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for WebAboutFragment.
   */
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
     * Only the child-fragment dispatcher is written.
     */
    private WebAboutFragment injectWebAboutFragment(WebAboutFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Factory for WebFragment.
   */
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
     * Like the about screen, this fragment receives only the dispatcher.
     */
    private WebFragment injectWebFragment(WebFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Factory for ImContactDetailsFragment.
   */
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
     * Dispatcher, then a contact details presenter and a black-list presenter, both new.
     */
    private ImContactDetailsFragment injectImContactDetailsFragment(ImContactDetailsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      ImContactDetailsFragment_MembersInjector.injectMImContactDetailsPresenter(instance, new ImContactDetailsPresenter());
      // This black-list presenter is separate from the one BlackListFragment receives.
      ImContactDetailsFragment_MembersInjector.injectMImBlackListPresenter(instance, new ImBlackListPresenter());
      return instance;
    }
  }

  /**
   * Factory for AreaSelectedFragment.
   */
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

    private AreaSelectedFragment injectAreaSelectedFragment(AreaSelectedFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // AreaListPresenter is also created for SearchGoodsListFragment; the two screens do not
      // share an instance.
      AreaSelectedFragment_MembersInjector.injectMAreaPresenter(instance, new AreaListPresenter());
      return instance;
    }
  }

  // Fragment subcomponent implementations and builders that inject the goods fragments.

  private final class GoodsPlaceOrderFragmentSubcomponentImpl
      implements BindingModule_MGoodsPlaceOrderFragment.GoodsPlaceOrderFragmentSubcomponent {
    /**
     * One of the goods-screen subcomponents; stateless and used for a single inject call.
     */
    private GoodsPlaceOrderFragmentSubcomponentImpl(GoodsPlaceOrderFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GoodsPlaceOrderFragment fragment) {
      injectGoodsPlaceOrderFragment(fragment);
    }

    private GoodsPlaceOrderFragment injectGoodsPlaceOrderFragment(GoodsPlaceOrderFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // New SupplyDemandOrderPresenter per injection, written into the member set by
      // injectMSupplyDemandPresenter.
      GoodsPlaceOrderFragment_MembersInjector.injectMSupplyDemandPresenter(instance, new SupplyDemandOrderPresenter());
      return instance;
    }
  }

  private final class GoodsPlaceOrderFragmentSubcomponentBuilder
      extends BindingModule_MGoodsPlaceOrderFragment.GoodsPlaceOrderFragmentSubcomponent.Builder {
    private GoodsPlaceOrderFragment seedInstance;

    @Override
    public BindingModule_MGoodsPlaceOrderFragment.GoodsPlaceOrderFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Missing seed message: "com.melnodex.module.goods.GoodsPlaceOrderFragment must be set".
        throw new IllegalStateException(GoodsPlaceOrderFragment.class.getCanonicalName() + " must be set");
      }
      return new GoodsPlaceOrderFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GoodsPlaceOrderFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class GoodsDetailsFragmentSubcomponentImpl
      implements BindingModule_MGoodsDetailsFragment.GoodsDetailsFragmentSubcomponent {
    /**
     * Subcomponent for GoodsDetailsFragment.
     */
    private GoodsDetailsFragmentSubcomponentImpl(GoodsDetailsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GoodsDetailsFragment fragment) {
      injectGoodsDetailsFragment(fragment);
    }

    private GoodsDetailsFragment injectGoodsDetailsFragment(GoodsDetailsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Detail and collect presenters are written after the dispatcher, each a new object for this
      // fragment instance.
      GoodsDetailsFragment_MembersInjector.injectMSupplyDemandDetailPresenter(instance, new SupplyDemandDetailPresenter());
      GoodsDetailsFragment_MembersInjector.injectMSupplyDemandCollectPresenter(instance, new SupplyDemandCollectPresenter());
      return instance;
    }
  }

  private final class GoodsDetailsFragmentSubcomponentBuilder
      extends BindingModule_MGoodsDetailsFragment.GoodsDetailsFragmentSubcomponent.Builder {
    private GoodsDetailsFragment seedInstance;

    @Override
    public BindingModule_MGoodsDetailsFragment.GoodsDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Missing seed message: "com.melnodex.module.goods.GoodsDetailsFragment must be set".
        throw new IllegalStateException(GoodsDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new GoodsDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GoodsDetailsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class GoodsTabsFragmentSubcomponentImpl
      implements BindingModule_MGoodsListFragment.GoodsTabsFragmentSubcomponent {
    /**
     * Subcomponent for GoodsTabsFragment, typed by the module named MGoodsListFragment.
     */
    private GoodsTabsFragmentSubcomponentImpl(GoodsTabsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GoodsTabsFragment fragment) {
      injectGoodsTabsFragment(fragment);
    }

    private GoodsTabsFragment injectGoodsTabsFragment(GoodsTabsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // A new TabsPresenter, one of five screens that each get their own.
      GoodsTabsFragment_MembersInjector.injectMTabsPresenter(instance, new TabsPresenter());
      return instance;
    }
  }

  private final class GoodsTabsFragmentSubcomponentBuilder
      extends BindingModule_MGoodsListFragment.GoodsTabsFragmentSubcomponent.Builder {
    private GoodsTabsFragment seedInstance;

    @Override
    public BindingModule_MGoodsListFragment.GoodsTabsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GoodsTabsFragment.class.getCanonicalName() + " must be set");
      }
      return new GoodsTabsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GoodsTabsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for GoodsOrderSuccessFragment.
   */
  private final class GoodsOrderSuccessFragmentSubcomponentImpl
      implements BindingModule_MGoodsOrderSuccessFragment.GoodsOrderSuccessFragmentSubcomponent {
    private GoodsOrderSuccessFragmentSubcomponentImpl(GoodsOrderSuccessFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GoodsOrderSuccessFragment fragment) {
      injectGoodsOrderSuccessFragment(fragment);
    }

    /**
     * Only the dispatcher is written; no presenter is given to this screen here.
     */
    private GoodsOrderSuccessFragment injectGoodsOrderSuccessFragment(GoodsOrderSuccessFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  private final class GoodsOrderSuccessFragmentSubcomponentBuilder
      extends BindingModule_MGoodsOrderSuccessFragment.GoodsOrderSuccessFragmentSubcomponent.Builder {
    private GoodsOrderSuccessFragment seedInstance;

    @Override
    public BindingModule_MGoodsOrderSuccessFragment.GoodsOrderSuccessFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GoodsOrderSuccessFragment.class.getCanonicalName() + " must be set");
      }
      return new GoodsOrderSuccessFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GoodsOrderSuccessFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for GoodsCategorySelectFragment.
   */
  private final class GoodsCategorySelectFragmentSubcomponentImpl
      implements BindingModule_MGoodsCategorySelectFragment.GoodsCategorySelectFragmentSubcomponent {
    private GoodsCategorySelectFragmentSubcomponentImpl(GoodsCategorySelectFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GoodsCategorySelectFragment fragment) {
      injectGoodsCategorySelectFragment(fragment);
    }

    private GoodsCategorySelectFragment injectGoodsCategorySelectFragment(GoodsCategorySelectFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // GoodsCategoryListPresenter is also created for SearchGoodsListFragment; each screen holds
      // its own.
      GoodsCategorySelectFragment_MembersInjector.injectMGoodsCategoryListPresenter(instance, new GoodsCategoryListPresenter());
      return instance;
    }
  }

  private final class GoodsCategorySelectFragmentSubcomponentBuilder
      extends BindingModule_MGoodsCategorySelectFragment.GoodsCategorySelectFragmentSubcomponent.Builder {
    private GoodsCategorySelectFragment seedInstance;

    @Override
    public BindingModule_MGoodsCategorySelectFragment.GoodsCategorySelectFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GoodsCategorySelectFragment.class.getCanonicalName() + " must be set");
      }
      return new GoodsCategorySelectFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GoodsCategorySelectFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for InputSearchKeywordFragment.
   */
  private final class InputSearchKeywordFragmentSubcomponentImpl
      implements BindingModule_MInputSearchKeywordFragment.InputSearchKeywordFragmentSubcomponent {
    private InputSearchKeywordFragmentSubcomponentImpl(InputSearchKeywordFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(InputSearchKeywordFragment fragment) {
      injectInputSearchKeywordFragment(fragment);
    }

    private InputSearchKeywordFragment injectInputSearchKeywordFragment(InputSearchKeywordFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // HotSearchKeywordPresenter is written into the member set by injectMPresenter, new for each
      // fragment instance.
      InputSearchKeywordFragment_MembersInjector.injectMPresenter(instance, new HotSearchKeywordPresenter());
      return instance;
    }
  }

  private final class InputSearchKeywordFragmentSubcomponentBuilder
      extends BindingModule_MInputSearchKeywordFragment.InputSearchKeywordFragmentSubcomponent.Builder {
    private InputSearchKeywordFragment seedInstance;

    @Override
    public BindingModule_MInputSearchKeywordFragment.InputSearchKeywordFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InputSearchKeywordFragment.class.getCanonicalName() + " must be set");
      }
      return new InputSearchKeywordFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InputSearchKeywordFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for ReleaseGoodsFragment; its builder is declared further down, after the spec
   * and type screens.
   */
  private final class ReleaseGoodsFragmentSubcomponentImpl
      implements BindingModule_MReleaseGoodsFragment.ReleaseGoodsFragmentSubcomponent {
    private ReleaseGoodsFragmentSubcomponentImpl(ReleaseGoodsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ReleaseGoodsFragment fragment) {
      injectReleaseGoodsFragment(fragment);
    }

    /**
     * Dispatcher first, then the supply-demand presenter, then an upload presenter.
     */
    private ReleaseGoodsFragment injectReleaseGoodsFragment(ReleaseGoodsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      ReleaseGoodsFragment_MembersInjector.injectMAddSupplyDemandPresenter(instance, new AddSupplyDemandPresenter());
      // One of six screens that each receive their own UploadFilePresenter.
      ReleaseGoodsFragment_MembersInjector.injectMUploadFilePresenter(instance, new UploadFilePresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for SearchGoodsListFragment, the screen with the most dependencies in this
   * component.
   */
  private final class SearchGoodsListFragmentSubcomponentImpl
      implements BindingModule_MSearchGoodsListFragment.SearchGoodsListFragmentSubcomponent {
    private SearchGoodsListFragmentSubcomponentImpl(SearchGoodsListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SearchGoodsListFragment fragment) {
      injectSearchGoodsListFragment(fragment);
    }

    /**
     * Nine writes in total: dispatcher, shared Handler, then seven new presenters (spec, release
     * type, price sort, category, area, page list, down menu).
     */
    private SearchGoodsListFragment injectSearchGoodsListFragment(SearchGoodsListFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The Handler comes from the memoized provider, so it is the same object the spec selection
      // screen receives.
      SearchGoodsListFragment_MembersInjector.injectMHandler(instance, handlerProvider.get());
      SearchGoodsListFragment_MembersInjector.injectMGoodsSpecPresenter(instance, new GoodsSpecListPresenter());
      SearchGoodsListFragment_MembersInjector.injectMReleaseTypePresenter(instance, new ReleaseTypeListPresenter());
      SearchGoodsListFragment_MembersInjector.injectMPriceSortListPresenter(instance, new PriceSortListPresenter());
      // Separate category and area presenters from those given to GoodsCategorySelectFragment and
      // AreaSelectedFragment.
      SearchGoodsListFragment_MembersInjector.injectMGoodsCategoryListPresenter(instance, new GoodsCategoryListPresenter());
      SearchGoodsListFragment_MembersInjector.injectMAreaPresenter(instance, new AreaListPresenter());
      SearchGoodsListFragment_MembersInjector.injectMGoodsListPresenter(instance, new GoodsPageListPresenter());
      // The last write; after it returns, each of the fragment's seven presenter members holds a
      // new object.
      SearchGoodsListFragment_MembersInjector.injectMGoodsDownMenuPresenter(instance, new SearchGoodsDownMenuPresenter());
      return instance;
    }
  }

  private final class SearchGoodsListFragmentSubcomponentBuilder
      extends BindingModule_MSearchGoodsListFragment.SearchGoodsListFragmentSubcomponent.Builder {
    private SearchGoodsListFragment seedInstance;

    @Override
    public BindingModule_MSearchGoodsListFragment.SearchGoodsListFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Missing seed message: "com.melnodex.module.goods.SearchGoodsListFragment must be set".
        throw new IllegalStateException(SearchGoodsListFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchGoodsListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchGoodsListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for SelectSpecFragment.
   */
  private final class SelectSpecFragmentSubcomponentImpl
      implements BindingModule_MSelectSpecFragment.SelectSpecFragmentSubcomponent {
    private SelectSpecFragmentSubcomponentImpl(SelectSpecFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SelectSpecFragment fragment) {
      injectSelectSpecFragment(fragment);
    }

    private SelectSpecFragment injectSelectSpecFragment(SelectSpecFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // A new GoodsSpecListPresenter, separate from the one SearchGoodsListFragment holds.
      SelectSpecFragment_MembersInjector.injectMPresenter(instance, new GoodsSpecListPresenter());
      // Shared Handler, written after the presenter; the search list writes its Handler before its
      // presenters.
      SelectSpecFragment_MembersInjector.injectMHandler(instance, handlerProvider.get());
      return instance;
    }
  }

  private final class SelectSpecFragmentSubcomponentBuilder
      extends BindingModule_MSelectSpecFragment.SelectSpecFragmentSubcomponent.Builder {
    private SelectSpecFragment seedInstance;

    @Override
    public BindingModule_MSelectSpecFragment.SelectSpecFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Missing seed message: "com.melnodex.module.goods.SelectSpecFragment must be set".
        throw new IllegalStateException(SelectSpecFragment.class.getCanonicalName() + " must be set");
      }
      return new SelectSpecFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectSpecFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for SearchGoodsTypeFragment.
   */
  private final class SearchGoodsTypeFragmentSubcomponentImpl
      implements BindingModule_MSearchGoodsTypeFragment.SearchGoodsTypeFragmentSubcomponent {
    private SearchGoodsTypeFragmentSubcomponentImpl(SearchGoodsTypeFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SearchGoodsTypeFragment fragment) {
      injectSearchGoodsTypeFragment(fragment);
    }

    private SearchGoodsTypeFragment injectSearchGoodsTypeFragment(SearchGoodsTypeFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // SearchGoodsTypeListPresenter is given only to this screen, through the member set by
      // injectMPresenter.
      SearchGoodsTypeFragment_MembersInjector.injectMPresenter(instance, new SearchGoodsTypeListPresenter());
      return instance;
    }
  }

  private final class SearchGoodsTypeFragmentSubcomponentBuilder
      extends BindingModule_MSearchGoodsTypeFragment.SearchGoodsTypeFragmentSubcomponent.Builder {
    private SearchGoodsTypeFragment seedInstance;

    @Override
    public BindingModule_MSearchGoodsTypeFragment.SearchGoodsTypeFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Missing seed message: "com.melnodex.module.goods.SearchGoodsTypeFragment must be set".
        throw new IllegalStateException(SearchGoodsTypeFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchGoodsTypeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchGoodsTypeFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }


  /**
   * Builder for ReleaseGoodsFragment, paired with the impl declared earlier under the goods
   * section.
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
      // A null fragment is rejected with NullPointerException before being stored.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Factory for ReleaseTypeFragment.
   */
  private final class ReleaseTypeFragmentSubcomponentBuilder
      extends BindingModule_MReleaseTypeFragment.ReleaseTypeFragmentSubcomponent.Builder {
    private ReleaseTypeFragment seedInstance;

    @Override
    public BindingModule_MReleaseTypeFragment.ReleaseTypeFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Missing seed message: "com.melnodex.module.home.ReleaseTypeFragment must be set".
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
    private ReleaseTypeFragmentSubcomponentImpl(ReleaseTypeFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(ReleaseTypeFragment fragment) {
      injectReleaseTypeFragment(fragment);
    }

    /**
     * Only the dispatcher is written; no presenter reaches this screen here.
     */
    private ReleaseTypeFragment injectReleaseTypeFragment(ReleaseTypeFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Factory for MainFragment.
   */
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

    /**
     * Four writes: dispatcher, then tabs, IM config and user info presenters, all new per
     * injection.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      MainFragment_MembersInjector.injectTabsPresenter(instance, new TabsPresenter());
      // ImConfigPresenter is given only to this fragment in this component.
      MainFragment_MembersInjector.injectMImConfigPresenter(instance, new ImConfigPresenter());
      MainFragment_MembersInjector.injectMUserInfoPresenter(instance, new UserInfoPresenter());
      return instance;
    }
  }

  /**
   * Factory for NewInfoTabsFragment.
   */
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
      // A new TabsPresenter, separate from the ones the other four tab screens hold.
      NewInfoTabsFragment_MembersInjector.injectMTabPresenter(instance, new TabsPresenter());
      return instance;
    }
  }

  /**
   * Factory for ForgetPasswordFragment.
   */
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

    /**
     * Dispatcher, then reset-password, SMS code and countdown presenters, each new for this
     * fragment.
     */
    private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      ForgetPasswordFragment_MembersInjector.injectMResetPasswordPresenter(instance, new ResetPasswordPresenter());
      ForgetPasswordFragment_MembersInjector.injectMSmsCodePresenter(instance, new SmsCodePresenter());
      // CountDownPresenter is also created for the register and login screens, so each screen runs
      // its own countdown object.
      ForgetPasswordFragment_MembersInjector.injectMCountDownPresenter(instance, new CountDownPresenter());
      return instance;
    }
  }

  /**
   * Factory for RegisterFragment.
   */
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

    /**
     * Same three-presenter shape as the forgot-password screen, with a RegisterPresenter instead
     * of a reset one.
     */
    private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The SMS presenter here goes into the member set by injectMSmsPresenter; it is a separate
      // object from the login screen's.
      RegisterFragment_MembersInjector.injectMSmsPresenter(instance, new SmsCodePresenter());
      RegisterFragment_MembersInjector.injectMCountDownPresenter(instance, new CountDownPresenter());
      RegisterFragment_MembersInjector.injectMRegisterPresenter(instance, new RegisterPresenter());
      return instance;
    }
  }

  /**
   * Factory for LoginFragment.
   */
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

    /**
     * Five writes: dispatcher, login, SMS and countdown presenters, then the shared Handler.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      LoginFragment_MembersInjector.injectMLoginPresenter(instance, new LoginPresenter());
      LoginFragment_MembersInjector.injectMSmsPresenter(instance, new SmsCodePresenter());
      LoginFragment_MembersInjector.injectMCountDownPresenter(instance, new CountDownPresenter());
      // The Handler written last is the memoized instance shared across screens.
      LoginFragment_MembersInjector.injectMHandler(instance, handlerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ImTabsFragment.
   */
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
      // One of five screens that each receive their own TabsPresenter.
      ImTabsFragment_MembersInjector.injectMTabPresenter(instance, new TabsPresenter());
      return instance;
    }
  }

  /**
   * Factory for MobileContactFragment.
   */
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
      // A new ImContactPresenter, separate from those given to ImContactFragment and
      // CreateGroupFragment.
      MobileContactFragment_MembersInjector.injectMImContactPresenter(instance, new ImContactPresenter());
      return instance;
    }
  }

  /**
   * Factory for ImContactFragment.
   */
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
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // New ImContactPresenter, then the shared Handler.
      ImContactFragment_MembersInjector.injectMImContactPresenter(instance, new ImContactPresenter());
      ImContactFragment_MembersInjector.injectMHandler(instance, handlerProvider.get());
      return instance;
    }
  }

  /**
   * The builder for ChatPersonalFragment still demands a seed, so dispatch follows the same
   * seed-then-build path as for the other fragments.
   */
  private final class ChatPersonalFragmentSubcomponentBuilder
      extends BindingModule_MChatPersonalFragment.ChatPersonalFragmentSubcomponent.Builder {
    private ChatPersonalFragment seedInstance;

    @Override
    public BindingModule_MChatPersonalFragment.ChatPersonalFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Missing seed message: "com.melnodex.module.im.msg.ChatPersonalFragment must be set".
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
     * Unlike ChatGroupFragment's injector below, this subcomponent writes neither a child-fragment
     * dispatcher nor any presenter.
     */
    private ChatPersonalFragmentSubcomponentImpl(ChatPersonalFragmentSubcomponentBuilder builder) {

    }

    // ChatPersonalFragment has no members to inject
    @Override
    public void inject(ChatPersonalFragment fragment) {}
  }

  /**
   * Factory for ChatGroupFragment.
   */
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

    /**
     * Only the child-fragment dispatcher is written.
     */
    private ChatGroupFragment injectChatGroupFragment(ChatGroupFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }


  private final class ImMsgFragmentSubcomponentImpl
      implements BindingModule_MImMsgFragment.ImMsgFragmentSubcomponent {
    /**
     * Subcomponent for ImMsgFragment; the builder argument carries nothing it reads.
     */
    private ImMsgFragmentSubcomponentImpl(ImMsgFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ImMsgFragment fragment) {
      injectImMsgFragment(fragment);
    }

    /**
     * Dispatcher, then the shared Handler, then a new ImMsgPresenter.
     */
    private ImMsgFragment injectImMsgFragment(ImMsgFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      ImMsgFragment_MembersInjector.injectMHandler(instance, handlerProvider.get());
      ImMsgFragment_MembersInjector.injectMImMsgPresenter(instance, new ImMsgPresenter());
      return instance;
    }
  }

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
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for NewInfoFragment.
   */
  private final class NewInfoFragmentSubcomponentImpl
      implements BindingModule_MNewInfoFragment.NewInfoFragmentSubcomponent {
    private NewInfoFragmentSubcomponentImpl(NewInfoFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(NewInfoFragment fragment) {
      injectNewInfoFragment(fragment);
    }

    /**
     * Writes the dispatcher and two presenters: the list presenter and a details presenter, both
     * new per injection.
     */
    private NewInfoFragment injectNewInfoFragment(NewInfoFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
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
        // Missing seed message: "com.melnodex.module.info.NewInfoFragment must be set".
        throw new IllegalStateException(NewInfoFragment.class.getCanonicalName() + " must be set");
      }
      return new NewInfoFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewInfoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for MeFragment.
   */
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
      // One of six targets that each get their own UserInfoPresenter.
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
        // Missing seed message: "com.melnodex.module.me.MeFragment must be set".
        throw new IllegalStateException(MeFragment.class.getCanonicalName() + " must be set");
      }
      return new MeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ClockInListFragment.
   */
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
      // The ImClockInListPresenter is written through injectMImBlackListPresenter; it is new for
      // each fragment instance.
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
        // Missing seed message: "com.melnodex.module.fishingboat.ClockInListFragment must be set".
        throw new IllegalStateException(ClockInListFragment.class.getCanonicalName() + " must be set");
      }
      return new ClockInListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ClockInListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for FishLocationFragment.
   */
  private final class FishLocationFragmentSubcomponentImpl
      implements BindingModule_MFishLocationFragment.FishLocationFragmentSubcomponent {
    private FishLocationFragmentSubcomponentImpl(FishLocationFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(FishLocationFragment fragment) {
      injectFishLocationFragment(fragment);
    }

    /**
     * Only the dispatcher is written for this fragment.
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

  /**
   * Subcomponent for ClockInFragment.
   */
  private final class ClockInFragmentSubcomponentImpl
      implements BindingModule_MClockInFragment.ClockInFragmentSubcomponent {
    private ClockInFragmentSubcomponentImpl(ClockInFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ClockInFragment fragment) {
      injectClockInFragment(fragment);
    }

    /**
     * Dispatcher, then two new presenters: the clock-in presenter and the map presenter.
     */
    private ClockInFragment injectClockInFragment(ClockInFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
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
        // Missing seed message: "com.melnodex.module.fishingboat.ClockInFragment must be set".
        throw new IllegalStateException(ClockInFragment.class.getCanonicalName() + " must be set");
      }
      return new ClockInFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ClockInFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for HomeFragment.
   */
  private final class HomeFragmentSubcomponentImpl
      implements BindingModule_MHomeFragment.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Five writes: dispatcher, then home, typhoon URL and user info presenters, then the shared
     * Handler.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      HomeFragment_MembersInjector.injectMHomePresenter(instance, new HomePresenter());
      HomeFragment_MembersInjector.injectMTyphoonUrlPresenter(instance, new TyphoonUrlPresenter());
      HomeFragment_MembersInjector.injectMUserInfoPresenter(instance, new UserInfoPresenter());
      // The Handler is the memoized instance, so the home screen and, for example, the splash
      // activity post to the same Handler object.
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
        // Missing seed message: "com.melnodex.module.home.HomeFragment must be set".
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent for ImGroupDetailsActivity; activity dispatch reaches it through the
   * five-entry activity map.
   */
  private final class ImGroupDetailsActivitySubcomponentImpl
      implements BindingModule_MImGroupDetailsActivity.ImGroupDetailsActivitySubcomponent {
    private ImGroupDetailsActivitySubcomponentImpl(ImGroupDetailsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ImGroupDetailsActivity activity) {
      injectImGroupDetailsActivity(activity);
    }

    /**
     * Activities get two dispatchers: the 62-entry support-fragment one and the empty
     * framework-fragment one, both written through BaseActivity_MembersInjector.
     */
    private ImGroupDetailsActivity injectImGroupDetailsActivity(ImGroupDetailsActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // Framework fragments hosted by this activity therefore find no factory, while support
      // fragments use the map written just above.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for ImGroupDetailsActivity; the activity dispatcher seeds and builds it once per
   * activity instance.
   */
  private final class ImGroupDetailsActivitySubcomponentBuilder
      extends BindingModule_MImGroupDetailsActivity.ImGroupDetailsActivitySubcomponent.Builder {
    private ImGroupDetailsActivity seedInstance;

    @Override
    public BindingModule_MImGroupDetailsActivity.ImGroupDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        // Missing seed message: "com.melnodex.module.im.contact.ImGroupDetailsActivity must be
        // set".
        throw new IllegalStateException(ImGroupDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ImGroupDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImGroupDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent for ImContactDetailsActivity.
   */
  private final class ImContactDetailsActivitySubcomponentImpl
      implements BindingModule_MImContactDetailsActivity.ImContactDetailsActivitySubcomponent {
    private ImContactDetailsActivitySubcomponentImpl(ImContactDetailsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ImContactDetailsActivity activity) {
      injectImContactDetailsActivity(activity);
    }

    /**
     * Same two dispatcher writes as the group details activity, and nothing else.
     */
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
        // Missing seed message: "com.melnodex.module.im.contact.ImContactDetailsActivity must be
        // set".
        throw new IllegalStateException(ImContactDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ImContactDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImContactDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent for ChatActivity.
   */
  private final class ChatActivitySubcomponentImpl
      implements BindingModule_MChatActivity.ChatActivitySubcomponent {
    private ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder builder) {}

    /**
     * Nothing is written to a ChatActivity; its class is still a key in the activity map, so
     * lookup finds this subcomponent and the call simply returns.
     */
    @Override
    public void inject(ChatActivity activity) {}
  }

  /**
   * Builder for ChatActivity; a seed is still required before build().
   */
  private final class ChatActivitySubcomponentBuilder
      extends BindingModule_MChatActivity.ChatActivitySubcomponent.Builder {
    private ChatActivity seedInstance;

    @Override
    public BindingModule_MChatActivity.ChatActivitySubcomponent build() {
      if (seedInstance == null) {
        // Missing seed message: "com.melnodex.module.im.msg.ChatActivity must be set".
        throw new IllegalStateException(ChatActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent for MainActivity.
   */
  private final class MainActivitySubcomponentImpl
      implements BindingModule_MMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Both fragment dispatchers first, then a new AppVersionPresenter, separate from the one
     * SettingFragment receives.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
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
        // Missing seed message: "com.melnodex.MainActivity must be set".
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent for SplashActivity.
   */
  private final class SplashActivitySubcomponentImpl
      implements BindingModule_SplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Five writes: both fragment dispatchers, a new user info presenter, the shared Handler and a
     * new location presenter.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SplashActivity_MembersInjector.injectMUserInfoPresenter(instance, new UserInfoPresenter());
      // handlerProvider.get() gives the memoized Handler, the same object the home and login
      // fragments receive later.
      SplashActivity_MembersInjector.injectMHandler(instance, handlerProvider.get());
      // LocationPresenter is given only to this activity in this component.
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
        // Missing seed message: "com.melnodex.SplashActivity must be set".
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      // A null activity fails here with NullPointerException; the dispatcher's create(instance)
      // calls this before build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

}
