package com.melnodex.base.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 滑到底部时回调加载更多的 RecyclerView；一次加载结束前调用 loadMoreComplete 才会再次回调
 */
public class XRecyclerView extends RecyclerView {
    private OnLoadingListener mOnLoadingListener;
    private boolean mLoading;
    private boolean mLoadingMoreEnabled = true;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnLoadingListener(OnLoadingListener listener) {
        mOnLoadingListener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    public void loadMoreComplete() {
        mLoading = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mOnLoadingListener == null || mLoading || !mLoadingMoreEnabled
                || getAdapter() == null) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (last >= getAdapter().getItemCount() - 1) {
            mLoading = true;
            mOnLoadingListener.onLoadMore();
        }
    }

    public interface OnLoadingListener {
        void onLoadMore();
    }
}
