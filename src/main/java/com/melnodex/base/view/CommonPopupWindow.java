/*
 * PopupWindow wrapper built from a layout id and an Activity that caches child-view lookups and
 * dims the activity while shown. init makes it touchable, focusable and dismissible by outside
 * taps, and sets full width and wrap-content height. On dismiss it restores window alpha to 1.0
 * and calls the optional OnDismissCallback. getView caches findViewById results, and setText and
 * setOnViewClickListener build on it. The four-argument showAsDropDown and both showAtLocation
 * forms lower window alpha to 0.3 after showing.
 */
package com.melnodex.base.view;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * <p/>
 * 封装popupwindow，使用构造器实现
 */
public class CommonPopupWindow extends PopupWindow {

    /**
     * Cache keyed by view id. A missing id is stored as null, so the lookup simply repeats on the
     * next call.
     */
    private final SparseArray<View> views;

    private Activity mContext;
    private OnDismissCallback callback;

    /**
     * 构造
     *
     * @param layoutResId 布局id
     * @param mContext    上下文
     */
    public CommonPopupWindow(@LayoutRes int layoutResId, Activity mContext) {
        this.views = new SparseArray<>();
        setContentView(View.inflate(mContext, layoutResId, null));
        this.mContext = mContext;
        init();
    }

    private void init() {
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOnDismissListener(() -> {
            lightOff(1.0f);
            if (callback != null) {
                callback.dismissCallback();
            }
        });
    }

    /**
     * 设置文字
     */
    public void setText(@IdRes int viewId, CharSequence text) {
        // An id that is not a TextView throws ClassCastException. A missing id gives null and a
        // NullPointerException.
        TextView tv = getView(viewId);
        tv.setText(text);
    }

    /**
     * 设置文字
     */
    public void setText(@IdRes int viewId, @StringRes int resId) {
        TextView tv = getView(viewId);
        tv.setText(resId);
    }

    /**
     * 获取View
     */
    public <T extends View> T getView(@IdRes int viewId) {
        View view = this.views.get(viewId);
        if (view == null) {
            view = this.getContentView().findViewById(viewId);
            this.views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 设置点击事件
     *
     * @param id       view id
     * @param listener onClick
     */
    public void setOnViewClickListener(@IdRes int id, View.OnClickListener listener) {
        View view = getView(id);
        // The listener is checked at click time, so a null listener leaves the view clickable but
        // inert.
        view.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onClick(view1);
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        super.showAsDropDown(anchor, xOff, yOff, gravity);
        lightOff(0.3f);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and later, the height is set to the space between the anchor's visible bottom
        // and the bottom of the display. On a 1920 px display with the anchor ending at 400, the
        // height becomes 1520.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 适配 android N
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        lightOff(0.3f);
    }

    /**
     * 显示在指定View
     *
     * @param layoutResId 布局id
     */
    public void showAtLocation(@LayoutRes int layoutResId, int gravity, int x, int y) {
        // The layoutResId argument is not read. The popup is placed relative to the activity's
        // decor view, so x and y are offsets within the whole window.
        if (mContext == null) {
            throw new RuntimeException("the Context is null!!!");
        }
        View view = mContext.getWindow().getDecorView();
        showAtLocation(view, gravity, x, y);
    }

    /**
     * 显示在anchor view顶部居中
     *
     * @param anchor 当前view
     */
    public void showTopCenter(View anchor) {
        // The popup's natural size comes from measure(0, 0), which is UNSPECIFIED in both
        // directions. For an anchor at screen x 100 and width 200, with a popup 80 wide, x = 100 +
        // 100 - 40 = 160. y is the anchor top minus the popup height, so the popup sits just above
        // the anchor.
        int[] locations = new int[2];
        //通过getLocationInWindow或getLocationOnScreen得到的y = 状态栏+标题栏
        anchor.getLocationOnScreen(locations);
        View view = getContentView();
        view.measure(0, 0);
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        showAtLocation(anchor, Gravity.NO_GRAVITY,
                locations[0] + anchor.getWidth() / 2 - w / 2,
                locations[1] - h);
    }

    public void setOnDismissCallback(OnDismissCallback callback) {
        this.callback = callback;
    }

    public interface OnDismissCallback {
        void dismissCallback();
    }

    /**
     * 设置窗口透明度
     *
     * @param bgAlpha alpha
     */
    private void lightOff(float bgAlpha) {
        // This changes the alpha of the activity's whole window, not the popup. 0.3 dims
        // everything behind the popup, and the dismiss listener's 1.0 restores it.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }
}
