package com.melnodex.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.os.Handler;
import com.melnodex.MainActivity;
import com.melnodex.SplashActivity;
import com.melnodex.module.im.contact.ImContactDetailsActivity;
import com.melnodex.module.im.contact.ImGroupDetailsActivity;
import com.melnodex.module.im.msg.ChatActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root AppComponent that holds one provider per activity and fragment subcomponent builder, plus a
 * Handler provider. It exposes per-type dispatching injectors; only the Activity dispatcher has
 * entries.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Collects the Application needed to build the component. It is the only way to obtain one.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent build() {
      // Building without calling application() first fails fast here, not later when a binding
      // first needs the application.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * The return type narrows the interface's Builder return so calls can be chained.
     */
    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // A null application is rejected at the call, so build() never sees a half-set builder
      // holding an explicit null.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * The Handler provider is shared across bindings that need a Handler. It is assigned in
   * initialize like the other fields.
   */
  private Provider<Handler> handlerProvider;

  /**
   * Each get() yields a subcomponent builder used as the injector factory for SplashActivity in
   * the activity map.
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

  private Provider<BindingModule_MCreateGroupFrgament.CreateGroupFragmentSubcomponent.Builder>
      createGroupFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MGroupMemberListFragment.GroupMemberListFragmentSubcomponent.Builder>
      groupMemberListFragmentSubcomponentBuilderProvider;

  private Provider<BindingModule_MGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder>
      groupDetailFragmentSubcomponentBuilderProvider;

  /**
   * The constructor is private, so an instance exists only through Builder.build(), after the
   * application has been checked as set. Every provider field is assigned in initialize from that
   * builder.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * A new Builder is returned on each call, so builders are never shared between components.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider casts are needed because Provider is invariant in its type argument. A
   * Provider of a specific subcomponent builder is not a Provider of AndroidInjector.Factory by
   * generics alone, so the unchecked warning is suppressed.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The expected size 5 matches the five entries put below, so a new activity binding should
    // raise it too. Each call builds a fresh map; the providers put into it are the component's
    // fields, so they must already be assigned by initialize before this runs.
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
   * The dispatcher looks up the concrete activity class in this map. An activity not listed among
   * the five has no factory, and dagger.android reports it as not injectable instead of falling
   * back to a supertype.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    // With an empty map, no BroadcastReceiver has a factory, so every receiver sent to this
    // dispatcher finds no injector.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<
            Class<? extends BroadcastReceiver>,
            Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
        emptyMap());
  }

  /**
   * The fragment dispatcher is keyed on android.app.Fragment, the platform class imported here.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // The map is empty even though many fragment subcomponent builder providers are held as
    // fields. No android.app.Fragment is injectable through this dispatcher.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<
            Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    // With an empty map, no Service has a factory, so every service sent to this dispatcher finds
    // no injector.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<
            Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
        emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    // With an empty map, no ContentProvider has a factory, so every provider sent to this
    // dispatcher finds no injector.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<
            Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>
        emptyMap());
  }

}
