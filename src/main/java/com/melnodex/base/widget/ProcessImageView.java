/*
 * ImageView that, while progress is under 100, dims the image from the top with a translucent
 * rectangle and draws the percentage centered over it.
 */
package com.melnodex.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * 显示上传进度的图片：进度在 0~99 之间时，未完成部分盖一层半透明遮罩并居中显示百分比
 */
public class ProcessImageView extends AppCompatImageView {
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress = 100;

    public ProcessImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaskPaint.setColor(0x99000000);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void setProgress(int progress) {
        // Clamped to 0..100: 150 becomes 100 and hides the overlay, -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mProgress >= 100) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // The mask covers the unfinished share from the top: height 200 at 30 percent gives a mask
        // 140 pixels tall.
        canvas.drawRect(0, 0, width, height * (100 - mProgress) / 100f, mMaskPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Subtracting half of ascent plus descent shifts the baseline so the text is centered
        // vertically.
        canvas.drawText(mProgress + "%", width / 2f, height / 2f - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
