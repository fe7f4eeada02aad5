/*
 * Builds one marquee row per TradeNoticeModel: a layout holding a city label and a notice text.
 * The inflater is created once from the context and reused for every row the factory makes.
 */
package com.melnodex.module.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.melnodex.R;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.module.home.model.TradeNoticeModel;
import com.gongwen.marqueen.MarqueeFactory;

public class TradeNoticeMF extends MarqueeFactory<LinearLayout, TradeNoticeModel> {

    private LayoutInflater inflater;

    public TradeNoticeMF(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected LinearLayout generateMarqueeItemView(TradeNoticeModel data) {
        // Inflated with no parent, so each call returns a new, detached row that has not been
        // added to any view group yet.
        LinearLayout mData = (LinearLayout) inflater.inflate(R.layout.item_trade_notice, null);
        SuperTextView cityName = mData.findViewById(R.id.tv_city_name);
        TextView title = mData.findViewById(R.id.tv_title);

        cityName.setText(data.cityName());
        title.setText(StringUtil.getText(data.content()));
        return mData;
    }
}
