/*
 * Paged list of news entries for one NewInfoType. processLogic reads the type from the arguments
 * and attaches both presenters. onLazyInitView then requests page 1. Refresh and retry reset
 * pageNum to 1, and load-more increments it. Tapping a row or one of its pictures asks the details
 * presenter for that entry's details, and on success an OpenFragmentEvent is posted on RxBus to
 * open NewInfoDetailsFragment. Every list request reads mNewInfoType, so it must be set before the
 * first request. Both presenters are detached in onDestroy.
 */
package com.melnodex.module.info;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.melnodex.base.adapter.BaseDivider;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.view.BaseListFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.module.info.adapter.NewInfoAdapter;
import com.melnodex.module.info.model.NewInfoEntity;
import com.melnodex.module.info.model.NewInfoType;
import com.melnodex.presenter.contract.NewInfoDetailsContract;
import com.melnodex.presenter.contract.NewInfoListContract;
import com.melnodex.utils.MelnoDexRxEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 资讯内容Fragment
 */
public class NewInfoFragment extends BaseListFragment<NewInfoEntity>
        implements NewInfoListContract.IView, NewInfoDetailsContract.IView,
        NewInfoAdapter.OnItemClickPictureListener {

    @Inject
    NewInfoListContract.Presenter mNewInfoPresenter;

    /**
     * Sent to the list presenter as its ordinal, so reordering the enum constants changes the
     * number requested.
     */
    private NewInfoType mNewInfoType;

    /**
     * 1-based page number of the last list request.
     */
    private int pageNum = 1;
    /**
     * Returned by isShowLoading(): true for the first load and for retry, false for
     * pull-to-refresh and load-more.
     */
    private boolean isShowLoading;

    @Inject
    NewInfoDetailsContract.Presenter mNewInfoDetailsPresenter;

    public NewInfoFragment() {
    }

    public static NewInfoFragment newInstance(NewInfoType type) {
        Bundle args = new Bundle();
        args.putSerializable(NewInfoType.class.getSimpleName(), type);
        NewInfoFragment fragment = new NewInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        pageNum = 1;
        isShowLoading = true;
        // The ordinal is the type's 0-based position in NewInfoType, so the second constant sends
        // 1.
        mNewInfoPresenter.getNewInfoList(mNewInfoType.ordinal(), pageNum);
    }


    @Override
    protected void createAdapter() {
        mAdapter = new NewInfoAdapter(mRecyclerView);
        mRecyclerView.addItemDecoration(BaseDivider.newShapeDivider());
    }

    @Override
    protected void processLogic(Bundle paramBundle) {
        // Arguments must have been set by newInstance; without them getArguments() is null and
        // this line throws.
        mNewInfoType = (NewInfoType) getArguments().getSerializable(NewInfoType.class
                .getSimpleName());
        setSwipeBackEnable(false);
        // Attaching both presenters here lets their callbacks reach this fragment from the first
        // request on.
        mNewInfoPresenter.takeView(this);
        mNewInfoDetailsPresenter.takeView(this);
    }

    @Override
    protected void setListener() {
        // The base listeners are set first, then the picture-click listener is added on the
        // concrete adapter.
        super.setListener();
        ((NewInfoAdapter) mAdapter).setOnItemClickPictureListener(this);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        NewInfoEntity entity = mAdapter.getItem(position);
        mNewInfoDetailsPresenter.getNewInfoDetails(entity.getId());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // When offline, a refresh falls back to onRetry, which resets to page 1 with loading
        // shown.
        if (NetWorkUtils.IsNetWorkEnable(getContext())) {
            pageNum = 1;
            isShowLoading = false;
            mNewInfoPresenter.getNewInfoList(mNewInfoType.ordinal(), pageNum);
        } else {
            onRetry();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so pageNum names the page being fetched.
        pageNum += 1;
        isShowLoading = false;
        mNewInfoPresenter.getNewInfoList(mNewInfoType.ordinal(), pageNum);
    }

    @Override
    protected void onRetry() {
        // Base retry handling runs before page 1 is requested again.
        super.onRetry();
        pageNum = 1;
        isShowLoading = true;
        mNewInfoPresenter.getNewInfoList(mNewInfoType.ordinal(), pageNum);
    }

    @Override
    public boolean isShowLoading() {
        return isShowLoading;
    }


    @Override
    public NewInfoType getNewInfoType() {
        return mNewInfoType;
    }

    /**
     * Empty override without a super call, so the base class does nothing here when this fragment
     * becomes visible.
     */
    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches after the base teardown so neither presenter keeps this fragment.
        mNewInfoPresenter.dropView();
        mNewInfoDetailsPresenter.dropView();
    }

    @Override
    public void getNewInfoDetailsSuccess(NewInfoEntity entity) {
        // The fragment is opened through an RxBus event, so it depends on whatever subscribes to
        // OpenFragmentEvent.
        RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(NewInfoDetailsFragment.newInstance(entity)));
    }

    /**
     * Ignores the image list. Tapping a picture loads the details of the article in whose row it
     * sits, the same as tapping that row; position is the row's adapter index.
     */
    @Override
    public void onItemClickPicture(List<String> imageList, int position) {
        NewInfoEntity entity = mAdapter.getItem(position);
        mNewInfoDetailsPresenter.getNewInfoDetails(entity.getId());
    }
}
