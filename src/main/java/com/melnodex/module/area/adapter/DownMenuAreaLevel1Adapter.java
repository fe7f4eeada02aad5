/*
 * Binds level-1 areas into the left column and maps an area id back to its row index for the
 * fragment's scroll sync.
 */
package com.melnodex.module.area.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.module.area.AreaModel;

public class DownMenuAreaLevel1Adapter extends BaseRecyclerViewAdapter<AreaModel> {

	public DownMenuAreaLevel1Adapter(RecyclerView recyclerView) {
		super(recyclerView, R.layout.item_down_menu_area_level_01);
	}

	@Override
	protected void fillData(BaseViewHolderHelper holderHelper, int position, AreaModel model) {
		holderHelper.setText(R.id.tv_name, model.name());

		// Both branches set every style, so a recycled row never keeps the checked look (visible
		// line, primary text colour, window background) of another position.
		if (mCheckedPosition == position) {
			holderHelper.setVisibility(R.id.v_line, View.VISIBLE);
			holderHelper.setTextColorRes(R.id.tv_name, R.color.colorPrimary);
			holderHelper.setBackgroundColorRes(R.id.ll_item_view, R.color.windowBackground);
		} else {
			holderHelper.setVisibility(R.id.v_line, View.GONE);
			holderHelper.setBackgroundRes(R.id.ll_item_view, R.color.white);
			holderHelper.setTextColorRes(R.id.tv_name, R.color.textPrimary);
		}
	}

	/**
	 * 通过分类id获取位置position
	 */
	public int getPositionByCategoryId(String categoryId) {
		// An empty id and an id that matches no row both return 0, so callers cannot tell "not
		// found" from the first row.
		if (categoryId.isEmpty()) {
			return 0;
		}

		int size = getItemCount();
		for (int i = 0; i < size; i++) {
			if (getItem(i).id().equals(categoryId)) {
				return i;
			}
		}

		return 0;
	}
}
