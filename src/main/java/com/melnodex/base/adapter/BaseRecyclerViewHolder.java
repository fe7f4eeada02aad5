/*
 * Links one item view to its adapter: item clicks and long clicks go to the adapter's listeners
 * with the data position. A BaseViewHolderHelper made here serves fillData and child events for
 * the same view.
 */
package com.melnodex.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 的 ViewHolder，负责条目点击/长按并持有 BaseViewHolderHelper
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    private final BaseRecyclerViewAdapter<?> mAdapter;
    private final RecyclerView mRecyclerView;
    private final BaseViewHolderHelper mViewHolderHelper;

    public BaseRecyclerViewHolder(BaseRecyclerViewAdapter<?> adapter, RecyclerView recyclerView, View itemView) {
        super(itemView);
        mAdapter = adapter;
        mRecyclerView = recyclerView;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        mViewHolderHelper = new BaseViewHolderHelper(recyclerView, itemView, adapter);
        // The helper needs this holder to work out positions for child events.
        mViewHolderHelper.setViewHolder(this);
    }

    public BaseViewHolderHelper getViewHolderHelper() {
        return mViewHolderHelper;
    }

    /**
     * 去掉头部数量后的数据位置
     */
    public int getAdapterPositionWrapper() {
        // Example: with 2 headers, wrapper position 5 is data position 3; a holder with no
        // position yet gives -1 minus the header count.
        return getAdapterPosition() - mAdapter.getHeadersCount();
    }

    @Override
    public void onClick(View v) {
        if (mAdapter.mOnRVItemClickListener != null) {
            mAdapter.mOnRVItemClickListener.onRVItemClick(mRecyclerView, v, getAdapterPositionWrapper());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mAdapter.mOnRVItemLongClickListener != null) {
            return mAdapter.mOnRVItemLongClickListener.onRVItemLongClick(mRecyclerView, v, getAdapterPositionWrapper());
        }
        // Returning false leaves the long click unconsumed when no listener is set.
        return false;
    }
}
