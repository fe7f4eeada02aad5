package com.melnodex.module.me;

import android.support.v7.widget.RecyclerView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.base.model.GridModel;

public class MeMenuAdapter extends BaseRecyclerViewAdapter<GridModel> {

	public MeMenuAdapter(RecyclerView recyclerView) {
		super(recyclerView, R.layout.item_me_menu);
	}

	@Override
	protected void fillData(BaseViewHolderHelper helper, int position, GridModel gridModel) {
		helper.setImageResource(R.id.im_item_icon, gridModel.getIcon());
		helper.setText(R.id.tv_item_name, gridModel.getItemName());
	}
}
