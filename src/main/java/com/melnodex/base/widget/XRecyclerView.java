/*
 * Holds only a nested callback interface whose single method signals a request for more list
 * items.
 */
package com.melnodex.base.widget;

/**
 * 列表滑到底部时的加载更多回调
 */
public class XRecyclerView {

    public interface OnLoadingListener {
        void onLoadMore();
    }
}
