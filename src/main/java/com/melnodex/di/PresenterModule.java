/*
 * Maps each presenter contract interface to its concrete presenter class for Dagger, so a view
 * that asks for a contract type such as LoginContract.Presenter receives a LoginPresenter. Every
 * member is an abstract @Binds method: Dagger uses only the return type as the key and the
 * parameter type as the source, and generates the delegation at compile time. Nothing here
 * constructs a presenter; each implementation must already be obtainable from the graph, for
 * example through an injectable constructor. The bindings take effect only in a component that
 * includes this module, and they are independent of one another, so their order does not matter.
 */
package com.melnodex.di;

import com.melnodex.module.fishingboat.presenter.BaiduMapContract;
import com.melnodex.module.fishingboat.presenter.BaiduMapPresenter;
import com.melnodex.module.fishingboat.presenter.CrewPositionListContract;
import com.melnodex.module.fishingboat.presenter.CrewPositionListPresenter;
import com.melnodex.module.fishingboat.presenter.FishingBoatConstract2;
import com.melnodex.module.fishingboat.presenter.FishingBoatPresenter2;
import com.melnodex.module.fishingboat.presenter.FishingBoatTrajectoryListContract;
import com.melnodex.module.fishingboat.presenter.FishingBoatTrajectoryListPresenter;
import com.melnodex.module.fishingboat.presenter.MyFishingBoatListContract;
import com.melnodex.module.fishingboat.presenter.MyFishingBoatListPresenter;
import com.melnodex.module.im.presenter.ImBlackListPresenter;
import com.melnodex.module.im.presenter.ImConfigPresenter;
import com.melnodex.module.im.presenter.ImContactDetailsPresenter;
import com.melnodex.module.im.presenter.ImContactPresenter;
import com.melnodex.module.im.presenter.ImContract;
import com.melnodex.module.jpushdemo.presenter.WarningDetailsContract;
import com.melnodex.module.jpushdemo.presenter.WarningDetailsPresenter;
import com.melnodex.module.jpushdemo.presenter.WarningListContract;
import com.melnodex.module.jpushdemo.presenter.WarningListPresenter;
import com.melnodex.module.me.presenter.MeCardContract;
import com.melnodex.module.me.presenter.MeCardPresenter;
import com.melnodex.module.me.presenter.MeCardTabsContract;
import com.melnodex.module.me.presenter.MeCardTabsPresenter;
import com.melnodex.module.me.presenter.MeIconListContract;
import com.melnodex.module.me.presenter.MeIconListPresenter;
import com.melnodex.module.me.presenter.MeMessageContract;
import com.melnodex.module.me.presenter.MeMessagePresenter;
import com.melnodex.module.me.presenter.MeSupplyContract;
import com.melnodex.module.me.presenter.MeSupplyPresenter;
import com.melnodex.module.me.presenter.MessageDetailPresenter;
import com.melnodex.module.me.presenter.UserInfoEditContract;
import com.melnodex.module.me.presenter.UserInfoEditPresenter;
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
import com.melnodex.presenter.contract.AddFeedbackContract;
import com.melnodex.presenter.contract.AddSupplyDemandContract;
import com.melnodex.presenter.contract.AppVersionContract;
import com.melnodex.presenter.contract.AreaListContract;
import com.melnodex.presenter.contract.AuthenticaitonContract;
import com.melnodex.presenter.contract.ClockInContract;
import com.melnodex.presenter.contract.CommonProblemListContract;
import com.melnodex.presenter.contract.CountDownContract;
import com.melnodex.presenter.contract.GoodsCategoryListContract;
import com.melnodex.presenter.contract.GoodsPageListContract;
import com.melnodex.presenter.contract.GoodsSpecListContract;
import com.melnodex.presenter.contract.HomeContract;
import com.melnodex.presenter.contract.HotSearchKeywordConstract;
import com.melnodex.presenter.contract.ImMsgContract;
import com.melnodex.presenter.contract.LocationContract;
import com.melnodex.presenter.contract.LoginContract;
import com.melnodex.presenter.contract.NewInfoDetailsContract;
import com.melnodex.presenter.contract.NewInfoListContract;
import com.melnodex.presenter.contract.PriceSortListContract;
import com.melnodex.presenter.contract.RegisterContract;
import com.melnodex.presenter.contract.ReleaseTypeListContract;
import com.melnodex.presenter.contract.ResetPasswordContract;
import com.melnodex.presenter.contract.SearchGoodsDownMenuContract;
import com.melnodex.presenter.contract.SearchGoodsTypeListContract;
import com.melnodex.presenter.contract.SmsCodeContract;
import com.melnodex.presenter.contract.SupplyDemandCollectContract;
import com.melnodex.presenter.contract.SupplyDemandDetailContract;
import com.melnodex.presenter.contract.SupplyDemandOrderContract;
import com.melnodex.presenter.contract.TabsContract;
import com.melnodex.presenter.contract.TyphoonUrlContract;
import com.melnodex.presenter.contract.UploadFileContract;
import com.melnodex.presenter.contract.UserInfoContract;

import dagger.Binds;

/**
 * Abstract with no fields or concrete methods, so Dagger never needs an instance of the module;
 * every binding is declared here, not implemented.
 */
@dagger.Module
public abstract class PresenterModule {

    /**
     * Dagger ignores the method name; the return type alone forms the key. A second method
     * returning LoginContract.Presenter would fail compilation as a duplicate binding, while
     * renaming this method changes nothing for injection sites.
     */
    @Binds
    abstract LoginContract.Presenter loginPresenter(LoginPresenter presenter);

    /**
     * No scope annotation sits on the binding itself, so whether a RegisterPresenter is reused or
     * created fresh per request depends only on how RegisterPresenter is bound or annotated.
     */
    @Binds
    abstract RegisterContract.Presenter registerPresenter(RegisterPresenter presenter);

    @Binds
    abstract SmsCodeContract.Presenter smsCodePresenter(SmsCodePresenter presenter);

    @Binds
    abstract ResetPasswordContract.Presenter resetPasswordPresenter(ResetPasswordPresenter presenter);

    /**
     * The key is AuthenticaitonContract.Presenter exactly as imported, while the source class is
     * spelled AuthenticationPresenter; injection sites must request the contract name as written.
     */
    @Binds
    abstract AuthenticaitonContract.Presenter authenticaitonPresenter(AuthenticationPresenter presenter);

    /**
     * The parameter type must be a subtype of the return type or Dagger rejects the method at
     * compile time; that check is the only link this file makes between UploadFileContract and
     * UploadFilePresenter.
     */
    @Binds
    abstract UploadFileContract.Presenter uploadFilePresenter(UploadFilePresenter presenter);

    @Binds
    abstract HomeContract.Presenter mHomePresenter(HomePresenter presenter);

    @Binds
    abstract SupplyDemandOrderContract.Presenter supplyDemandOrderPresenter(SupplyDemandOrderPresenter presenter);

    @Binds
    abstract LocationContract.Presenter mLocationPresenter(LocationPresenter presenter);

    @Binds
    abstract CountDownContract.Presenter countDownPresenter(CountDownPresenter presenter);

    @Binds
    abstract AreaListContract.Presenter areaListPresenter(AreaListPresenter presenter);

    @Binds
    abstract TyphoonUrlContract.Presenter mTyphoonUrlPresenter(TyphoonUrlPresenter presenter);

    @Binds
    abstract CommonProblemListContract.Presenter commonProblemListPresenter(CommonProblemListPresenter presenter);

    @Binds
    abstract AddFeedbackContract.Presenter mAddFeedbackPresenter(AddFeedbackPresenter presenter);

    @Binds
    abstract AppVersionContract.Presenter AppVersionpresenter (AppVersionPresenter presenter);

    /**
     * The key is FishingBoatConstract2.Presenter; despite the "add" in the method name, the method
     * does nothing beyond pointing that key at FishingBoatPresenter2.
     */
    @Binds
    abstract FishingBoatConstract2.Presenter addFishingBoatPresenter (FishingBoatPresenter2 presenter);

    @Binds
    abstract ClockInContract.Presenter clockInPresenter (ClockInPresenter presenter);

    @Binds
    abstract UserInfoEditContract.Presenter userInfoEditPresenter (UserInfoEditPresenter presenter);

    @Binds
    abstract UserInfoContract.Presenter userInfoPresenter (UserInfoPresenter presenter);

    @Binds
    abstract NewInfoListContract.Presenter newInfoListPresenter (NewInfoListPresenter presenter);

    @Binds
    abstract ImMsgContract.Presenter imMsgPresenter (ImMsgPresenter presenter);

    @Binds
    abstract TabsContract.Presenter tabsPresenter (TabsPresenter presenter);

    @Binds
    abstract SupplyDemandDetailContract.Presenter supplyDemandDetailPresenter (SupplyDemandDetailPresenter presenter);

    @Binds
    abstract SupplyDemandCollectContract.Presenter supplyDemandCollectPresenter (SupplyDemandCollectPresenter presenter);

    /**
     * As with FishingBoatConstract2, the key type name HotSearchKeywordConstract must be used as
     * spelled at injection sites.
     */
    @Binds
    abstract HotSearchKeywordConstract.Presenter hotSearchKeywordPresenter (HotSearchKeywordPresenter presenter);

    @Binds
    abstract PriceSortListContract.Presenter priceSortListPresenter (PriceSortListPresenter presenter);

    @Binds
    abstract NewInfoDetailsContract.Presenter newInfoDetailsPresenter (NewInfoDetailsPresenter presenter);

    @Binds
    abstract FishingBoatTrajectoryListContract.Presenter fishingBoatTrajectoryListPresenter (FishingBoatTrajectoryListPresenter presenter);

    @Binds
    abstract AddSupplyDemandContract.Presenter addSupplyDemandPresenter (AddSupplyDemandPresenter presenter);

    @Binds
    abstract MyFishingBoatListContract.Presenter myFishingBoatListPresenter (MyFishingBoatListPresenter presenter);

    /**
     * ImContract nests several presenter interfaces, and each nested type, here ConfigPresenter,
     * is a separate key, so one contract can map to several different implementations without a
     * duplicate-binding conflict.
     */
    @Binds
    abstract ImContract.ConfigPresenter imConfigPresenter (ImConfigPresenter presenter);

    @Binds
    abstract ImContract.ContactDetailsPresenter imContactDetailsPresenter (ImContactDetailsPresenter presenter);

    @Binds
    abstract ReleaseTypeListContract.Presenter releaseTypeListPresenter (ReleaseTypeListPresenter presenter);

    /**
     * MeMessageContract.MessagePresenter and MeMessageContract.Presenter, bound further below, are
     * distinct keys, backed by MessageDetailPresenter and MeMessagePresenter respectively;
     * requesting one never yields the other.
     */
    @Binds
    abstract MeMessageContract.MessagePresenter mMessageDetailPresenter (MessageDetailPresenter presenter);

    /**
     * The implementation comes from com.melnodex.presenter while the interface is nested in the im
     * module's ImContract; a binding may cross packages, since Dagger checks the subtype relation
     * and accessibility, not package placement.
     */
    @Binds
    abstract ImContract.ClockInListPresenter clockInListPresenter (ImClockInListPresenter presenter);

    @Binds
    abstract ImContract.BlackListPresenter imBlackListPresenter (ImBlackListPresenter presenter);

    @Binds
    abstract MeSupplyContract.Presenter meSupplyPresenter (MeSupplyPresenter presenter);

    @Binds
    abstract MeCardTabsContract.Presenter meCardTabsPresenter (MeCardTabsPresenter presenter);

    /**
     * The parameter name plays no part in the binding, so its capitalised spelling has no effect
     * on the generated code.
     */
    @Binds
    abstract MeCardContract.Presenter mMeCardPresenter (MeCardPresenter Presenter);

    /**
     * Together with the ConfigPresenter, ContactDetailsPresenter, ClockInListPresenter and
     * BlackListPresenter bindings above, this is the fifth ImContract nested key bound in this
     * module.
     */
    @Binds
    abstract ImContract.ContactPresenter imContactPresenter (ImContactPresenter presenter);

    @Binds
    abstract MeMessageContract.Presenter mMeMessagePresenter (MeMessagePresenter presenter);

    @Binds
    abstract MeIconListContract.Presenter meIconListPresenter (MeIconListPresenter presenter);

    /**
     * The method name reads like a contract, but the return type WarningListContract.Presenter is
     * what Dagger keys on, so callers inject the presenter interface.
     */
    @Binds
    abstract WarningListContract.Presenter mWarningContract (WarningListPresenter presenter);

    @Binds
    abstract BaiduMapContract.Presenter mBaiduMapContract (BaiduMapPresenter presenter);

    /**
     * WarningDetailsContract and WarningListContract come from the same package yet are separate
     * keys, each with its own implementation.
     */
    @Binds
    abstract WarningDetailsContract.Presenter mWarningDetailsContract (WarningDetailsPresenter presenter);

    @Binds
    abstract CrewPositionListContract.Presenter mCrewPositionListContract (CrewPositionListPresenter presenter);

    @Binds
    abstract GoodsCategoryListContract.Presenter goodsCategoryListPresenter (GoodsCategoryListPresenter presenter);

    @Binds
    abstract GoodsPageListContract.Presenter goodsPageListPresenter (GoodsPageListPresenter presenter);

    @Binds
    abstract GoodsSpecListContract.Presenter goodsSpecListPresenter (GoodsSpecListPresenter presenter);

    @Binds
    abstract SearchGoodsDownMenuContract.Presenter searchGoodsDownMenuPresenter (SearchGoodsDownMenuPresenter presenter);

    /**
     * If a component injects a contract whose binding is removed from here and no other installed
     * module supplies it, Dagger reports a missing binding at compile time rather than failing at
     * run time.
     */
    @Binds
    abstract SearchGoodsTypeListContract.Presenter searchGoodsTypeListPresenter (SearchGoodsTypeListPresenter presenter);
}
