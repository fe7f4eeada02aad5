/*
 * Popup menu with rows for adding a contact, creating a group and do-not-disturb, shown near an
 * anchor view while the activity window is dimmed. The base class supplies mActivity and
 * mAnchorView. initView binds the three rows, and setListener sends all of them to onClick. show
 * dims the activity to half alpha and dismiss restores it, so the two calls must be paired. A tap
 * posts an IMAddEvent on RxBus whose flag tells subscribers which row was chosen.
 */
package com.melnodex.base.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.melnodex.base.R;
import com.melnodex.base.model.IMAddEvent;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.UIUtil;
import com.melnodex.base.view.BasePopupWindow;

/**
 * IM添加操作弹窗，点击后通过RxBus发送IMAddEvent
 */
public class IMAddOperatePopupWindow extends BasePopupWindow implements View.OnClickListener {

    //添加联系人
    private LinearLayout addContactView;
    //创建群组
    private LinearLayout groupView;
    //消息免打扰
    private LinearLayout noDisturbView;

    public IMAddOperatePopupWindow(Activity activity, View anchorView) {
        // Fixed width of 160dp; the height wraps the layout's rows.
        super(activity, R.layout.view_im_add_popup, anchorView, UIUtil.dp2px(160), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        addContactView = (LinearLayout) findViewById(R.id.view_chat_contact);
        groupView = (LinearLayout) findViewById(R.id.view_chat_group);
        noDisturbView = (LinearLayout) findViewById(R.id.view_chat_no_disturb);
    }

    public void setCreateGroupInvisible() {
        groupView.setVisibility(View.GONE);
        // Shrinks the height to 140dp to fit the hidden row. Call it after initView has bound
        // groupView, or groupView is still null.
        setHeight(UIUtil.dp2px(140));
    }

    @Override
    protected void setListener() {
        addContactView.setOnClickListener(this);
        groupView.setOnClickListener(this);
        noDisturbView.setOnClickListener(this);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void show() {

        //设置背景半透明
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mActivity.getWindow().setAttributes(params);

        int[] location = new int[2];
        mAnchorView.getLocationOnScreen(location);
        // Centred horizontally at the top with an x offset of 130dp, and placed 30dp below the
        // anchor's top edge on screen. For example, an anchor top of 200px with dp2px(30) giving
        // 90px puts the popup at y = 290px.
        showAtLocation(mAnchorView, Gravity.TOP, UIUtil.dp2px(130), location[1] + UIUtil.dp2px(30));
    }

    @Override
    public void dismiss() {
        // Alpha is set back to 1 after the popup closes, undoing the dimming from show.
        super.dismiss();
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 1f;
        mActivity.getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first undoes the dimming before subscribers receive the event.
        dismiss();
        int id = v.getId();
        IMAddEvent event = new IMAddEvent();
        if (id == R.id.view_chat_contact) {
            event.setFlag(0);
        } else if (id == R.id.view_chat_group) {
            event.setFlag(1);
        } else {
            // Any other id maps to flag 2; the only other listened row is do-not-disturb.
            event.setFlag(2);
        }
        RxBus.send(event);
    }


}
