// Stand-in for the Tencent TUIKit UI kit (not served by any registry): the message list of a chat, one
// TextView per message (own messages on the right, tips centred). A long press reports the message with its
// position counted from 1; showItemPopMenu takes the 0-based index and offers copy, delete and, for one's
// own text, revoke.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages are plain TextViews in a vertical LinearLayout, all rebuilt on each change, unlike
 * TUIKit, whose message list is a RecyclerView fed by an adapter.
 */
public class MessageLayout extends LinearLayout {

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private final List<MessageInfo> mData = new ArrayList<>();
    private OnItemClickListener mListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /** Shows these messages, oldest first. */
    public void setData(List<MessageInfo> data) {
        mData.clear();
        mData.addAll(data);
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mData.size(); i++) {
            final int position = i + 1;
            final MessageInfo info = mData.get(i);
            TextView row = new TextView(getContext());
            row.setPadding(pad, pad, pad, pad);
            row.setText(rowText(info));
            row.setGravity(info.getMsgType() == MessageInfo.MSG_TYPE_TIPS ? Gravity.CENTER
                    : info.isSelf() ? Gravity.END : Gravity.START);
            // Only long presses are reported: onUserIconClick is never called, as the rows have no
            // avatar, unlike TUIKit, which calls it when a sender's avatar is tapped.
            row.setOnLongClickListener(v -> {
                if (mListener != null) mListener.onMessageLongClick(v, position, info);
                return true;
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private static String rowText(MessageInfo info) {
        if (info.getStatus() == MessageInfo.MSG_STATUS_REVOKE) {
            if (info.isSelf()) return "你撤回了一条消息";
            return info.isGroup() ? MessageInfoUtil.displayName(info.getFromUser()) + "撤回了一条消息" : "对方撤回了一条消息";
        }
        String text = info.getExtra() == null ? "" : info.getExtra().toString();
        if (info.getMsgType() == MessageInfo.MSG_TYPE_TEXT && info.isGroup() && !info.isSelf()) {
            return MessageInfoUtil.displayName(info.getFromUser()) + "：" + text;
        }
        return text;
    }

    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        if (index < 0 || index >= mData.size()) return;
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("复制");
        menu.getMenu().add("删除");
        if (messageInfo.isSelf() && messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT
                && messageInfo.getStatus() != MessageInfo.MSG_STATUS_REVOKE) {
            menu.getMenu().add("撤回");
        }
        menu.setOnMenuItemClickListener(item -> {
            String action = item.getTitle().toString();
            final TIMMessage msg = messageInfo.getTIMMessage();
            if ("复制".equals(action)) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("message", rowText(messageInfo)));
            } else if ("删除".equals(action)) {
                msg.remove();
                mData.remove(messageInfo);
                rebuild();
            } else {
                msg.getConversation().revokeMessage(msg, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Toast.makeText(getContext(), "撤回失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess() {
                        messageInfo.setStatus(MessageInfo.MSG_STATUS_REVOKE);
                        rebuild();
                    }
                });
            }
            return true;
        });
        menu.show();
    }
}
