/*
 * Fills each item_fishing_boat row from a FishingBoatEntity: the fisher's name, the call sign
 * after a label, and a binding status whose text and colour follow the entity's status code.
 */
package com.melnodex.module.fishingboat.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melnodex.App;
import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.module.fishingboat.model.FishingBoatEntity;

public class MyFishingBoatAdapter extends BaseRecyclerViewAdapter<FishingBoatEntity> {

    public MyFishingBoatAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_fishing_boat);
    }


    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, FishingBoatEntity item) {
        helper.setText(R.id.tv_name, StringUtil.getText(item.getFisher().getName()));
        helper.setText(R.id.tv_no, "船舶呼号：" + StringUtil.getText(item.getFisher().getFisherSign()));
        TextView tvStatus = (TextView)helper.getView(R.id.tv_status);
        // The default applies to any status other than "1" or "2", null included, and shows grey
        // text.
        String statusStr = "绑定中";
        tvStatus.setTextColor(Color.parseColor("#999999"));
        // Calling equals on the literal keeps a null status from throwing; "1" gets the primary
        // colour and "2" gets red.
        if ("1".equals(item.getStatus())) {
            statusStr = "绑定成功";
            tvStatus.setTextColor(App.getXmlColor(R.color.colorPrimaryTrans));
        }else if("2".equals(item.getStatus())) {
            statusStr = "绑定失败";
            tvStatus.setTextColor(App.getXmlColor(R.color.red_normal));
        }
        tvStatus.setText(statusStr);
    }
}
