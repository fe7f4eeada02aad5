// Stand-in for the Tencent TUIKit UI kit (not served by any registry): a vertical letter bar beside a
// contact list. setSourceDatas gives each item its index letter (the pinyin initial of its target, from the
// GB2312 code order of common Chinese characters) and sorts the list in place; touching a letter shows it in
// the pressed-text view and scrolls the list to the first item with that letter.
package com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexBar extends View {

    public interface onIndexListener {
        void onIndexPress();

        void onIndexEnd();
    }

    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /** Initials of the GB2312 level-1 characters (ordered by pinyin) and the code each initial starts at. */
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final int[] GB_STARTS = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062,
            49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481};
    private static final int GB_LEVEL1_END = 55289;
    private static final Charset GB2312 = Charset.forName("GB2312");

    private static final Comparator<BaseIndexPinyinBean> ORDER = (a, b) -> {
        if (!a.isNeedToPinyin() || !b.isNeedToPinyin()) {
            return Boolean.compare(a.isNeedToPinyin(), b.isNeedToPinyin());
        }
        String ta = a.getBaseIndexTag();
        String tb = b.getBaseIndexTag();
        if (!ta.equals(tb)) {
            if ("#".equals(ta)) return 1;
            if ("#".equals(tb)) return -1;
            return ta.compareTo(tb);
        }
        return sortKey(a.getTarget()).compareTo(sortKey(b.getTarget()));
    };

    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    private boolean needRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private onIndexListener mOnIndexListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setColor(Color.parseColor("#FF666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** True: show only the letters present in the data; false: always A-Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        if (!needRealIndex) mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
        return this;
    }

    public IndexBar setPressedShowTextView(TextView textView) {
        mPressedShowTextView = textView;
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        return this;
    }

    public IndexBar setOnIndexListener(onIndexListener listener) {
        mOnIndexListener = listener;
        return this;
    }

    public IndexBar setSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        if (sourceDatas == null) return this;
        for (BaseIndexPinyinBean bean : sourceDatas) {
            if (bean.isNeedToPinyin()) {
                String target = bean.getTarget();
                bean.setBaseIndexTag(String.valueOf(target == null || target.isEmpty() ? '#' : initial(target.charAt(0))));
            }
        }
        Collections.sort(sourceDatas, ORDER);
        if (needRealIndex) {
            List<String> letters = new ArrayList<>();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                String tag = bean.getBaseIndexTag();
                if (tag != null && !letters.contains(tag)) letters.add(tag);
            }
            mIndexDatas = letters;
            requestLayout();
        }
        return this;
    }

    private static char initial(char c) {
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) return Character.toUpperCase(c);
        byte[] b = String.valueOf(c).getBytes(GB2312);
        if (b.length == 2) {
            int code = ((b[0] & 0xff) << 8) | (b[1] & 0xff);
            if (code >= GB_STARTS[0] && code <= GB_LEVEL1_END) {
                for (int i = GB_STARTS.length - 1; i >= 0; i--) {
                    if (code >= GB_STARTS[i]) return GB_LETTERS.charAt(i);
                }
            }
        }
        return '#';
    }

    private static String sortKey(String target) {
        if (target == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < target.length(); i++) sb.append(initial(target.charAt(i)));
        return sb.append('\u0000').append(target).toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desired = (int) (mPaint.measureText("W") * 2) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(desired, widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    private float gapHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) Math.max(1, mIndexDatas.size());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = gapHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseline = gap / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, getPaddingTop() + gap * i + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(Color.parseColor("#33000000"));
                if (mOnIndexListener != null) mOnIndexListener.onIndexPress();
                // fall through: the pressed letter is handled like a move
            case MotionEvent.ACTION_MOVE:
                if (mIndexDatas.isEmpty()) break;
                int index = (int) ((event.getY() - getPaddingTop()) / gapHeight());
                index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                String letter = mIndexDatas.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(letter);
                }
                scrollTo(letter);
                break;
            default:
                setBackgroundColor(Color.TRANSPARENT);
                if (mPressedShowTextView != null) mPressedShowTextView.setVisibility(View.GONE);
                if (mOnIndexListener != null) mOnIndexListener.onIndexEnd();
                break;
        }
        return true;
    }

    private void scrollTo(String letter) {
        LinearLayoutManager lm = mLayoutManager;
        if (lm == null && mRecyclerView != null && mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            lm = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        }
        if (lm == null || mSourceDatas == null) return;
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (letter.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                lm.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
