/*
 * A generic fragment base that shows a list in a RecyclerView inside a SmartRefreshLayout and
 * turns paged-list view callbacks into adapter and refresh-layout updates. initView finds both
 * views, asks the subclass to build mAdapter, installs a vertical LinearLayoutManager and attaches
 * the adapter. setListener then registers this fragment for pull-to-refresh, load-more and item
 * clicks, whose handlers do nothing here and are left for subclasses. A presenter then calls the
 * ILoadPageListDataView methods: a refresh replaces the rows, a load-more appends them, and the
 * completion and no-data calls stop or mark the refresh layout.
 */
package com.melnodex.base.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melnodex.base.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.OnRVItemClickListener;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Description: 带list的基础frag
 */
public abstract class BaseListFragment<T> extends BaseFragment
        implements ILoadPageListDataView<T>,
        OnRVItemClickListener,
        OnRefreshListener, OnLoadMoreListener
{

    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mRefreshLayout;


    public BaseRecyclerViewAdapter<T> mAdapter;

    protected LinearLayoutManager layoutManager;

    /**
     * Subclasses must assign mAdapter here. initView attaches whatever value is set, and
     * setListener skips item-click wiring while it is still null.
     */
    protected abstract void createAdapter();

    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.layout_base_load;
    }

    @Override
    protected final void initView(Bundle savedInstanceState) {
        mRecyclerView = findViewById(R.id.recycler_view);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        createAdapter();
        setLayoutManager();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * This is overridable to swap in another layout manager. The default stores a vertical
     * LinearLayoutManager in layoutManager for subclasses to use.
     */
    protected void setLayoutManager() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    protected void setListener() {
        // Each null check lets a layout without refresh_layout, or a subclass that built no
        // adapter, skip that part of the wiring.
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(this);
            mRefreshLayout.setOnLoadMoreListener(this);
        }

        if (mAdapter != null) {
            mAdapter.setOnRVItemClickListener(this);
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }


    /**
     * A fresh first page resets the no-more-data flag that onNoMoreLoad sets, so load-more works
     * again after a pull-to-refresh.
     */
    @Override
    public void onRefreshDataToUI(List<T> list) {
        if (mAdapter != null) {
            mAdapter.setData(list);
            if (mRefreshLayout != null)
                mRefreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void onLoadMoreDataToUI(List<T> list) {
        if (mAdapter != null) {
            mAdapter.addMoreData(list);
        }
    }

    @Override
    public void onRefreshComplete() {
        showContentView();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onLoadComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Empty result: this stops the refresh animation and clears all rows. It does not switch to
     * the empty view itself.
     */
    @Override
    public void onNoDate() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (mAdapter != null) {
            mAdapter.clear();
        }

    }

    /**
     * Marks the end of paging. It also finishes any running refresh, so a first page that is also
     * the last one stops its header animation.
     */
    @Override
    public void onNoMoreLoad() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setNoMoreData(true);
            mRefreshLayout.finishRefresh();
        }
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(enabled);
        }
    }


    public void setRefreshEnabled(boolean enabled) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(enabled);
        }
    }



    @Override
    public void showLoadingView() {
        showLoading();
    }


    @Override
    public void showContentView() {
        showContent();
    }

    @Override
    public void showEmptyView() {
        showEmpty();
    }

    /**
     * A non-empty message is toasted first. A message containing "网络" then shows the retry view,
     * and any other message shows the empty view. A null or empty message skips the toast and goes
     * straight to retry.
     */
    @Override
    public void showFailView(String msg) {
        if (!StringUtil.isEmpty(msg)) {
            ToastUtil.show(msg);
            if (msg.contains("网络")) {
                showRetry();
            } else {
                showEmptyView();
            }
        } else {
            showRetry();
        }
    }

}
