/*
 * Item decoration for a grid that reserves fixed-size gaps between columns and between rows, and
 * fills them with one color. getItemOffsets works out each cell's left, right and bottom gap from
 * its column and from whether it lies in the last row. onDraw reuses those same offsets to paint
 * strips around each visible child. mSpanCount must equal the layout manager's column count and be
 * above zero, since positions are divided by it.
 */
package com.melnodex.base.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * 网格分割线：列与列、行与行之间留出 size（dp）的间隔并以指定颜色填充，四周不留边
 */
public class GridDivider extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mSizePx;
    private final Paint mPaint = new Paint();

    public GridDivider(Context context, int spanCount, @ColorRes int colorRes, int sizeDp) {
        mSpanCount = spanCount;
        // The dp size is converted to pixels once and truncated. For example, 1 dp at density 2.75
        // gives 2 px.
        mSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp,
                context.getResources().getDisplayMetrics());
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % mSpanCount;
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Index of the first cell in the last row. With 10 items and 4 columns, (9/4)*4 = 8, so
        // positions 8 and 9 get no bottom gap.
        int lastRowStart = count == 0 ? 0 : ((count - 1) / mSpanCount) * mSpanCount;
        // 每列分到相同宽度：左 column*s/n，右 s-(column+1)*s/n
        int left = column * mSizePx / mSpanCount;
        int right = mSizePx - (column + 1) * mSizePx / mSpanCount;
        // Only the last row drops its bottom gap. Edges get nothing because column 0 has left 0
        // and the last column has right 0.
        int bottom = position >= lastRowStart ? 0 : mSizePx;
        outRect.set(left, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Offsets are recomputed per child through getItemOffsets, so the painted strips always
        // match the reserved space.
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            int l = child.getLeft();
            int t = child.getTop();
            int r = child.getRight();
            int b = child.getBottom();
            if (offsets.left > 0) {
                // The side strips extend down by the bottom offset so they meet the bottom strip
                // at the corners. The bottom strip spans only the child's own width.
                c.drawRect(l - offsets.left, t, l, b + offsets.bottom, mPaint);
            }
            if (offsets.right > 0) {
                c.drawRect(r, t, r + offsets.right, b + offsets.bottom, mPaint);
            }
            if (offsets.bottom > 0) {
                c.drawRect(l, b, r, b + offsets.bottom, mPaint);
            }
        }
    }
}
