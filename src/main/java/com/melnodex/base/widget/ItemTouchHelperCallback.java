/*
 * Drives drag-to-reorder for a RecyclerView backed by a BaseRecyclerViewAdapter, with swiping
 * turned off. A long press starts a drag only when the adapter holds more than one item, and items
 * move only vertically. Each step between holders of the same view type is forwarded to the
 * adapter's moveItem. While an item is held it is enlarged and tinted; on release the styling is
 * reset and the optional OnMoveChangedListener is told the drag ended.
 */
package com.melnodex.base.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.melnodex.base.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseRecyclerViewHolder;
import com.melnodex.base.utils.AppManager;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {


    private BaseRecyclerViewAdapter mAdapter;

    public ItemTouchHelperCallback(BaseRecyclerViewAdapter adapter) {
        mAdapter = adapter;
    }

    public ItemTouchHelperCallback(BaseRecyclerViewAdapter adapter, OnMoveChangedListener onMoveChangedListener) {
        mAdapter = adapter;
        mOnMoveChangedListener = onMoveChangedListener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With zero or one item there is nothing to reorder, so a long press does not start a
        // drag.
        return !mAdapter.getData().isEmpty() && mAdapter.getData().size() > 1;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only up and down drags are allowed, and the swipe flags are zero, matching
        // isItemViewSwipeEnabled.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }
//移动了
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

        // Returning false for a target of another view type leaves the dragged item where it is.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // The adapter must apply the move to its data; returning true tells ItemTouchHelper the
        // swap happened, so the drag continues from the new position.
        mAdapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());

        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        // Because swipe is disabled, any non-idle state here is a drag; the held item is scaled to
        // 120% and, for BaseRecyclerViewHolder items, given the selected mask color.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // 设置拖拽时 View 样式
            ViewCompat.setScaleX(viewHolder.itemView, 1.2f);
            ViewCompat.setScaleY(viewHolder.itemView, 1.2f);
            if (viewHolder instanceof BaseRecyclerViewHolder){
                ( (BaseRecyclerViewHolder)viewHolder).getViewHolderHelper().getConvertView().setBackgroundColor(AppManager.getApp().getResources().getColor(R.color.pp_photo_selected_mask));
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 恢复 View 样式
        ViewCompat.setScaleX(viewHolder.itemView, 1.0f);
        ViewCompat.setScaleY(viewHolder.itemView, 1.0f);
        if (viewHolder instanceof BaseRecyclerViewHolder){
            ( (BaseRecyclerViewHolder)viewHolder).getViewHolderHelper().getConvertView().setBackgroundColor(Color.TRANSPARENT);
        }
        super.clearView(recyclerView, viewHolder);
        // Fires after every finished drag, even one that moved nothing, and after onMove has
        // already reordered the data, so the listener sees the final order.
        if (mOnMoveChangedListener != null) {
            mOnMoveChangedListener.onMoveChange();
        }
    }

    private ItemTouchHelperCallback.OnMoveChangedListener mOnMoveChangedListener;


    public void setOnMoveChangedListener(OnMoveChangedListener onMoveChangedListener) {
        this.mOnMoveChangedListener = onMoveChangedListener;
    }

    public interface OnMoveChangedListener {
        void onMoveChange();
    }
}
