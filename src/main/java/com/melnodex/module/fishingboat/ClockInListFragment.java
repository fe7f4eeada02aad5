/*
 * Shows clock-in records in a refreshable list through ClockInAdapter, fed by an injected
 * ImContract.ClockInListPresenter. On its first lazy initialisation it sets the title, attaches
 * itself to the presenter and requests the data with getBlackList. Pull-to-refresh and
 * updateFriendBlackSuccess send the same request again, and loading more is turned off, so
 * refreshing is the only way the list reloads.
 */
package com.melnodex.module.fishingboat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.melnodex.base.adapter.BaseDivider;
import com.melnodex.base.adapter.OnItemChildClickListener;
import com.melnodex.base.view.BaseListFragment;
import com.melnodex.module.home.model.ClockInModel;
import com.melnodex.module.im.presenter.ImContract;
import com.melnodex.module.me.adapter.ClockInAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

public class ClockInListFragment extends BaseListFragment<ClockInModel> implements ImContract.IImClockInListListView ,OnItemChildClickListener{


    @Inject
    ImContract.ClockInListPresenter mImBlackListPresenter;



    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setTitle("渔船打卡");
        // takeView must come before getBlackList so the presenter has a view to deliver the result
        // to.
        mImBlackListPresenter.takeView(this);
        mImBlackListPresenter.getBlackList();
    }


    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }

    @Override
    public boolean isShowLoading() {
        return true;
    }

    @Override
    protected void createAdapter() {
        // setListener reads mAdapter, so it depends on this having run before it.
        mAdapter=new ClockInAdapter(mRecyclerView);
        mRecyclerView.addItemDecoration(BaseDivider.newShapeDivider());
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Paging is off; every reload goes through onRefresh or updateFriendBlackSuccess.
        setLoadingMoreEnabled(false);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mImBlackListPresenter.getBlackList();
    }


    @Override
    public void isBlackResult(boolean isBlack) {

    }

    @Override
    public void updateFriendBlackSuccess() {
        mImBlackListPresenter.getBlackList();
    }


    @Override
    public void onItemChildClick(ViewGroup parent, View itemView, int position) {
        ClockInModel model=mAdapter.getItem(position);
    }
}
