/*
 * Registers, with dagger-android, an injector for each listed activity and fragment so that screen
 * can receive its @Inject members. For each abstract method Dagger derives a module with a
 * subcomponent for the returned class and a @Binds entry that puts the subcomponent's builder into
 * a map keyed by that class; the BindingModule_M classes in this package have exactly that shape.
 * When a screen triggers injection, a dispatching injector looks up its class in the map, asks the
 * builder to create a new subcomponent seeded with that instance, and injects it. The methods
 * themselves are never called.
 */
package com.melnodex.di;

import com.melnodex.MainActivity;
import com.melnodex.SplashActivity;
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
import com.melnodex.module.im.contact.ImContactDetailsActivity;
import com.melnodex.module.im.contact.ImContactDetailsFragment;
import com.melnodex.module.im.contact.ImContactFragment;
import com.melnodex.module.im.contact.ImGroupDetailsActivity;
import com.melnodex.module.im.contact.MobileContactFragment;
import com.melnodex.module.im.msg.ChatActivity;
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

import dagger.android.ContributesAndroidInjector;

/**
 * Being abstract with only abstract methods, the class is never instantiated; Dagger reads only
 * its annotations. The component that installs this module becomes the parent of every
 * subcomponent declared below, so each of them can use that component's bindings and adds only the
 * injected instance itself.
 */
@dagger.Module
public abstract class BindingModule {

    @ActivityScoped
    @ContributesAndroidInjector
    abstract MainActivity mMainActivity();


    @ActivityScoped
    @ContributesAndroidInjector
    abstract SplashActivity splashActivity();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract LoginFragment mLoginFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract RegisterFragment mRegisterFragment();


    /**
     * Lookup uses the instance's exact runtime class, so a subclass of ChatActivity would need its
     * own entry; injecting a class with no entry makes the dispatching injector throw an
     * IllegalArgumentException at run time, not at build time.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract ChatActivity mChatActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract ImContactDetailsActivity mImContactDetailsActivity();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ImContactDetailsFragment mImContactDetailsFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ImTabsFragment mImTabsFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ChatPersonalFragment mChatPersonalFragment();
    /**
     * Each class may be returned by only one method: two methods with the same return type would
     * put two values under one map key, which Dagger reports as a build error.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract HomeFragment mHomeFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract DevelopedFragment mDevelopedFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract MeFragment mMeFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ImContactFragment mImContactFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ImMsgFragment mImMsgFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract SettingFragment mSettingFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ChangePasswordFragment mChangePasswordFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract WebFragment mWebFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract WebAboutFragment mWebAboutFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract MeSupplyFragment mMeSupplyFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract CommonProblemFragment mCommonProblemFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract MeMessageListFragment mMeMessageListFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract MeMessageDetailsFragment mMeMessageDetailsFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract FeedbackFragment mFeedbackFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract BlackListFragment mBlackListFragment();

    /**
     * Activities and fragments share this module but land in different maps: activities are keyed
     * with ActivityKey, fragments with FragmentKey, as BindingModule_MChatActivity and the
     * fragment modules show.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract ImGroupDetailsActivity mImGroupDetailsActivity();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract GroupMemberListFragment mGroupMemberListFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract GroupDetailFragment mGroupDetailFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract MobileContactFragment mMobileContactFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract CreateGroupFragment mCreateGroupFrgament();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ChatGroupFragment mChatGroupFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract NewInfoTabsFragment mNewInfoTabsFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract NewInfoFragment mNewInfoFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract NewInfoDetailsFragment mNewInfoDetailsFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract MeCardTabsFragment mMeCardTabsFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract MeCardFragment mMeCardFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract MeCardAddFragment mMeCardAddFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract AuthenticationFragment mAuthenticationFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract AuthenticationTabsFragment mAuthenticationTabsFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract SelectSpecFragment mSelectSpecFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract GoodsDetailsFragment mGoodsDetailsFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract AttestationFragment mAttestationFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract PersonalDetailsFragment mPersonalDetailsFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract GoodsPlaceOrderFragment mGoodsPlaceOrderFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract GoodsOrderSuccessFragment mGoodsOrderSuccessFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract PreviewImagesFragment mPreviewImagesFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract FishLocationFragment mFishLocationFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract CrewPositionFragment mCrewPositionFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract MyFishingBoatListFragment mMyFishingBoatListFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract FishingBoatMonitorListFragment mFishingBoatMonitorListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ReleaseTypeFragment mReleaseTypeFragment();
    /**
     * The map key comes from the return type, not the method name, so this entry injects
     * GoodsTabsFragment; the name only sets the derived module to
     * BindingModule_MGoodsListFragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract GoodsTabsFragment mGoodsListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract SearchGoodsTypeFragment mSearchGoodsTypeFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract SearchGoodsListFragment mSearchGoodsListFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ReleaseGoodsFragment mReleaseGoodsFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract GoodsCategorySelectFragment mGoodsCategorySelectFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract InputSearchKeywordFragment mInputSearchKeywordFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract FishingClocklnListFragment mFishingClocklnListFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ClockInListFragment mClockInListFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ForgetPasswordFragment mForgetPasswordFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ClockInFragment mClockInFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract MainFragment mMainFragment();
    /**
     * Worked example: the name mAddFishingBoatFragment is capitalised to give
     * BindingModule_MAddFishingBoatFragment, while its subcomponent,
     * AddFishingBoatFragment2Subcomponent, and its FragmentKey take the return type
     * AddFishingBoatFragment2. Renaming the method renames that module only.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract AddFishingBoatFragment2 mAddFishingBoatFragment();

    /**
     * Declaration order and the blank-line grouping have no effect, because every entry is keyed
     * by class rather than by position.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract AreaSelectedFragment mAreaSelectedFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract LifeSavingNoticeListFragment mLifeSavingNoticeListFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract LifeSavingDetailsFragment mLifeSavingDetailsFragment();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract AbnormalNoticeListFragment mAbnormalNoticeListFragment();
    /**
     * An entry only makes injection possible: a listed screen gets nothing until it asks for
     * injection itself, and a new screen needs its own abstract method of this form before that
     * request can succeed.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract AbnormalNoticeDetailsFragment mAbnormalNoticeDetailsFragment();
}
