/*
 * Scroll listener for a vertical RecyclerView that brings a chosen item to the top and reports the
 * first visible item while the user scrolls. smoothScrollToPosition handles three cases, depending
 * on where the target lies relative to the visible range. For a target below the screen it records
 * mTargetPosition, and onScrollStateChanged reruns the scroll once the list goes idle. A drag sets
 * mUserScrolling and drops any pending target, and onScrolled reports to the delegate only while
 * that flag is set.
 */
package com.melnodex.base.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 竖直 RecyclerView 滚动帮助类：把指定位置平滑滚到顶部；
 * 用户拖动或惯性滚动时回调第一个可见条目的位置（程序触发的滚动不回调）。
 */
public class RVVerticalScrollHelper extends RecyclerView.OnScrollListener {
    private final RecyclerView mRecyclerView;
    private final Delegate mDelegate;
    /**
     * -1 means no second-stage scroll is pending.
     */
    private int mTargetPosition = -1;
    /**
     * True from a user drag until the list next goes idle with no pending target; it gates the
     * delegate callbacks.
     */
    private boolean mUserScrolling;

    private RVVerticalScrollHelper(RecyclerView recyclerView, Delegate delegate) {
        mRecyclerView = recyclerView;
        mDelegate = delegate;
        // The constructor registers the helper itself, so creating it is enough to start receiving
        // scroll events.
        recyclerView.addOnScrollListener(this);
    }

    public static RVVerticalScrollHelper newInstance(RecyclerView recyclerView, Delegate delegate) {
        return new RVVerticalScrollHelper(recyclerView, delegate);
    }

    private LinearLayoutManager getLayoutManager() {
        // The list must use a LinearLayoutManager, or this cast throws ClassCastException.
        return (LinearLayoutManager) mRecyclerView.getLayoutManager();
    }

    /**
     * 平滑滚动，使 position 位于列表顶部
     */
    public void smoothScrollToPosition(int position) {
        // Positions outside 0 to itemCount-1, or a list with no adapter, are ignored.
        if (position < 0 || mRecyclerView.getAdapter() == null || position >= mRecyclerView.getAdapter().getItemCount()) {
            return;
        }
        // Clearing the flag keeps this programmatic scroll from firing delegate callbacks.
        mUserScrolling = false;
        LinearLayoutManager layoutManager = getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // Scrolling up, the default smooth scroll ends with the target at the top edge.
        if (position <= first) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= last) {
            // A visible target is scrolled by its own top offset. The child index is position
            // minus first, so with first 10 and position 13 it uses child 3.
            mRecyclerView.smoothScrollBy(0, mRecyclerView.getChildAt(position - first).getTop());
        } else {
            // A target below the screen only reaches the bottom edge on this pass, so it is
            // remembered for a second pass once scrolling stops.
            mTargetPosition = position;
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // A user drag cancels any pending second pass.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            mUserScrolling = true;
            mTargetPosition = -1;
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (mTargetPosition != -1) {
                // 目标在下方时第一次只能滚到底部可见，再把它顶到最上
                int position = mTargetPosition;
                // Cleared before rescrolling; the rerun sets it again only if the target is still
                // below the last visible item.
                mTargetPosition = -1;
                smoothScrollToPosition(position);
            } else {
                // Going idle with nothing pending ends the user-scroll phase.
                mUserScrolling = false;
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!mUserScrolling || mDelegate == null) {
            return;
        }
        int first = getLayoutManager().findFirstVisibleItemPosition();
        // Skipped when no item is laid out, for example when the list is empty.
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        // Drag and fling go to separate delegate methods; other states report nothing.
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            mDelegate.dragging(first);
        } else if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
            mDelegate.settling(first);
        }
    }

    /**
     * Receives the first visible position during a user drag and during the fling that follows it.
     */
    public interface Delegate {
        void dragging(int position);

        void settling(int position);
    }

    /**
     * 只需实现需要的回调
     */
    public static class SimpleDelegate implements Delegate {
        @Override
        public void dragging(int position) {
        }

        @Override
        public void settling(int position) {
        }
    }
}
