// Stand-in for the com.gongwen marqueen library (not served by any registry): a ViewFlipper that shows the item
// views of its MarqueeFactory one after the other (startFlipping/stopFlipping come from ViewFlipper).
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView<T extends View, E> extends ViewFlipper {
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        factory.attach(this);
    }

    void showViews(List<T> views) {
        removeAllViews();
        for (T view : views) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            addView(view);
        }
    }
}
