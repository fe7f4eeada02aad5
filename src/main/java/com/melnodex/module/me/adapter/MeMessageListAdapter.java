/*
 * Renders a message list that mixes section headers and messages, chosen by each item's msgType.
 * Types 1 and 2 become headers. Any other type becomes a message row with a title, content
 * stripped of HTML, a relative date, an unread marker and a click callback. The layout resource ID
 * serves as the view type, and fillData switches on the same IDs.
 */
package com.melnodex.module.me.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.module.me.model.MeMessageInfoItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MeMessageListAdapter extends BaseRecyclerViewAdapter<MeMessageInfoItem> {

    /**
     * Stays null until setOnMessageClickListener is called, and clicks are ignored while it is
     * null.
     */
    private OnMessageClickListener mOnMessageClickListener;

    public MeMessageListAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.item_me_message_info);
    }

    /**
     * Parses createTime strings in exactly this pattern, using the default locale and time zone.
     */
    private DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public int getItemViewType(int position) {
        int msgType = mData.get(position).getMsgType();
        // types 1 and 2 are section headers, everything else is a message
        if (msgType == 1 || msgType == 2) {
            return R.layout.item_me_message_info;
        }
        return R.layout.item_me_message_item_info;
    }

    @Override
    protected void fillData(BaseViewHolderHelper viewHolderHelper, int position, MeMessageInfoItem model) {
        switch (getItemViewType(position)) {
            case R.layout.item_me_message_info: {
                int msgType = model.getMsgType();
                // Type 1 shows "最新消息" (latest messages) with the new-message icon. Type 2 shows
                // "两周前消息" (messages from two weeks ago) with the record icon.
                viewHolderHelper.setText(R.id.tv_day_flag, msgType == 1 ? "最新消息" : "两周前消息");

                Drawable drawable = mContext.getResources().getDrawable(msgType == 1 ? R.mipmap.ic_message_new : R.mipmap.ic_search_record);
                // setCompoundDrawables draws with the bounds already set on the drawable, so
                // without this call the icon would have no size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolderHelper.getTextView(R.id.tv_day_flag).setCompoundDrawables(drawable, null, null, null);
            }
            break;
            case R.layout.item_me_message_item_info: {
                viewHolderHelper.setText(R.id.tv_title, model.getTitle());
                // The first regex matches only the exact sequence CR LF TAB. Tags are then
                // stripped, a few entities are decoded, &nbsp; is dropped, and every whitespace
                // character except newline is removed. For example, "<p>A&nbsp;B</p><br/>C D"
                // becomes "AB\nCD".
                viewHolderHelper.setText(R.id.tv_content, getHTMLStr(model.getContent().replaceAll("\\r\\n\\t", " "))
                        .replaceAll("&mdash;", "—")
                        .replaceAll("&ldquo;", "“")
                        .replaceAll("&#39;", "'")
                        .replaceAll("&nbsp;", "")   //html里面的空格
                        .replaceAll("&rdquo;", "”")
                        .replaceAll("[^\\S\\n]*", ""));
                // If createTime fails to parse, the date text and the item-child click
                // registration are skipped. The read marker and the direct click listener below
                // still run.
                try {
                    viewHolderHelper.setText(R.id.tv_date, getTimeFormatDayText(format.parse(model.getCreateTime())));
                    viewHolderHelper.setItemChildClickListener(R.id.info_container);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only a readFlag of "0" shows the marker. Any other value, including null, hides
                // it with INVISIBLE, so the row layout keeps its space.
                if ("0".equals(model.getReadFlag())) {
                    viewHolderHelper.setVisibility(R.id.iv_read, View.VISIBLE);
                } else {
                    viewHolderHelper.setVisibility(R.id.iv_read, View.INVISIBLE);
                }

                // The listener is replaced on every bind, so it always reports the read flag and
                // id of the model currently bound to the row.
                viewHolderHelper.getView(R.id.info_container).setOnClickListener(view -> {
                    if (mOnMessageClickListener != null) {
                        mOnMessageClickListener.messageClick(model.getReadFlag(),model.getId());
                    }
                });

            }
            break;

        }
    }

    /**
     * Only the exact "<br/>" form, in any case, becomes a newline. "<br>" and "<br />" are removed
     * by the second pattern without leaving a line break. For example, "a<BR/>b<b>c</b>" becomes
     * "a\nbc".
     */
    private String getHTMLStr(String content) {
        Pattern p1 = Pattern.compile("<br/>", Pattern.CASE_INSENSITIVE);
        Matcher m1 = p1.matcher(content);
        content = m1.replaceAll("\n");
        Pattern p2 = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
        Matcher m2 = p2.matcher(content);
        content = m2.replaceAll("");
        return content;
    }

    /**
     * Index 0 shows HH:mm. Indexes 1 to 3 show "一天前", "两天前" and "三天前" (one, two and three days
     * ago). Anything else shows yyyy/MM/dd, including -1 and the negative values that future dates
     * give. For example, today as day 45 and a message from day 43 give "两天前".
     */
    private String getTimeFormatDayText(Date date) {
        if (date == null) {
            return null;
        }
        String timeText = "";
        int dayIndex = getDayIndex(date);
        if (dayIndex == 0) {
            timeText = new SimpleDateFormat("HH:mm").format(date);
        } else if (dayIndex == 1) {
            timeText = "一天前";
        } else if (dayIndex == 2) {
            timeText = "两天前";
        } else if (dayIndex == 3) {
            timeText = "三天前";
        } else {
            timeText = new SimpleDateFormat("yyyy/MM/dd").format(date);
        }
        return timeText;
    }

    /**
     * Number of days between today and the given date, counted by day of year;
     * dates from another year give -1.
     */
    private int getDayIndex(@NonNull Date date) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTime(date);
        if (calendar.get(Calendar.YEAR) != currentYear) {
            return -1;
        }
        // A date late on 31 December, checked on 1 January, still returns -1 and therefore shows
        // the full date rather than "one day ago".
        return currentDay - calendar.get(Calendar.DAY_OF_YEAR);
    }

    public void setOnMessageClickListener(OnMessageClickListener mOnMessageClickListener) {
        this.mOnMessageClickListener = mOnMessageClickListener;
    }

    /**
     * Receives the read flag and id of the clicked message row.
     */
    public interface OnMessageClickListener {
        void messageClick(String readFlag,String id);
    }
}
