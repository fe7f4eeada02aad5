/*
 * Base activity for a data-bound paged list: its root layout holds a RecyclerView and a
 * SmartRefreshLayout. initView sets the layout manager, lets the subclass create the adapter,
 * attaches it, and starts in the loading state. Refresh and load-more gestures arrive at
 * onRefresh/onLoadMore, which are empty hooks for subclasses. Results come back through the
 * ILoadPageListDataView callbacks: refreshed data replaces the list, later pages are appended, and
 * the completion callbacks end the refresh or load animations.
 */
package com.melnodex.base.view;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melnodex.base.R;
import com.melnodex.base.adapter.BaseBindingRecyclerViewAdapter;
import com.melnodex.base.widget.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 带刷新控件（刷新列表数据）的activity基类，子类实现 createAdapter()，数据通过 onRefreshDataToUI 和 onLoadMoreDataToUI
 * 回调到列表，具体的布局由子类根据需求覆盖 setLayoutManager()方法即可
 */
public abstract class BaseBindingListActivity<T, B extends ViewDataBinding, IB extends ViewDataBinding> extends BaseBindingActivity<B> implements ILoadPageListDataView<T>, XRecyclerView.OnLoadingListener, OnRefreshListener, OnLoadMoreListener {

    protected RecyclerView mRecyclerView;

    protected SmartRefreshLayout mRefreshLayout;

    protected LinearLayoutManager layoutManager;

    protected BaseBindingRecyclerViewAdapter<T, IB> mAdapter;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.layout_base_load;
    }

    @Override
    protected final void initView(Bundle savedInstanceState) {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        setLayoutManager();
        // createAdapter must assign mAdapter, because the next line attaches whatever the field
        // holds.
        createAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // The screen stays in the loading state until onRefreshComplete switches it to content.
        showLoadingView();
    }

    protected void setLayoutManager() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    protected abstract void createAdapter();

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

        // Null check covers a subclass root layout that lacks refresh_layout; the list then simply
        // gets no gestures.
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(this);
            mRefreshLayout.setOnLoadMoreListener(this);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * 刷新后数据回调刷新Adapter
     */
    @Override
    public void onRefreshDataToUI(List<T> dataList) {
        if (mAdapter != null) {
            mAdapter.setData(dataList);
            if (mRefreshLayout != null) {
                // Clears a no-more-data flag left by an earlier onNoMoreLoad, so load-more works
                // again after a refresh.
                mRefreshLayout.resetNoMoreData();
            }
        }
    }

    /**
     * 加载更多后数据回调刷新Adapter
     */
    @Override
    public void onLoadMoreDataToUI(List<T> dataList) {
        if (mAdapter != null) {
            // Appends the page; unlike a refresh, it leaves the no-more-data flag as it is.
            mAdapter.addMoreData(dataList);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
     * 没有更多数据时标记不再加载更多
     */
    @Override
    public void onNoMoreLoad() {
        if (mRefreshLayout != null) {
            // Blocks further load-more until the next onRefreshDataToUI resets the flag; it ends
            // the refresh animation, not the load-more one.
            mRefreshLayout.setNoMoreData(true);
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * 设置是否启用加载更多功能
     */
    public void setLoadingMoreEnabled(boolean isEnabled) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(isEnabled);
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

    @Override
    public void showFailView(String error) {
        // The error text is not shown; only the retry state appears.
        showRetry();
    }

    /**
     * The XRecyclerView listener hook is empty; paging here is driven by SmartRefreshLayout's
     * onLoadMore.
     */
    @Override
    public void onLoadMore() {

    }

}
