/*
 * Draws a vertical wheel of adapter items, with the selected item in a middle band between two
 * lines, and turns touch drags, flings and taps into a pixel scroll offset. State lives in
 * mInitPosition (the anchor index) and mTotalScrollY (pixels scrolled from it), and getCurrentItem
 * and onDraw derive the rows from these two. Flings and snapping run as fixed-delay tasks on a
 * single-thread scheduler, kept in mFuture so each new motion cancels the previous one. Those
 * tasks reach the UI thread only through mHandler messages. A snap that comes to rest posts
 * WHAT_ITEM_SELECTED, which reports getCurrentItem to the listener.
 */
package com.melnodex.base.utils.datepicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.melnodex.base.utils.datepicker.adapter.WheelAdapter;
import com.melnodex.base.utils.datepicker.interfaces.IPickerViewData;
import com.melnodex.base.utils.datepicker.listener.OnItemSelectedListener;
import com.melnodex.base.utils.datepicker.timer.InertiaTimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 滚轮控件：竖直排列的条目，中间一行为选中项。拖动跟手，松手后惯性滚动（InertiaTimerTask）并吸附到最近的条目，
 * 停稳后回调 OnItemSelectedListener。
 */
public class WheelView extends View {
    /** 刷新 */
    static final int WHAT_INVALIDATE = 1000;
    /** 吸附到最近条目 */
    static final int WHAT_SMOOTH_SCROLL = 2000;
    /** 选中回调 */
    static final int WHAT_ITEM_SELECTED = 3000;

    /**
     * Rows the measured height holds; onDraw also sizes its loop of drawn rows from it.
     */
    private static final int VISIBLE_COUNT = 7;

    /**
     * Bound to the main looper, so tasks on the executor thread can trigger invalidate, snapping
     * and the listener on the UI thread.
     */
    private final Handler mHandler;
    /**
     * Not final because onDetachedFromWindow shuts it down and onAttachedToWindow replaces it,
     * since a shut-down executor rejects new tasks.
     */
    private ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    /**
     * The single running fling or snap task; volatile because it is replaced from the UI thread
     * and cleared from the snap task's own thread through cancelFuture.
     */
    private volatile ScheduledFuture<?> mFuture;
    private final GestureDetector mGestureDetector;
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private String mLabel = "";
    private boolean mLoop;
    /**
     * Row pitch in pixels, 2.2 times the 17sp text size; every conversion between index and pixels
     * multiplies or divides by it.
     */
    private final float mItemHeight;
    /**
     * Pixels scrolled past mInitPosition, where a positive value moves toward later items. It is
     * volatile because the snap task writes it off the UI thread while onDraw reads it.
     */
    private volatile int mTotalScrollY;
    /**
     * Index shown at the center while mTotalScrollY is 0.
     */
    private int mInitPosition;
    private float mLastY;
    private float mDownY;
    /**
     * Set by onFling during the same ACTION_UP, so onTouchEvent does not also start a snap on top
     * of the fling task.
     */
    private boolean mFlung;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        mOuterPaint.setTextSize(textSize);
        mOuterPaint.setColor(0xFFA8A8A8);
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setTextSize(textSize);
        mCenterPaint.setColor(0xFF2A2A2A);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xFFD5D5D5);
        mItemHeight = textSize * 2.2f;
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case WHAT_INVALIDATE:
                        invalidate();
                        break;
                    case WHAT_SMOOTH_SCROLL:
                        smoothScroll();
                        break;
                    case WHAT_ITEM_SELECTED:
                        if (mOnItemSelectedListener != null) {
                            // Runs on the main thread, so listeners may touch views.
                            mOnItemSelectedListener.onItemSelected(getCurrentItem());
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mFlung = true;
                cancelFuture();
                // Starts at once and repeats every 5 ms with the vertical fling velocity, after
                // any running task was cancelled.
                mFuture = mExecutor.scheduleWithFixedDelay(new InertiaTimerTask(WheelView.this, velocityY), 0, 5,
                        TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    /**
     * 滚轮自己的消息处理器（刷新、吸附、选中回调）
     */
    @Override
    public Handler getHandler() {
        // View.getHandler would return the window's handler, or null while detached; this override
        // always gives the handler that understands the three message codes.
        return mHandler;
    }

    public void cancelFuture() {
        // cancel(true) also interrupts a task that is mid-run, and clearing the field lets later
        // checks see that no task is active.
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        // Keeps the anchor inside the new range: with 5 items and position 8 it moves to 4, and
        // with 0 items it moves to 0.
        if (mInitPosition > getItemsCount() - 1) {
            setCurrentItem(Math.max(0, getItemsCount() - 1));
        }
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public void setLabel(String label) {
        mLabel = label == null ? "" : label;
    }

    public boolean isLoop() {
        return mLoop;
    }

    public int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    public float getItemHeight() {
        return mItemHeight;
    }

    public int getInitPosition() {
        return mInitPosition;
    }

    public int getTotalScrollY() {
        return mTotalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        mTotalScrollY = totalScrollY;
    }

    public void setCurrentItem(int index) {
        cancelFuture();
        mInitPosition = index;
        // Resetting the offset places the given index exactly at the center.
        mTotalScrollY = 0;
        invalidate();
    }

    /**
     * 中间一行对应的条目位置
     */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Rounds the scrolled pixels to whole rows: position 3, row height 40 and scroll -130 give
        // round(-3.25) = -3, so the index is 0.
        int index = mInitPosition + Math.round(mTotalScrollY / mItemHeight);
        if (mLoop) {
            // Wraps negative values too: with 5 items, index -1 becomes ((-1 % 5) + 5) % 5 = 4,
            // and index 7 becomes 2.
            return ((index % count) + count) % count;
        }
        // Without looping, an index out of range sticks to the first or last item.
        return Math.max(0, Math.min(count - 1, index));
    }

    private void smoothScroll() {
        cancelFuture();
        // Offset into the current row, kept in [0, height) even for a negative scroll: height 40
        // and scroll -10 give 30.
        float remainder = ((mTotalScrollY % mItemHeight) + mItemHeight) % mItemHeight;
        // Snaps to the nearer row boundary: a remainder of 17 with height 40 gives -17 (back), and
        // 35 gives +5 (forward).
        final int[] offset = {(int) (remainder > mItemHeight / 2 ? mItemHeight - remainder : -remainder)};
        // Already aligned, so the selection is reported without scheduling a task.
        if (offset[0] == 0) {
            mHandler.sendEmptyMessage(WHAT_ITEM_SELECTED);
            return;
        }
        mFuture = mExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                if (offset[0] == 0) {
                    cancelFuture();
                    mHandler.sendEmptyMessage(WHAT_ITEM_SELECTED);
                    return;
                }
                // Each 10 ms tick moves 10% of the remaining distance, which eases out. The int
                // cast truncates toward zero, so under 10 pixels the step would be 0 and is forced
                // to one pixel in the offset's direction.
                int step = (int) (offset[0] * 0.1f);
                if (step == 0) {
                    step = offset[0] < 0 ? -1 : 1;
                }
                mTotalScrollY += step;
                offset[0] -= step;
                // The redraw must happen on the UI thread, so a message is sent instead of calling
                // invalidate() here.
                mHandler.sendEmptyMessage(WHAT_INVALIDATE);
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    private void clampScroll() {
        if (mLoop) {
            return;
        }
        // Limits keep the center within items 0..count-1: with 10 items, position 3 and height 40
        // the scroll may range from -120 to 240.
        int top = (int) (-mInitPosition * mItemHeight);
        int bottom = (int) ((getItemsCount() - 1 - mInitPosition) * mItemHeight);
        mTotalScrollY = Math.max(top, Math.min(bottom, mTotalScrollY));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for seven rows of height; resolveSize lets an EXACTLY spec or a smaller AT_MOST
        // spec win.
        int height = (int) (mItemHeight * VISIBLE_COUNT);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Two lines one row apart bracket the center band.
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mLinePaint);

        // Uses floor rather than truncation, so a negative scroll still yields an offset in [0,
        // height): scroll -10 with height 40 gives change -1 and offset 30.
        int change = (int) Math.floor(mTotalScrollY / mItemHeight);
        float offset = mTotalScrollY - change * mItemHeight;
        int base = mInitPosition + change;
        // half is 4, so k runs from -4 to 5. These ten rows cover the seven visible ones plus the
        // partly shown rows at both edges while the offset shifts them by up to one row.
        int half = VISIBLE_COUNT / 2 + 1;
        for (int k = -half; k <= half + 1; k++) {
            int index = base + k;
            if (mLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * mItemHeight - offset;
            // Only a row whose center lies within half a row of the middle uses the center paint.
            // For example, scroll 50 with height 40 gives offset 10, so row k=0 is drawn 10 px
            // above center and is highlighted.
            Paint paint = Math.abs(y - centerY) < mItemHeight / 2 ? mCenterPaint : mOuterPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centers the glyphs vertically on y instead
            // of using y as the baseline.
            canvas.drawText(getContentText(mAdapter.getItem(index)) + mLabel, centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    private String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        if (item instanceof Integer) {
            // Integers are padded to two digits, so 5 becomes "05"; wider numbers print in full.
            return String.format(java.util.Locale.CHINA, "%02d", (Integer) item);
        }
        return item.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Feeding the detector first lets onFling run and set mFlung before the ACTION_UP branch
        // below checks it.
        boolean consumed = mGestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mFlung = false;
                cancelFuture();
                mLastY = event.getRawY();
                mDownY = mLastY;
                // Stops parent scroll containers from intercepting the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Uses raw screen coordinates, so moving the finger up gives a positive dy and
                // shows later items. The int cast drops the fractional pixels of each move.
                float dy = mLastY - event.getRawY();
                mLastY = event.getRawY();
                mTotalScrollY += (int) dy;
                clampScroll();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // Any other action, including pointer events, also ends in a snap unless a fling took
            // over.
            default:
                if (!consumed && !mFlung) {
                    // A release within the touch slop of the down point counts as a tap.
                    boolean click = Math.abs(event.getRawY() - mDownY)
                            < android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (event.getAction() == MotionEvent.ACTION_UP && click) {
                        // 点击上下条目时滚动到被点的条目
                        float clickOffset = event.getY() - getHeight() / 2f;
                        // Tapping rows away from the center scrolls to them: 90 px below center
                        // with height 40 rounds 2.25 to 2 rows and adds 80 px, then the snap
                        // settles and reports the item.
                        int rows = Math.round(clickOffset / mItemHeight);
                        mTotalScrollY += (int) (rows * mItemHeight);
                        clampScroll();
                    }
                    smoothScroll();
                }
                break;
        }
        // Always consumes the event, so the view keeps receiving the whole gesture.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mExecutor.isShutdown()) {
            mExecutor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
        mHandler.removeMessages(WHAT_SMOOTH_SCROLL);
        // shutdownNow also interrupts a running task. Pending snap messages are removed first so
        // smoothScroll cannot schedule work on the stopped executor.
        mExecutor.shutdownNow();
    }
}
