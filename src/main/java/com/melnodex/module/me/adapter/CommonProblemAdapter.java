/*
 * Shows question-and-answer rows as an accordion. The row at the base adapter's mCheckedPosition
 * shows its answer with an up arrow, and every other row hides its answer behind a down arrow.
 */
package com.melnodex.module.me.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.module.me.model.CommonProblem;

public class CommonProblemAdapter extends BaseRecyclerViewAdapter<CommonProblem> {


    public CommonProblemAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.item_common_problem);
    }

    @Override
    protected void fillData(BaseViewHolderHelper viewHolderHelper, int position, CommonProblem model) {
        viewHolderHelper.setText(R.id.tv_title, model.title);
        viewHolderHelper.setText(R.id.tv_content, model.content);
        // mCheckedPosition is held by the base adapter. Rows only change their expanded state when
        // they are rebound, so a change to it needs a data refresh.
        if (mCheckedPosition == position) {
            viewHolderHelper.getTextView(R.id.tv_title).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_me_up_arrow, 0);
            viewHolderHelper.setVisibility(R.id.tv_content, View.VISIBLE);
        } else {
            viewHolderHelper.getTextView(R.id.tv_title).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_bottom_arrow, 0);
            viewHolderHelper.setVisibility(R.id.tv_content, View.GONE);
        }
        // The title is the only click target. Clicks on it are reported with the row position
        // through the base adapter's item-child listener.
        viewHolderHelper.setItemChildClickListener(R.id.tv_title);


    }


}
