package com.melnodex.module.me.presenter;

import com.melnodex.R;
import com.melnodex.base.model.GridModel;
import com.melnodex.base.subscriber.LoadPageListSubscriber;
import com.melnodex.base.utils.RxUtils;
import com.melnodex.module.fishingboat.MyFishingBoatListFragment;
import com.melnodex.module.home.DevelopedFragment;
import com.melnodex.module.me.AuthenticationTabsFragment;
import com.melnodex.module.me.CommonProblemFragment;
import com.melnodex.module.me.FeedbackFragment;
import com.melnodex.module.me.MeSupplyFragment;
import com.melnodex.module.settting.SettingFragment;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds a fixed list of twelve grid entries, each with a label, an icon resource and the class
 * name of the fragment to open. The list is delivered through the same Rx pipeline the
 * network-backed presenters use. Flowable.just emits the in-memory list, which is then observed on
 * the main thread, bound to the view's lifecycle and passed through RxUtils as a first page.
 * Nothing is fetched remotely, so every call yields the same entries in the same order.
 */
public class MeIconListPresenter implements MeIconListContract.Presenter {
    private MeIconListContract.IView mView;

    @Inject
    public MeIconListPresenter() {
    }

    @Override
    public void getMeIconList() {
        // Returns quietly when no view is attached, since bindLifecycle and the subscriber both
        // need it.
        if (mView == null)
            return;

        List<GridModel> list = new ArrayList<>();
        // The fishing boat, supply, purchase and info authentication entries pass a fourth
        // argument of true; the other entries use the three-argument constructor.
        list.add(new GridModel("我的渔船", R.mipmap.ic_me_fishing_boat, MyFishingBoatListFragment.class.getName(),true));
        list.add(new GridModel("我的供应信息", R.mipmap.ic_me_supply, MeSupplyFragment.class.getName(),true));
        // The purchase entry opens the same MeSupplyFragment class as the supply entry above it.
        list.add(new GridModel("我的求购信息", R.mipmap.ic_me_buyinfo, MeSupplyFragment.class.getName(),true));
        // Several entries, from here through the follow entry, point to DevelopedFragment rather
        // than a screen of their own.
        list.add(new GridModel("我的库存量", R.mipmap.ic_me_stock, DevelopedFragment.class.getName()));
        list.add(new GridModel("我的订单", R.mipmap.ic_me_order, DevelopedFragment.class.getName()));
        list.add(new GridModel("商家订单", R.mipmap.ic_me_shop_order, DevelopedFragment.class.getName()));
        list.add(new GridModel("服务进度查询", R.mipmap.ic_me_service_progress, DevelopedFragment.class.getName()));
        list.add(new GridModel("信息认证", R.mipmap.ic_info_auth, AuthenticationTabsFragment.class.getName(),true));
        list.add(new GridModel("我的关注", R.mipmap.ic_me_follow, DevelopedFragment.class.getName()));
        list.add(new GridModel("意见反馈", R.mipmap.ic_me_feedback, FeedbackFragment.class.getName()));
        list.add(new GridModel("常见问题", R.mipmap.ic_me_common_problem, CommonProblemFragment.class.getName()));
        list.add(new GridModel("设置", R.mipmap.ic_me_setting, SettingFragment.class.getName()));

        Flowable.just(list).
                observeOn(AndroidSchedulers.mainThread()).
                compose(mView.<List<GridModel>>bindLifecycle()).
                compose(RxUtils.<List<GridModel>>handlePageResult(true)).
                subscribe(new LoadPageListSubscriber<List<GridModel>>(mView) {

                    @Override
                    public void onNext(List<GridModel> gridModelList) {
                        // Passed true again, so each call hands the view the full twelve entries
                        // as page one.
                        RxUtils.handleListResult(true, mView, gridModelList);
                    }
                });
    }

    @Override
    public void takeView(MeIconListContract.IView view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

}
