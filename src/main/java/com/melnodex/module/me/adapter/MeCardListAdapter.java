/*
 * Binds saved cards into rows whose backgrounds cycle through three shapes. Each row shows the
 * card's owner, name and account. The card area and the add-card area are both item-child click
 * targets.
 */
package com.melnodex.module.me.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.module.me.model.CardInfo;

public class MeCardListAdapter extends BaseRecyclerViewAdapter<CardInfo> {
    public MeCardListAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.item_me_card);
    }

    @Override
    protected void fillData(BaseViewHolderHelper viewHolderHelper, int position, CardInfo mCardInfo) {

        // The background repeats every three rows: remainder 1 uses card1, remainder 2 uses card2,
        // and remainder 0 uses card3. For example, position 0 gets card3 and position 4 gets
        // card1.
        if (position % 3 == 1) {
            viewHolderHelper.setBackgroundRes(R.id.item_me_card_layout, R.drawable.shape_me_card1);
        } else if (position % 3 == 2) {
            viewHolderHelper.setBackgroundRes(R.id.item_me_card_layout, R.drawable.shape_me_card2);
        } else {
            viewHolderHelper.setBackgroundRes(R.id.item_me_card_layout, R.drawable.shape_me_card3);
        }

        viewHolderHelper.setText(R.id.item_me_card_belongTo, mCardInfo.getBelongTo());
        viewHolderHelper.setText(R.id.item_me_card_name, mCardInfo.getTrueName());
        viewHolderHelper.setText(R.id.item_me_card_account, mCardInfo.getAccount());

        // the "add card" entry is only shown below the last card
        viewHolderHelper.setVisibility(R.id.ll_card_add, position == getItemCount() - 1 ? View.VISIBLE : View.GONE);

        viewHolderHelper.setItemChildClickListener(R.id.item_me_card_layout);
        viewHolderHelper.setItemChildClickListener(R.id.ll_card_add);


    }
}
