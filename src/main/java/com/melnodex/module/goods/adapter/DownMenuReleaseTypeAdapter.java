/*
 * Lists release types by their getZhName text and marks the row at the base adapter's checked
 * position with a check icon.
 */
package com.melnodex.module.goods.adapter;

import android.support.v7.widget.RecyclerView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.module.goods.model.ReleaseType;

public class DownMenuReleaseTypeAdapter extends BaseRecyclerViewAdapter<ReleaseType> {


    public DownMenuReleaseTypeAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_down_menu_area_level_02);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, ReleaseType item) {
        helper.setText(R.id.tv_name, item.getZhName());

        if (mCheckedPosition == position) {
            helper.getImageView(R.id.iv_icon).setImageResource(R.mipmap.ic_area_selected);
        } else {
            // Resource 0 clears the icon, so a recycled row does not keep the mark from another
            // position.
            helper.getImageView(R.id.iv_icon).setImageResource(0);
        }
    }

}
