// Stand-in for the Tencent TUIKit UI kit (not served by any registry): a plain chat panel -- a title bar,
// the conversation's messages, and an input row (EditText + "发送" button) that sends the typed text. It
// follows new messages of its conversation (marking them read), reports a rename of its group through
// GroupModifyCallback.modifyName, and being removed from or the dissolving of its group through forceExit.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends LinearLayout implements TIMMessageListener {

    public interface GroupModifyCallback {
        void modifyName(String newGroupName);

        void forceExit(String groupId);
    }

    private final TitleBarLayout mTitleBar;
    private final ScrollView mScrollView;
    private final MessageLayout mMessageLayout;
    private final LinearLayout mInputLayout;
    private final EditText mInput;
    private final Button mSend;
    private ChatInfo mChatInfo;
    private TIMConversation mConversation;
    private GroupModifyCallback mCallback;

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mScrollView = new ScrollView(context);
        mMessageLayout = new MessageLayout(context);
        mScrollView.addView(mMessageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mInputLayout = new LinearLayout(context);
        mInputLayout.setOrientation(HORIZONTAL);
        mInput = new EditText(context);
        mInput.setHint("请输入消息");
        mInputLayout.addView(mInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSend = new Button(context);
        mSend.setText("发送");
        mInputLayout.addView(mSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mInputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Back in the title bar closes the screen; the send button sends the typed text. */
    public void initDefault() {
        mTitleBar.setOnLeftClickListener(v -> {
            if (getContext() instanceof Activity) ((Activity) getContext()).finish();
        });
        mSend.setOnClickListener(v -> sendTypedText());
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        mTitleBar.setTitle(chatInfo.getChatName());
        mConversation = TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId());
        TIMManager.getInstance().addMessageListener(this);
        loadMessages();
    }

    public void setCallback(GroupModifyCallback callback) {
        mCallback = callback;
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public void exitChat() {
        TIMManager.getInstance().removeMessageListener(this);
        if (mConversation != null) mConversation.setReadMessage(null, null);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        mInput.clearFocus();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TIMManager.getInstance().removeMessageListener(this);
    }

    private void loadMessages() {
        if (mConversation == null) return;
        // This stub loads every stored message at once; the real kit's chat layout loads the
        // history page by page.
        List<TIMMessage> newestFirst = mConversation.getLastMsgs(Integer.MAX_VALUE);
        List<MessageInfo> infos = new ArrayList<>();
        for (int i = newestFirst.size() - 1; i >= 0; i--) {
            infos.add(MessageInfoUtil.TIMMessage2MessageInfo(newestFirst.get(i)));
        }
        mMessageLayout.setData(infos);
        mConversation.setReadMessage(null, null);
        mScrollView.post(() -> mScrollView.fullScroll(ScrollView.FOCUS_DOWN));
    }

    private void sendTypedText() {
        String text = mInput.getText().toString().trim();
        if (text.isEmpty() || mConversation == null) return;
        mInput.setText("");
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        mConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), "发送失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                loadMessages();
            }
        });
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        if (mChatInfo == null) return false;
        boolean mine = false;
        for (TIMMessage msg : msgs) {
            TIMConversation conv = msg.getConversation();
            TIMElem elem = msg.getElement(0);
            if (conv.getType() == mChatInfo.getType() && conv.getPeer().equals(mChatInfo.getId())) {
                mine = true;
                if (elem instanceof TIMGroupTipsElem) {
                    String name = ((TIMGroupTipsElem) elem).getGroupName();
                    if (name != null && !name.equals(mChatInfo.getChatName())) {
                        mChatInfo.setChatName(name);
                        mTitleBar.setTitle(name);
                        if (mCallback != null) mCallback.modifyName(name);
                    }
                }
            } else if (elem instanceof TIMGroupSystemElem && conv.getType() == TIMConversationType.System) {
                TIMGroupSystemElem sys = (TIMGroupSystemElem) elem;
                boolean gone = sys.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_KICK_OFF_FROM_GROUP_TYPE
                        || sys.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE;
                if (gone && sys.getGroupId().equals(mChatInfo.getId()) && mCallback != null) {
                    mCallback.forceExit(sys.getGroupId());
                }
            }
        }
        if (mine) loadMessages();
        return false;
    }
}
