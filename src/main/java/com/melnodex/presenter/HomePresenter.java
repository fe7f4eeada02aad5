/*
 * Builds the home screen data by pairing a banner list with a fixed menu of six service entries,
 * and separately reports whether the logged-in user has any fishing boat bound. getHomeData
 * prepares two streams, the remote banner list and a stream that fills the menu on a shared
 * HomeData. It zips them so the banners are attached to that same object before it reaches the
 * view. When the network is unavailable, both streams are swapped for ready values, so the menu
 * still appears with an empty banner list. Both requests are skipped while no view is attached.
 */
package com.melnodex.presenter;

import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.LoadViewSubscriber;
import com.melnodex.base.subscriber.LocalSubscriber;
import com.melnodex.base.utils.NetUtil;
import com.melnodex.module.fishingboat.ClockInFragment;
import com.melnodex.module.fishingboat.FishingBoatMonitorListFragment;
import com.melnodex.module.fishingboat.model.FishingBoatEntity;
import com.melnodex.module.home.DevelopedFragment;
import com.melnodex.module.home.ServiceModel;
import com.melnodex.module.home.model.BannerList;
import com.melnodex.module.home.model.HomeData;
import com.melnodex.module.jpushdemo.LifeSavingNoticeListFragment;
import com.melnodex.presenter.contract.HomeContract;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomePresenter implements HomeContract.Presenter {

    @Inject
    public HomePresenter(){}

    private HomeContract.IView mView;

    @Override
    public void getHomeData() {
        if(mView==null){
            return;
        }
        // One HomeData object is shared by both branches and by the zip function, which writes the
        // banners onto it.
        final HomeData homeData = new HomeData();

        // 轮播图
        Flowable<List> bannerSource = ApiClient.getApi().getBannerList()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(mListMap -> {
                    // A null response completes this source empty, and because zip needs one item
                    // from each side, the view then receives no home data.
                    if(mListMap!=null){
                        return Flowable.just(mListMap.get("list"));
                    }else{
                        return Flowable.empty();
                    }
                });

        // 服务
        Flowable<HomeData> serviceSource = Flowable.just(homeData)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .flatMap(new Function<HomeData, Flowable<HomeData>>() {
            @Override
            public Flowable<HomeData> apply(HomeData homeData) throws Exception {
                // Each entry holds a label, background and icon resources, an English title and a
                // fragment class name; the wifi, weather and typhoon entries share
                // DevelopedFragment.
                homeData.mServiceMenuList.mServiceModels.add(new ServiceModel("链接卫星WIFI",
                        R.mipmap.bg_service_menu_01,R.mipmap.ic_service_menu_01,"Link satellite wifi", DevelopedFragment.class.getName()));
                homeData.mServiceMenuList.mServiceModels.add(new ServiceModel("渔船打卡",
                        R.mipmap.bg_service_menu_02,R.mipmap.ic_service_menu_02,"Fishing boat punching", ClockInFragment.class.getName()));
                homeData.mServiceMenuList.mServiceModels.add(new ServiceModel("天气预报",
                        R.mipmap.bg_service_menu_03,R.mipmap.ic_service_menu_03,"Weather forecast", DevelopedFragment.class.getName()));
                homeData.mServiceMenuList.mServiceModels.add(new ServiceModel("台风预报",
                        R.mipmap.bg_service_menu_04,R.mipmap.ic_service_menu_04,"Typhoon forecast", DevelopedFragment.class.getName()));
                homeData.mServiceMenuList.mServiceModels.add(new ServiceModel("渔船监控",
                        R.mipmap.bg_service_menu_05,R.mipmap.ic_service_menu_05,"Fishing boat monitoring", FishingBoatMonitorListFragment.class.getName()));
                homeData.mServiceMenuList.mServiceModels.add(new ServiceModel("海上救生",
                        R.mipmap.bg_service_menu_06,R.mipmap.ic_service_menu_06,"Marine lifesaving", LifeSavingNoticeListFragment.class.getName()));

                return Flowable.just(homeData);
            }
        });

        // Offline, the menu is filled directly and both sources are replaced, so the flatMap above
        // never runs and the six entries are added once, not twice.
        if(!NetUtil.isNetworkAvailable()) {
            homeData.mServiceMenuList.mServiceModels.add(new ServiceModel("链接卫星WIFI",
                    R.mipmap.bg_service_menu_01,R.mipmap.ic_service_menu_01,"Link satellite wifi", DevelopedFragment.class.getName()));
            homeData.mServiceMenuList.mServiceModels.add(new ServiceModel("渔船打卡",
                    R.mipmap.bg_service_menu_02,R.mipmap.ic_service_menu_02,"Fishing boat punching", ClockInFragment.class.getName()));
            homeData.mServiceMenuList.mServiceModels.add(new ServiceModel("天气预报",
                    R.mipmap.bg_service_menu_03,R.mipmap.ic_service_menu_03,"Weather forecast", DevelopedFragment.class.getName()));
            homeData.mServiceMenuList.mServiceModels.add(new ServiceModel("台风预报",
                    R.mipmap.bg_service_menu_04,R.mipmap.ic_service_menu_04,"Typhoon forecast", DevelopedFragment.class.getName()));
            homeData.mServiceMenuList.mServiceModels.add(new ServiceModel("渔船监控",
                    R.mipmap.bg_service_menu_05,R.mipmap.ic_service_menu_05,"Fishing boat monitoring", FishingBoatMonitorListFragment.class.getName()));
            homeData.mServiceMenuList.mServiceModels.add(new ServiceModel("海上救生",
                    R.mipmap.bg_service_menu_06,R.mipmap.ic_service_menu_06,"Marine lifesaving", LifeSavingNoticeListFragment.class.getName()));


            // An empty banner list lets zip still emit, so the menu is shown without banners.
            bannerSource = Flowable.just(new ArrayList<>());
            serviceSource = Flowable.just(homeData);

        }

        // zip emits one HomeData once both sides have emitted; the function wraps the raw banner
        // list in a BannerList and stores it on the object from the service side.
        Flowable.zip(bannerSource, serviceSource,
                new BiFunction<List, HomeData, HomeData>() {
                    @Override
                    public HomeData apply(List iBannerList, HomeData homeData) throws Exception {
                        BannerList mBannerList = new BannerList();
                        mBannerList.mIBannerList = iBannerList;
                        homeData.mBannerList=mBannerList;
                        return homeData;
                    }
                })
                .compose(mView.bindLifecycle())
                .subscribe(new LoadViewSubscriber<HomeData>(this.mView){
                    @Override
                    public void onNext(HomeData homeData) {
                        mView.getHomeDataSuccess(homeData);
                    }
                });


    }

    @Override
    public void getHasFisherBoatBindSuccess() {
        if(mView==null){
            return;
        }
        // Asks for the current user's fishing boat list with status "1", using the saved login
        // token.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .addParameter("status", "1")
                .getApiParams();
        ApiClient.getFishingBoatApi()
                .getMarinerFisherList(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new LocalSubscriber<List<FishingBoatEntity>>(){
                    @Override
                    public void onNext(List<FishingBoatEntity> fishingBoatEntities) {
                        // Any non-empty list counts as bound; only the size is used, not the
                        // entries.
                        mView.hasFisherBoatBindSuccess(fishingBoatEntities.size()>0);
                    }
                });

    }

    @Override
    public void takeView(HomeContract.IView view) {
        this.mView=view;
    }
    @Override
    public void dropView() {
        this.mView=null;
    }
}
