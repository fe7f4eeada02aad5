// Stand-in for the Tencent TUIKit UI kit (not served by any registry): loads the logged-in account's C2C and
// group conversations (title, icon, last message, unread count) from the IM SDK stand-in, and keeps which of
// them each account has pinned. Deleting removes the conversation from the SDK store as well.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ConversationManagerKit {
    private static final String TAG = "ConversationManagerKit";
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    /** login user -> ids of the conversations it pinned */
    private final Map<String, Set<String>> mTops = new HashMap<>();
    private ConversationProvider mProvider;

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    private Set<String> tops() {
        String user = String.valueOf(TIMManager.getInstance().getLoginUser());
        Set<String> set = mTops.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            mTops.put(user, set);
        }
        return set;
    }

    /** onSuccess gets a ConversationProvider. */
    public void loadConversation(final IUIKitCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TIMManager.getInstance().getLoginUser() == null) {
            main.post(() -> callBack.onError(TAG, 6014, "not logged in"));
            return;
        }
        final ConversationProvider provider = new ConversationProvider();
        for (TIMConversation conv : TIMManager.getInstance().getConversationList()) {
            if (conv.getType() != TIMConversationType.System) provider.add(toInfo(conv));
        }
        provider.sort();
        mProvider = provider;
        main.post(() -> callBack.onSuccess(provider));
    }

    private ConversationInfo toInfo(TIMConversation conv) {
        ConversationInfo info = new ConversationInfo();
        String id = conv.getPeer();
        info.setId(id);
        info.setGroup(conv.getType() == TIMConversationType.Group);
        if (info.isGroup()) {
            String name = conv.getGroupName();
            info.setTitle(name == null || name.isEmpty() ? id : name);
            info.setIconUrl("");
        } else {
            TIMUserProfile p = TIMFriendshipManager.getInstance().queryUserProfile(id);
            info.setTitle(MessageInfoUtil.displayName(id));
            info.setIconUrl(p != null ? p.getFaceUrl() : "");
        }
        info.setLastMessage(MessageInfoUtil.TIMMessage2MessageInfo(conv.getLastMsg()));
        info.setUnRead((int) conv.getUnreadMessageNum());
        info.setTop(isTopConversation(id));
        return info;
    }

    /** Pins the conversation if it is not pinned, else unpins it. */
    public void setConversationTop(int index, ConversationInfo conversation) {
        boolean top = !isTopConversation(conversation.getId());
        conversation.setTop(top);
        setConversationTop(conversation.getId(), top);
    }

    public void setConversationTop(String id, boolean isTop) {
        if (isTop) {
            tops().add(id);
        } else {
            tops().remove(id);
        }
        if (mProvider != null) {
            for (ConversationInfo info : mProvider.getDataSource()) {
                if (id.equals(info.getId())) info.setTop(isTop);
            }
            mProvider.sort();
        }
    }

    public boolean isTopConversation(String id) {
        return tops().contains(id);
    }

    public void deleteConversation(int index, ConversationInfo conversation) {
        TIMManager.getInstance().deleteConversation(conversation.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C, conversation.getId());
        tops().remove(conversation.getId());
        if (mProvider != null) mProvider.remove(conversation);
    }
}
