// Stand-in for the Fragmentation 1.x library (me.yokeyword, not served by any registry):
// the swipe-back wrapper around a page. Here it is a plain frame holding the page, an on/off
// switch and its listeners; there is no swipe gesture.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeBackLayout extends FrameLayout {
    private final List<OnSwipeListener> mListeners = new ArrayList<>();
    private boolean mEnable = true;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public void addSwipeListener(OnSwipeListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public interface OnSwipeListener {
        void onDragStateChange(int state);

        void onEdgeTouch(int oritentationEdgeFlag);

        void onDragScrolled(float scrollPercent);
    }
}
