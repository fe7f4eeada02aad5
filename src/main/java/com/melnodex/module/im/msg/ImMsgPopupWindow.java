/*
 * Popup with three text options, pin, unpin and delete, inflated from view_im_msg_popup and shown
 * below its anchor view. Each option click closes the popup and is then forwarded to the listener
 * set through setListener(View.OnClickListener); callers tell which option was chosen from the
 * clicked view. showTopView and showNoTopView need initView to have run first, because the option
 * fields are null until then.
 */
package com.melnodex.module.im.msg;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.view.BasePopupWindow;

public class ImMsgPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private TextView topView;
    private TextView notopView;
    private TextView delView;
    private View.OnClickListener mOnClickListener;



    public ImMsgPopupWindow(Activity activity, View anchorView) {
        super(activity, R.layout.view_im_msg_popup, anchorView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initView() {
        topView = (TextView) findViewById(R.id.view_im_msg_popup_top);
        notopView = (TextView) findViewById(R.id.view_im_msg_popup_notop);
        delView = (TextView) findViewById(R.id.view_im_msg_popup_del);
    }

    public void showTopView(boolean flag) {
        topView.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void showNoTopView(boolean flag) {
        notopView.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * Public overload that only stores the caller's listener; the protected setListener() below
     * wires the option views to this popup.
     */
    public void setListener(View.OnClickListener l) {
        mOnClickListener = l;
    }

    @Override
    protected void setListener() {
        topView.setOnClickListener(this);
        notopView.setOnClickListener(this);
        delView.setOnClickListener(this);
    }


    @Override
    public void show() {
        // Places the popup at the top, centred, offset down by the anchor's Y plus one and a half
        // times its height; integer division first, so a height of 41 gives 41/2*3 = 60.
        showAtLocation(mAnchorView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, (int)mAnchorView.getY() + mAnchorView.getMeasuredHeight()/2*3);
    }

    @Override
    public void onClick(View v) {
        // Closes before forwarding, so the caller's listener runs with the popup already gone;
        // without a listener the click only closes it.
        dismiss();
        if(mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
    }
}
