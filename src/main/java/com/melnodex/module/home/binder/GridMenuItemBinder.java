/*
 * Binds a GridMenuList to a paged grid of GridModel entries and forwards item clicks to an
 * optional OnItemMenuListener. Each bind replaces both the grid's data and its click handler.
 */
package com.melnodex.module.home.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnodex.R;
import com.melnodex.base.model.GridModel;
import com.melnodex.module.home.model.GridMenuList;
import com.wihaohao.PageGridView;

import me.drakeet.multitype.ItemViewBinder;

public class GridMenuItemBinder extends ItemViewBinder<GridMenuList, GridMenuItemBinder.GridMenuHolder> {

    private OnItemMenuListener mOnItemMenuListener;

    @NonNull
    @Override
    protected GridMenuHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new GridMenuHolder(inflater.inflate(R.layout.item_home_grid_menu, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull GridMenuHolder holder, @NonNull GridMenuList gridMenuList) {
        // setData runs on every bind because a recycled holder may still hold another list.
        holder.mPageGridView.setData(gridMenuList.mGridModels);
        holder.mPageGridView.setOnItemClickListener(new PageGridView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mOnItemMenuListener != null) {
                    // The clicked entry is read from the grid by position, so it matches whatever
                    // data the grid was last given; the listener field is read at click time, and
                    // a null listener drops the click.
                    mOnItemMenuListener.onItemMenu(holder.mPageGridView.getItem(position));
                }
            }
        });
    }

    public void setOnItemMenuListener(OnItemMenuListener onItemMenuListener) {
        mOnItemMenuListener = onItemMenuListener;
    }

    public interface OnItemMenuListener {
        void onItemMenu(GridModel model);
    }

    static class GridMenuHolder extends RecyclerView.ViewHolder {

        PageGridView<GridModel> mPageGridView;

        GridMenuHolder(@NonNull View itemView) {
            super(itemView);
            mPageGridView = itemView.findViewById(R.id.page_grid_view);
        }
    }
}
