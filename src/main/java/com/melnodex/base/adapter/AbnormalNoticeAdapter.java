/*
 * Adapts alarm notices to list rows, with the type string given at construction choosing how the
 * title and name lines read ("exception" or "danger"). Each notice's time is parsed and formatted
 * the first time its row binds, then cached on the model through setShowTime. Notices from today
 * drop the date and show only hour and minute. A row's delete button removes the notice from the
 * adapter's own list only, while tapping the row passes its position to an optional slectClick
 * callback.
 */
package com.melnodex.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melnodex.base.R;
import com.melnodex.base.model.BaseJPNoticeBean;
import com.melnodex.base.utils.lgi.DateUtils;
import com.melnodex.base.utils.lgi.L;
import com.melnodex.base.utils.lgi.MyCallBack;

public class AbnormalNoticeAdapter extends BaseRecyclerViewAdapter<BaseJPNoticeBean> {
    /**
     * Today's date string, computed once in the constructor and not refreshed while the adapter is
     * alive.
     */
    private String timeDay;
    private String type;

    public AbnormalNoticeAdapter(RecyclerView recyclerView, String type) {
        super(recyclerView, R.layout.item_life_saving_noticet);
        this.type = type;
        long time = System.currentTimeMillis();
        timeDay = DateUtils.timeToString_YMD(time);
        L.i("time:" + time);
        L.i("timeDay:" + timeDay);
    }

    @Override
    protected void fillData(final BaseViewHolderHelper helper, final int position, BaseJPNoticeBean model) {
        View ll_all = helper.getView(R.id.ll_all);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_name = helper.getView(R.id.tv_name);

        String showTimeStr = model.getShowTime();
        // A null showTime marks a notice not yet formatted; after setShowTime, later binds of the
        // same model skip parsing.
        if (showTimeStr == null) {
            long mTime = DateUtils.dateToStamp(model.getTime());
            // A stamp of 0 from dateToStamp produces an empty time label.
            if (mTime == 0L) {
                showTimeStr = "";
            } else {
                showTimeStr = DateUtils.timeToString(mTime, "yyyy-MM-dd HH:mm:ss");

                // same-day notices show only the time
                if (showTimeStr.startsWith(timeDay)) {
                    // Removing the timeDay prefix and the remaining space from the
                    // minute-precision string leaves just the time, e.g. " 09:30" becomes "09:30",
                    // assuming timeDay matches that string's date part.
                    showTimeStr = DateUtils.timeToString(mTime, "yyyy-MM-dd HH:mm").replace(timeDay, "").replace(" ", "");

                }
            }
            model.setShowTime(showTimeStr);
        }
        helper.setText(R.id.tv_time, showTimeStr);

        // getTitle is the default; the two known types overwrite it, and any other type also
        // leaves tv_name unset.
        tv_title.setText(model.getTitle());
        if ("exception".equals(type)) {
            tv_title.setText(model.getAlarmType());
            tv_name.setText(model.getCameraName() + "报警");
        } else if ("danger".equals(type)) {
            tv_title.setText("紧急报警");
            tv_name.setText("报警船员:" + model.getName());
        }
        // The unread marker shows only while isRead is false.
        helper.getView(R.id.ll_read).setVisibility(model.isRead() ? View.GONE : View.VISIBLE);

        // The lambda captures the position at bind time and removes that index from getData(),
        // then refreshes the whole list.
        helper.getTextView(R.id.tv_attention_item_delete).setOnClickListener(v -> {
            getData().remove(position);
            notifyDataSetChangedWrapper();
        });

        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; with none set, row taps do nothing.
                if (slectClick != null) {
                    slectClick.click(position);
                }
            }
        });

    }

    /**
     * Set through setSlectClick and receives the bound position of the tapped row.
     */
    MyCallBack.slectClick slectClick;

    public void setSlectClick(MyCallBack.slectClick slectClick) {
        this.slectClick = slectClick;
    }

}
