/*
 * Base activity for paged lists. initView finds a RecyclerView and SmartRefreshLayout, installs a
 * layout manager and the subclass adapter, and starts in the loading state. Pull-to-refresh and
 * load-more gestures reach the onRefresh and onLoadMore hooks. The ILoadPageListDataView callbacks
 * push results into the adapter and end the refresh or load-more animations.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 列表的BaseActivity，自定义约束了recycleView的创建、下拉上拉的回调，
 * 子类完成对应的监听方法，进行相关的业务逻辑
 *
 */

public abstract class BaseListActivity<T> extends BaseActivity  implements ILoadPageListDataView<T>,
        OnRVItemClickListener, OnRefreshListener, OnLoadMoreListener {


    protected BaseRecyclerViewAdapter<T> mAdapter;
    protected RecyclerView mRecyclerView;

    protected SmartRefreshLayout mRefreshLayout;

    protected LinearLayoutManager layoutManager;


    @Override
    protected int getRootLayoutResID() {
        return R.layout.layout_base_load;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }


    @Override
    protected final void initView(Bundle savedInstanceState) {
        // mRefreshLayout is null when the layout has no refresh_layout, hence the null checks
        // below; mRecyclerView is used without a check.
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);

        // The layout manager and adapter must exist before setAdapter, and createAdapter must
        // assign mAdapter because setListener dereferences it without a check.
        setLayoutManager();
        createAdapter();
        mRecyclerView.setAdapter(mAdapter);
        showLoadingView();
    }

    /**
     * Override to use another layout manager; the default is a vertical list.
     */
    protected void setLayoutManager() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 子类实现此方法,提供RecyclerViewAdapter
     */
    protected abstract void createAdapter();


    @Override
    protected void setListener() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(this);
            mRefreshLayout.setOnLoadMoreListener(this);
        }
        mAdapter.setOnRVItemClickListener(this);
    }


    @Override
    public void onRVItemClick(ViewGroup parent, View clickedView, int position) {
    }


    @Override
    public void onRefreshDataToUI(List<T> data) {
        if (mAdapter != null) {
            mAdapter.setData(data);
            // A refresh clears the no-more-data flag, so load-more works again for the new list.
            if (mRefreshLayout != null)
                mRefreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void onLoadMoreDataToUI(List<T> data) {
        // Appends to the current list, while onRefreshDataToUI replaces it.
        if (mAdapter != null)
            mAdapter.addMoreData(data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefreshComplete() {
        // Switches from the initial loading view to the content, then stops the refresh animation.
        showContentView();
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh();
    }


    @Override
    public void onLoadComplete() {
        if (mRefreshLayout != null)
            mRefreshLayout.finishLoadMore();
    }


    @Override
    public void onNoDate() {
        // For an empty result, stops the refresh and clears the adapter; the page state is left to
        // the subclass, e.g. showEmptyView.
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh();
        if (mAdapter != null) {
            mAdapter.clear();
        }
    }

    @Override
    public void onNoMoreLoad() {
        if (mRefreshLayout != null) {
            // Blocks further load-more until onRefreshDataToUI resets the flag; this ends the
            // refresh animation, not a load-more one.
            mRefreshLayout.setNoMoreData(true);
            mRefreshLayout.finishRefresh();
        }
    }


    public void setLoadingMoreEnabled(boolean enabled) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(enabled);
        }
    }

    /**
     * Subclasses override this to reload; the refresh animation runs until onRefreshComplete,
     * onNoDate or onNoMoreLoad calls finishRefresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * The load-more animation ends only when onLoadComplete calls finishLoadMore.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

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
        // The error message is ignored; a failure just shows the retry view.
        showRetry();
    }
}
