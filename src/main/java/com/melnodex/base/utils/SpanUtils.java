/*
 * Builds styled text piece by piece. Each append marks where its piece starts, and each style call
 * then spans from that mark to the current end, so styles apply only to the latest piece.
 */
package com.melnodex.base.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;

/**
 * 富文本拼接：append 追加一段文字，其后的 set* 作用于最近追加的那一段
 */
public class SpanUtils {

    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    /**
     * Start index of the latest appended piece; it is 0 before any append, when a style covers
     * empty text.
     */
    private int mStart;

    public SpanUtils append(CharSequence text) {
        mStart = mBuilder.length();
        // Null becomes empty text, so the piece still moves mStart and later styles cover nothing.
        mBuilder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        return setSpan(new ForegroundColorSpan(color));
    }

    public SpanUtils setBold() {
        return setSpan(new StyleSpan(Typeface.BOLD));
    }

    /**
     * @param isSp true 时 size 单位为 sp，否则为 px
     */
    public SpanUtils setFontSize(int size, boolean isSp) {
        // With isSp, 14 sp on a display whose scaled density is 3.0 becomes 42 px; the cast drops
        // any fraction.
        int px = isSp ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                AppManager.getApp().getResources().getDisplayMetrics()) : size;
        return setSpan(new AbsoluteSizeSpan(px));
    }

    private SpanUtils setSpan(Object span) {
        // Example: append("ab").append("cd").setBold() bolds indices 2 to 4, just "cd". Exclusive
        // edges keep later appended text from inheriting the span.
        mBuilder.setSpan(span, mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        return mBuilder;
    }
}
