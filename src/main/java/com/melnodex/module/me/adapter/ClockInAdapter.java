/*
 * Attaches the clock-in row layout to a RecyclerView of ClockInModel items. fillData binds
 * nothing, so every row shows only what the layout itself defines.
 */
package com.melnodex.module.me.adapter;

import android.support.v7.widget.RecyclerView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.module.home.model.ClockInModel;

public class ClockInAdapter extends BaseRecyclerViewAdapter<ClockInModel> {


    public ClockInAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.item_clock_in);
    }

    @Override
    protected void fillData(BaseViewHolderHelper viewHolderHelper, int position, ClockInModel model) {

    }


}
