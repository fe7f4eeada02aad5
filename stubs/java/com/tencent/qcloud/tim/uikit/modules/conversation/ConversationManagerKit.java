// Stand-in for the Tencent TUIKit UI kit (not served by any registry): loads the logged-in account's C2C and
// group conversations (title, icon, last message, unread count) from the IM SDK stand-in into its one
// provider (each load refills the same list), and keeps which of them each account has pinned in the app's
// shared preferences. Deleting removes the conversation from the SDK store as well.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.LinkedHashSet;
import java.util.Set;

public class ConversationManagerKit {
    private static final String TAG = "ConversationManagerKit";
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private static final String TOP_PREFS = "tuikit_top_conversations";
    private ConversationProvider mProvider;

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** The ids of the conversations the login user pinned (a copy). */
    private Set<String> tops() {
        Context context = TUIKit.getAppContext();
        if (context == null) return new LinkedHashSet<>();
        return new LinkedHashSet<>(context.getSharedPreferences(TOP_PREFS, Context.MODE_PRIVATE)
                .getStringSet(String.valueOf(TIMManager.getInstance().getLoginUser()), new LinkedHashSet<String>()));
    }

    private void setTop(String id, boolean isTop) {
        Context context = TUIKit.getAppContext();
        if (context == null) return;
        Set<String> set = tops();
        if (isTop) {
            set.add(id);
        } else {
            set.remove(id);
        }
        context.getSharedPreferences(TOP_PREFS, Context.MODE_PRIVATE).edit()
                .putStringSet(String.valueOf(TIMManager.getInstance().getLoginUser()), set).apply();
    }

    /** onSuccess gets a ConversationProvider. */
    public void loadConversation(final IUIKitCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TIMManager.getInstance().getLoginUser() == null) {
            main.post(() -> callBack.onError(TAG, 6014, "not logged in"));
            return;
        }
        if (mProvider == null) mProvider = new ConversationProvider();
        final ConversationProvider provider = mProvider;
        provider.clear();
        for (TIMConversation conv : TIMManager.getInstance().getConversationList()) {
            if (conv.getType() != TIMConversationType.System) provider.add(toInfo(conv));
        }
        provider.sort();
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
        setTop(id, isTop);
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
        setTop(conversation.getId(), false);
        if (mProvider != null) mProvider.remove(conversation);
    }
}
