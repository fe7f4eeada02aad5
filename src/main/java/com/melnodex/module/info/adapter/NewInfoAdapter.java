/*
 * Fills news list items with a title, a relative time label and an optional horizontal strip of
 * pictures. fillData parses the creation time, picks a label using IsYesterday and a ladder of
 * elapsed-time thresholds, then builds a nested PictureAdapter for the item's pictures. Taps on a
 * picture go to the listener set through setOnItemClickPictureListener. The three SimpleDateFormat
 * fields are instance state shared by every binding of this adapter.
 */
package com.melnodex.module.info.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseDivider;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.base.adapter.OnRVItemClickListener;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.module.info.model.NewInfoEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewInfoAdapter extends BaseRecyclerViewAdapter<NewInfoEntity> {

    /**
     * getCreateTime must match this full timestamp pattern for a relative label; anything else
     * throws ParseException and takes the fallback branch.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Day-only pattern used by IsYesterday; parse reads the leading date and ignores the time part
     * that follows it.
     */
    private SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat hourAndMinuteFormat = new SimpleDateFormat("HH:mm");
    private OnItemClickPictureListener mOnItemClickPictureListener;

    public NewInfoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_new_info);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, final NewInfoEntity model) {
        helper.setText(R.id.tv_title, StringUtil.getText(model.title()));

        try {
            long time = mSimpleDateFormat.parse(model.getCreateTime()).getTime();
            long currentTimeMillis = System.currentTimeMillis();
            // Elapsed milliseconds. A creation time in the future gives a negative value, which
            // falls into the first threshold.
            long l = currentTimeMillis - time;
            String str = "";
            // Checked before the thresholds, so an item from late yesterday shows "昨天 HH:mm" even
            // when it is under an hour old.
            if (IsYesterday(model.getCreateTime())) {
                str = "昨天 " + hourAndMinuteFormat.format(new Date(time));
            } else if (l <= 60 * 60 * 1000) {
                str = "刚刚";
            } else if (l <= 3 * 60 * 60 * 1000) {
                str = "1小时前";
            } else if (l <= 6 * 60 * 60 * 1000) {
                str = "3小时前";
            } else if (l <= 12 * 60 * 60 * 1000) {
                str = "6小时前";
            } else if (l <= 24 * 60 * 60 * 1000) {
                str = "12小时前";
            } else {
                str = model.getCreateTime();
            }
            helper.setText(R.id.tv_date, str);

        } catch (ParseException e) {
            // When the timestamp cannot be parsed, the createDate text is shown as it is.
            helper.setText(R.id.tv_date, StringUtil.getText(model.createDate()));
            e.printStackTrace();
        }

        if (model.pictureList() != null && model.pictureList().size() > 0) {
            helper.setVisibility(R.id.recycler_view, View.VISIBLE);
            final RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            // A new nested adapter is built on every bind, sized for 3 pictures per screen width.
            final PictureAdapter adapter = new PictureAdapter(mRecyclerView, 3);
            recyclerView.setAdapter(adapter);
            adapter.setData(model.pictureList());
            // The tag holds the divider added on this view's previous bind. Removing it first
            // keeps exactly one divider; without this, every rebind of a recycled view would stack
            // another 10dp gap.
            if (recyclerView.getTag() != null) {
                recyclerView.removeItemDecoration((RecyclerView.ItemDecoration) recyclerView.getTag());
            }

            BaseDivider baseDivider = BaseDivider.newDrawableDivider(R.color.white).setSizeDp(10).setHorizontal();
            recyclerView.addItemDecoration(baseDivider);
            recyclerView.setTag(baseDivider);
            adapter.setOnRVItemClickListener(new OnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup viewGroup, View itemView, int pictureIndex) {
                    if (mOnItemClickPictureListener != null) {
                        // Reports the whole picture list and the news item's position;
                        // pictureIndex is not passed on.
                        mOnItemClickPictureListener.onItemClickPicture(model.pictureList(), position);
                    }
                }
            });
            // Forwards touches on the picture strip to the item's root view and returns that
            // view's result, so the item's own touch handling also sees touches on pictures.
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return helper.getConvertView().onTouchEvent(event);
                }
            });
        } else {
            // GONE rather than INVISIBLE, so an item without pictures reserves no space.
            helper.setVisibility(R.id.recycler_view, View.GONE);
        }
    }

    /**
     * 判断指定日期是否是昨天
     *
     * @return true代表昨天，false代表其他
     */
    private boolean IsYesterday(String data) throws ParseException {
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date date = dayFormat.parse(data);
        cal.setTime(date);

        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            // Compares day-of-year only when both dates are in the same calendar year. For
            // example, day 100 against today's day 101 gives −1, which returns true; dates in
            // different years always return false.
            int diffDay = cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);

            if (diffDay == -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置 点击大图的事件
     */
    public void setOnItemClickPictureListener(OnItemClickPictureListener onItemClickPictureListener) {
        // Only one listener is held; a later call replaces the earlier one.
        this.mOnItemClickPictureListener = onItemClickPictureListener;
    }

    /**
     * The receiver gets the tapped item's picture paths together with the item's list position.
     */
    public interface OnItemClickPictureListener {
        void onItemClickPicture(List<String> img_urls, int position);
    }
}
