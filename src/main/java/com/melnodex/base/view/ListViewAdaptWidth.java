/*
 * ListView whose width is fixed to its widest row plus horizontal padding. The width is recomputed
 * on every measure pass by building and measuring each adapter item.
 */
package com.melnodex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.melnodex.base.utils.lgi.L;

public class ListViewAdaptWidth extends ListView {
    public ListViewAdaptWidth(Context context) {
        super(context);
    }

    public ListViewAdaptWidth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ListViewAdaptWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored. With a widest row of 180 px and 16 px padding on
        // each side, the exact width is 212.
        int maxWidth = getMaxWidthOfChildren() + getPaddingLeft() + getPaddingRight();
        L.i("width:" + maxWidth);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * An adapter must be set before the first measure. One view is passed back as convertView for
     * every position, and the cost grows with the item count.
     */
    private int getMaxWidthOfChildren() {
        ListAdapter adapter = getAdapter();
        int count = adapter.getCount();
        View v = null;
        int maxChildWidth = 0;
        for (int i = 0; i < count; i++) {
            v = adapter.getView(i, v, this);
            // UNSPECIFIED in both directions gives each row its natural, unconstrained width.
            v.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            if (v.getMeasuredWidth() > maxChildWidth) {
                maxChildWidth = v.getMeasuredWidth();
            }
        }
        return maxChildWidth;
    }

}
