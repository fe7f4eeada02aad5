/*
 * Binds category models into a list where the row at the base adapter's mCheckedPosition is
 * highlighted, and maps a category id back to a row index. The base adapter calls fillData for
 * each row, and the highlight follows whatever mCheckedPosition holds when the row is bound.
 */
package com.melnodex.module.goods.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.module.goods.model.SupplyDemandCategoryModel;

public class CategoryAdapter extends BaseRecyclerViewAdapter<SupplyDemandCategoryModel> {

    public CategoryAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_category_group);
    }


    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, SupplyDemandCategoryModel item) {
        helper.setText(R.id.tv_name, item.name());

        // Both branches set the line visibility and the background, so a recycled row never keeps
        // the highlight from its previous position.
        if (mCheckedPosition == position) {
            helper.setVisibility(R.id.v_line, View.VISIBLE);
            helper.setBackgroundColorRes(R.id.ll_item_view, R.color.windowBackground);
        } else {
            helper.setVisibility(R.id.v_line, View.GONE);
            helper.setBackgroundRes(R.id.ll_item_view, R.color.white);
        }
    }


    /**
     * 根据类别id获取选中位置
     *
     * @param categoryId 分类id
     * @return int
     */
    public int getPositionByCategoryId(String categoryId) {
        // An empty id and a missing id both return 0, which is the same as a match on the first
        // row. A null id throws on isEmpty.
        if (categoryId.isEmpty()) return 0;

        int size = getItemCount();
        for (int i = 0; i < size; i++) {
            if (getItem(i).id().equals(categoryId)) {
                return i;
            }
        }

        return 0;
    }

}
