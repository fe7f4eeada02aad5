/*
 * Binds one conversation per row of a RecyclerView. Each row shows the title, a preview of the
 * last message, its time, an unread badge and a circular avatar. A tap on the row goes to the base
 * adapter's item listener. Taps on the pin and delete buttons go to the callback registered
 * through setSelectText, which receives the tapped label and the row position.
 */
package com.melnodex.base.im;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnodex.base.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.lgi.MyCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.wiao.imageloader.loader.ImageLoader;

import java.util.Date;

public class ImMsgAdapter extends BaseRecyclerViewAdapter<ConversationInfo> {

    /**
     * Icon paths that do not start with "http" get this prefix in front of them.
     */
    private static final String BASE_IMAGE_URL = "http://www.imgserver.example:8888/profile";
    /**
     * Stays null until setSelectText is called; while it is null, pin and delete taps do nothing.
     */
    private MyCallBack.selectText selectText;

    public ImMsgAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_im_msg);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, ConversationInfo item) {
        View ll_all = helper.getView(R.id.ll_all);
        // The listener captures the position this bind was called with and passes it to the base
        // class's item click listener.
        ll_all.setOnClickListener(v -> {
            mOnRVItemClickListener.onRVItemClick(mRecyclerView,v,position);
        });
        // Rows are recycled, so both branches must set a colour; otherwise a reused row could keep
        // the pinned tint.
        if (item.isTop()) {
            ll_all.setBackgroundColor(Color.parseColor("#F5F5F8"));
        } else {
            ll_all.setBackgroundColor(Color.WHITE);
        }
        MessageInfo lastMessage = item.getLastMessage();
        // Both strings start empty, so a conversation with no last message shows blank preview and
        // time.
        String lastMessageStr = "";
        String lastMessageTime = "";
        if (lastMessage != null) {
            // 275: message revoked
            if (lastMessage.getStatus() == 275) {
                // For a revoke, the wording depends on the sender: your own message, the sender's
                // name in a group, or "the other party" in a one-to-one chat.
                if (lastMessage.isSelf()) {
                    lastMessageStr = "你撤回了一条消息";
                } else {
                    if (lastMessage.isGroup()) {
                        lastMessageStr = lastMessage.getFromUser() + "撤回了一条消息";
                    } else {
                        lastMessageStr = "对方撤回了一条消息";
                    }

                }
            } else {
                // Any other message shows its extra's toString as the preview; if extra is null,
                // the preview stays empty.
                if (lastMessage.getExtra() != null) {
                    lastMessageStr = lastMessage.getExtra().toString();
                }
            }
            lastMessageTime = DateTimeUtil.getTimeFormatText(new Date(lastMessage.getMsgTime()));
        }

        helper.setText(R.id.item_im_msg_title, StringUtil.getText(item.getTitle()));
        helper.setText(R.id.item_im_msg_text, StringUtil.getText(lastMessageStr));
        helper.setText(R.id.item_im_msg_time, StringUtil.getText(lastMessageTime));
        // The count is always written but only shown when it is above zero.
        helper.setText(R.id.item_im_msg_unread, String.valueOf(item.getUnRead()));
        helper.setVisibility(R.id.item_im_msg_unread, item.getUnRead() > 0 ? View.VISIBLE : View.GONE);

        ImageView imageView = helper.getImageView(R.id.item_im_msg_icon);
        String iconUrl = item.getIconUrl();
        // The fallback image depends on group versus single chat. It is the image shown when there
        // is no URL, and the placeholder while a remote URL loads.
        int defaultResId = R.mipmap.ic_default_avatar;
        if (item.isGroup()) {
            defaultResId = R.mipmap.ic_group_icon;
        }
        if (TextUtils.isEmpty(iconUrl)) {
            ImageLoader.with(mContext)
                    .res(defaultResId)
                    .asCircle()
                    .placeHolder(defaultResId)
                    .into(imageView);
        } else {
            // For example, "/a.png" becomes BASE_IMAGE_URL + "/a.png", while anything starting
            // with "http", including https, is used as is.
            if (!iconUrl.startsWith("http")) {
                iconUrl = BASE_IMAGE_URL + iconUrl;
            }
            ImageLoader.with(mContext)
                    .url(iconUrl)
                    .asCircle()
                    .placeHolder(defaultResId)
                    .into(imageView);
        }

        TextView tv_top = helper.getTextView(R.id.tv_top);
        // The label toggles with the pinned state, and the click sends the label currently shown,
        // so the callback can tell pin from unpin by its text.
        tv_top.setText(item.isTop() ? "取消置顶" : "置顶");
        tv_top.setOnClickListener(v -> {
            if (selectText != null)
                selectText.click(tv_top.getText().toString(), position);
        });
        // Delete always sends the fixed label "删除" together with the row position.
        helper.getTextView(R.id.tv_delete).setOnClickListener(v -> {
            if (selectText != null)
                selectText.click("删除", position);
        });
    }

    public void setSelectText(MyCallBack.selectText selectText) {
        this.selectText = selectText;
    }
}
