/*
 * Monitoring menu with two entries: one opens the crew position screen for the user's bound boat,
 * the other opens the abnormal-notice list. processLogic requests the boat list with the login
 * token and keeps a boat whose status is "1". Until that response arrives, or when no boat
 * matches, the location entry only shows a toast asking the user to bind a boat.
 */
package com.melnodex.module.fishingboat;

import android.os.Bundle;

import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.LocalSubscriber;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.module.fishingboat.model.FishingBoatEntity;
import com.melnodex.module.jpushdemo.AbnormalNoticeListFragment;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class FishingBoatMonitorListFragment extends BaseFragment {
    /**
     * Null until the request returns a boat with status "1". When several boats match, the loop
     * keeps the last one.
     */
    private FishingBoatEntity mFishingBoatEntity;

    public FishingBoatMonitorListFragment() {
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_monitoring;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        findViewById(R.id.ll_location).setOnClickListener(v -> {
            if (mFishingBoatEntity != null) {
                start(CrewPositionFragment.newInstance(mFishingBoatEntity));
            } else {
                ToastUtil.show("请先绑定渔船");
            }
        });
        // The notice list opens with a null argument, whether or not a boat has been found.
        findViewById(R.id.ll_abnormal).setOnClickListener(v -> start(AbnormalNoticeListFragment.newInstance(null)));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        ApiParams params = new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .getApiParams();
        // Results are observed on the main thread, the same thread the click handlers run on, so
        // the field is written and read there.
        ApiClient.getFishingBoatApi()
                .getMarinerFisherList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifecycle())
                .subscribe(new LocalSubscriber<List<FishingBoatEntity>>() {

                    @Override
                    public void onNext(List<FishingBoatEntity> result) {
                        // A null or empty list leaves the field unchanged.
                        if (result != null && result.size() > 0) {
                            for (FishingBoatEntity fishingBoatEntity : result) {
                                if (StringUtil.isEqual("1", fishingBoatEntity.getStatus())) {
                                    mFishingBoatEntity = fishingBoatEntity;
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        setTitle("渔船监控");
    }


    @Override
    protected boolean isInjectionLoadingLayout() {
        return false;
    }
}
