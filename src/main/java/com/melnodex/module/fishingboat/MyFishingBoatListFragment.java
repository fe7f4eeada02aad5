/*
 * List screen of the user's service boats, driven by an injected presenter through
 * MyFishingBoatListContract. onEnterAnimationEnd attaches this view to the presenter and starts
 * the first load. Pull-to-refresh, retry and every UpdateFishingEvent on the RxBus reload the
 * list. Tapping an item opens AddFishingBoatFragment2 with that item, and the add button opens it
 * with null.
 */
package com.melnodex.module.fishingboat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseDivider;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.view.BaseListFragment;
import com.melnodex.module.fishingboat.adapter.MyFishingBoatAdapter;
import com.melnodex.module.fishingboat.model.FishingBoatEntity;
import com.melnodex.module.fishingboat.model.UpdateFishingEvent;
import com.melnodex.module.fishingboat.presenter.MyFishingBoatListContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

public class MyFishingBoatListFragment extends BaseListFragment<FishingBoatEntity> implements MyFishingBoatListContract.IView {
    @Inject
    MyFishingBoatListContract.Presenter mPresenter;
    /**
     * Set before each load and reported through isShowLoading. It is true for the first load and
     * for retries, and false for pull-to-refresh.
     */
    private boolean isShowing;

    @Override
    protected void setListener() {
        super.setListener();
        findViewById(R.id.ll_add).setOnClickListener(v -> start(AddFishingBoatFragment2.newInstance(null)));
        // Each UpdateFishingEvent reloads through onRetry, so isShowing becomes true.
        RxBus.toObservableAndBindToLifecycle(UpdateFishingEvent.class, this)
                .subscribe(event -> onRetry());
    }

    @Override
    protected void createAdapter() {
        mAdapter = new MyFishingBoatAdapter(mRecyclerView);
        mRecyclerView.addItemDecoration(BaseDivider.newShapeDivider());
        setLoadingAndRetryManager(mRefreshLayout);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_my_fishing_boat_list;
    }


    @Override
    protected boolean isInjectionLoadingLayout() {
        return false;
    }

    @Override
    public boolean isShowLoading() {
        return isShowing;
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        start(AddFishingBoatFragment2.newInstance(mAdapter.getItem(position)));
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        setTitle("我的服务船只");
        setEmptyViewTextAndImg(R.mipmap.ic_not_crad, "暂无数据");
        // Load-more is turned off, and getFishingBoatList is called with no page argument.
        mRefreshLayout.setEnableLoadMore(false);
        // The view is attached before the first request is made.
        mPresenter.takeView(this);
        isShowing = true;
        mPresenter.getFishingBoatList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isShowing = false;
        mPresenter.getFishingBoatList();
    }

    @Override
    protected void onRetry() {
        isShowing = true;
        mPresenter.getFishingBoatList();
    }
}
