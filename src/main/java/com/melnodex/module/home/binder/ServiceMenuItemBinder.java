/*
 * Binds a ServiceMenuList to a paged grid of ServiceModel entries and passes item clicks to an
 * optional listener. It takes the GridMenuItemBinder listener type, so one listener can serve both
 * menus, and a ServiceModel can be passed where a GridModel is expected because it extends
 * GridModel.
 */
package com.melnodex.module.home.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnodex.R;
import com.melnodex.base.model.GridModel;
import com.melnodex.module.home.ServiceModel;
import com.melnodex.module.home.model.ServiceMenuList;
import com.wihaohao.PageGridView;

import me.drakeet.multitype.ItemViewBinder;

public class ServiceMenuItemBinder extends ItemViewBinder<ServiceMenuList, ServiceMenuItemBinder.Holder> {

    private GridMenuItemBinder.OnItemMenuListener mOnItemMenuListener;

    @NonNull
    @Override
    protected ServiceMenuItemBinder.Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_home_service_menu, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull ServiceMenuList serviceList) {
        // Data and click handler are replaced on each bind; the clicked item comes from the grid
        // by position, so it belongs to the list most recently set.
        holder.mPageGridView.setData(serviceList.mServiceModels);
        holder.mPageGridView.setOnItemClickListener(position -> {
            if (mOnItemMenuListener != null) {
                // A null listener leaves the click unhandled.
                mOnItemMenuListener.onItemMenu(holder.mPageGridView.getItem(position));
            }
        });
    }

    public void setOnItemMenuListener(GridMenuItemBinder.OnItemMenuListener onItemMenuListener) {
        mOnItemMenuListener = onItemMenuListener;
    }

    public interface OnItemMenuListener {
        void onItemMenu(GridModel model);
    }

    static class Holder extends RecyclerView.ViewHolder {

        PageGridView<ServiceModel> mPageGridView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mPageGridView = itemView.findViewById(R.id.page_grid_view);
        }
    }
}
