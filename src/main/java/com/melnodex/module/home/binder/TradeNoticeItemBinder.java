/*
 * Binds a TradeNoticeList to a flipping marquee whose rows come from TradeNoticeMF. Each bind
 * builds a new factory from the list and starts flipping, while onStart and onStop let a caller
 * resume or pause the marquee outside of binding.
 */
package com.melnodex.module.home.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melnodex.R;
import com.melnodex.module.home.TradeNoticeMF;
import com.melnodex.module.home.model.TradeNoticeList;
import com.melnodex.module.home.model.TradeNoticeModel;
import com.gongwen.marqueen.MarqueeView;

import me.drakeet.multitype.ItemViewBinder;

public class TradeNoticeItemBinder extends ItemViewBinder<TradeNoticeList, TradeNoticeItemBinder.ViewHolder> {

    /**
     * Holds the marquee of the most recently created holder; onStart and onStop act on that one
     * only, and do nothing before any holder has been created.
     */
    MarqueeView<LinearLayout, TradeNoticeModel> marqueeTextView;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_home_trade_notice, parent, false));
        marqueeTextView = holder.mMarqueeView;
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TradeNoticeList tradeNoticeList) {
        // A new factory per bind ties the rows to this list, so a recycled holder does not keep
        // showing the previous list.
        TradeNoticeMF marqueeFactory = new TradeNoticeMF(holder.itemView.getContext());
        marqueeFactory.setData(tradeNoticeList.mITradeNotices);
        holder.mMarqueeView.setMarqueeFactory(marqueeFactory);
        holder.mMarqueeView.startFlipping();
    }

    public void onStart() {
        if (marqueeTextView != null) {
            marqueeTextView.startFlipping();
        }
    }

    public void onStop() {
        if (marqueeTextView != null) {
            marqueeTextView.stopFlipping();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        MarqueeView<LinearLayout, TradeNoticeModel> mMarqueeView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mMarqueeView = itemView.findViewById(R.id.marquee_view);
        }
    }
}
