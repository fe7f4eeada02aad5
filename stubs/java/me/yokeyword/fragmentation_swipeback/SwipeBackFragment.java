// Stand-in for the Fragmentation 1.x swipe-back module (me.yokeyword, not served by any registry):
// wraps the page view in a SwipeBackLayout; setSwipeBackEnable is an on/off switch (no gesture).
package me.yokeyword.fragmentation_swipeback;

import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SwipeBackLayout;

public class SwipeBackFragment extends SupportFragment {
    private SwipeBackLayout mSwipeBackLayout;
    private boolean mSwipeBackEnable = true;

    protected View attachToSwipeBack(View view) {
        mSwipeBackLayout = new SwipeBackLayout(getActivity());
        mSwipeBackLayout.setEnableGesture(mSwipeBackEnable);
        mSwipeBackLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return mSwipeBackLayout;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        if (mSwipeBackLayout == null) {
            mSwipeBackLayout = new SwipeBackLayout(getActivity());
            mSwipeBackLayout.setEnableGesture(mSwipeBackEnable);
        }
        return mSwipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
        getSwipeBackLayout().setEnableGesture(enable);
    }
}
