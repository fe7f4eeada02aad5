/*
 * Resolves its drawable and size lazily in prepare, on the first layout or draw call, and caches
 * both for later calls. getItemOffsets reserves the gap after each item except the last, and
 * onDraw paints the drawable into that same gap, so the two must use the same size and the same
 * last-item test.
 */
package com.melnodex.base.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.melnodex.base.R;

/**
 * RecyclerView 分割线：竖直列表画在条目下方，setHorizontal 后画在条目右侧；最后一项之后不画。
 * 资源可以是颜色或 drawable，尺寸默认取 drawable 自身大小（无固有大小时 1px）。
 */
public class BaseDivider extends RecyclerView.ItemDecoration {
    private final int mDrawableResId;
    private Drawable mDrawable;
    /**
     * -1 means not yet computed; prepare fills it from mSizeDp or from the drawable.
     */
    private int mSizePx = -1;
    private float mSizeDp = -1;
    private boolean mHorizontal;

    private BaseDivider(@DrawableRes int drawableResId) {
        mDrawableResId = drawableResId;
    }

    /**
     * 1px 细线
     */
    public static BaseDivider newShapeDivider() {
        return new BaseDivider(R.drawable.base_divider_shape);
    }

    /**
     * 10dp 间隔
     */
    public static BaseDivider newBitmapDivider() {
        return new BaseDivider(R.drawable.base_divider_bitmap);
    }

    /**
     * 颜色或 drawable 资源
     */
    public static BaseDivider newDrawableDivider(@DrawableRes int drawableResId) {
        return new BaseDivider(drawableResId);
    }

    public BaseDivider setSizeDp(float sizeDp) {
        mSizeDp = sizeDp;
        // Reset so the next prepare converts the new dp value instead of keeping an old pixel
        // size.
        mSizePx = -1;
        return this;
    }

    public BaseDivider setHorizontal() {
        mHorizontal = true;
        return this;
    }

    private void prepare(RecyclerView parent) {
        if (mDrawable == null) {
            mDrawable = ContextCompat.getDrawable(parent.getContext(), mDrawableResId);
            if (mDrawable == null) {
                // A missing drawable becomes a transparent ColorDrawable, which has no intrinsic
                // size, so without setSizeDp the gap is 1px.
                mDrawable = new ColorDrawable(0);
            }
        }
        if (mSizePx < 0) {
            if (mSizeDp >= 0) {
                // Example: 10dp on a screen of density 2 gives 20px, and the cast drops any
                // fraction.
                mSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mSizeDp,
                        parent.getResources().getDisplayMetrics());
            } else {
                // Width is used for horizontal dividers and height for vertical ones; mHorizontal
                // is read only on this first computation, so setHorizontal belongs before the list
                // is laid out.
                int intrinsic = mHorizontal ? mDrawable.getIntrinsicWidth() : mDrawable.getIntrinsicHeight();
                mSizePx = intrinsic > 0 ? intrinsic : 1;
            }
        }
    }

    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A missing adapter, NO_POSITION for a view being removed, and any position at or past the
        // last index all count as last and get no divider; with 5 items, only position 4 qualifies
        // among real items.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        prepare(parent);
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mHorizontal) {
            outRect.set(0, 0, mSizePx, 0);
        } else {
            outRect.set(0, 0, 0, mSizePx);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        prepare(parent);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mHorizontal) {
                int left = child.getRight() + lp.rightMargin;
                mDrawable.setBounds(left, child.getTop(), left + mSizePx, child.getBottom());
            } else {
                int top = child.getBottom() + lp.bottomMargin;
                // The vertical divider spans the parent's width inside its padding and starts
                // below the child's bottom margin.
                mDrawable.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSizePx);
            }
            mDrawable.draw(c);
        }
    }
}
