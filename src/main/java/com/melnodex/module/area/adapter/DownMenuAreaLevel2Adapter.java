/*
 * Binds level-2 areas into the right column, shows the selected icon only on the checked row, and
 * offers id-based lookups the fragment uses for pre-selection and scrolling.
 */
package com.melnodex.module.area.adapter;

import android.support.v7.widget.RecyclerView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.module.area.AreaModel;

public class DownMenuAreaLevel2Adapter extends BaseRecyclerViewAdapter<AreaModel> {

	public DownMenuAreaLevel2Adapter(RecyclerView recyclerView) {
		super(recyclerView, R.layout.item_down_menu_area_level_02);
	}

	@Override
	protected void fillData(BaseViewHolderHelper holderHelper, int position, AreaModel model) {
		holderHelper.setText(R.id.tv_name, model.name());

		if (mCheckedPosition == position) {
			holderHelper.getImageView(R.id.iv_icon).setImageResource(R.mipmap.ic_area_selected);
		} else {
			// Resource 0 clears the image, so a recycled row drops an icon it showed for another
			// position.
			holderHelper.getImageView(R.id.iv_icon).setImageResource(0);
		}

	}

	/**
	 * Matches by id rather than by object identity. When no row matches it returns 0, so the first
	 * row is checked.
	 */
	public int getCheckedAreaModel(AreaModel areaModel) {
		for (int i = 0; i < mData.size(); i++) {
			if (mData.get(i).id().equals(areaModel.id())) {
				return i;
			}
		}

		return 0;
	}

	/**
	 * Unlike the level-1 lookup, this returns -1 when no item's id matches.
	 */
	public int getFirstPositionByCategoryId(String categoryId) {
		int size = getItemCount();
		for (int i = 0; i < size; i++) {
			AreaModel item = getItem(i);
			if (item.id().equals(categoryId)) {
				return i;
			}
		}
		return -1;
	}
}
