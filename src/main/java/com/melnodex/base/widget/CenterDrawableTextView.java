/*
 * Draws a text view so that its text and one compound drawable appear horizontally centred as one
 * block. Before each normal draw, it measures the text plus drawable width, shrinks the space on
 * the right with padding so the block is laid out at the left edge, and then shifts the canvas
 * right by half the remaining width.
 */
package com.melnodex.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CenterDrawableTextView extends AppCompatTextView {
    public CenterDrawableTextView(Context context) {
        super(context);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = this.getCompoundDrawables();
        if (drawables != null) {
            // The right drawable is checked first, so when both a left and a right drawable are
            // set, only the right one is counted in the width.
            Drawable rightDrawable = drawables[2];
            Drawable leftDrawable = drawables[0];
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            if (rightDrawable != null) {
                // Example: width 300, text 100, drawable 24, drawable padding 6 give a body of
                // 130, so the right padding is 170 and the canvas moves 85 to the right.
                float bodyWidth = textWidth + rightDrawable.getIntrinsicWidth() + drawablePadding;
                this.setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            } else if (leftDrawable != null) {
                float bodyWidth = textWidth + leftDrawable.getIntrinsicWidth() + drawablePadding;
                this.setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
