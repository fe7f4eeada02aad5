/*
 * Shrinks the activity's root content view to the visible window area while the soft keyboard
 * covers more than a quarter of the screen, and restores full height when it no longer does.
 * assistActivity attaches a global-layout listener to the first child of android.R.id.content. On
 * each layout pass the listener compares the bottom of the visible frame with the root view
 * height.
 */
package com.melnodex.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 全屏/透明状态栏下 adjustResize 不生效（Android bug 5497）的处理：
 * 软键盘弹出时把内容区高度缩到可见区域
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private final ViewGroup.LayoutParams mLayoutParams;
    private int mUsableHeightPrevious;

    /**
     * Call after setContentView: before that the content frame has no child, so no listener is
     * attached.
     */
    public static void assistActivity(Activity activity) {
        if (activity != null) {
            new AndroidBug5497Workaround(activity);
        }
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = mChildOfContent == null ? null : mChildOfContent.getLayoutParams();
        if (mChildOfContent != null) {
            // The listener holds the only reference to this instance, so it lives as long as the
            // view tree keeps the listener.
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        }
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // Comparing with the previous height stops a loop: requestLayout triggers another global
        // layout, which then sees the same height and does nothing.
        if (usableHeightNow != mUsableHeightPrevious && usableHeightNow > 0) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: root height 1920 and visible bottom 1100 give a difference of 820, above
            // 480, so the child is set to 1100 px. A difference of a quarter or less is treated as
            // no keyboard.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                mLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeightNow;
        }
    }
}
