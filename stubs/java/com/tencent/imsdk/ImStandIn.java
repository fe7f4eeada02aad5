// Stand-in for the Tencent IM SDK (not served by any registry): the entry point that tests and the start
// use on the in-process store -- to add a profile, to act as another account (its messages then reach the
// logged-in account's conversations and listeners), to dissolve a group as the app's server does, and to
// empty the store.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public final class ImStandIn {
    private ImStandIn() {
    }

    /** Creates or updates an account's profile. */
    public static void putUser(String identifier, String nickName, String faceUrl) {
        TIMUserProfile p = ImStore.user(identifier);
        p.nickName = nickName == null ? "" : nickName;
        p.faceUrl = faceUrl == null ? "" : faceUrl;
    }

    /** Runs action with every SDK call acting as userId; listeners keep serving the logged-in account. */
    public static void runAs(String userId, Runnable action) {
        String before = ImStore.actingUser;
        ImStore.user(userId);
        ImStore.actingUser = userId;
        try {
            action.run();
        } finally {
            ImStore.actingUser = before;
        }
    }

    /**
     * Sends a text from fromUser to peer (a user id for C2C, a group id for Group). The message is stored
     * at once; the receivers' listeners run when the main looper is idled. Returns the sender's copy, or
     * null when the send was refused (e.g. fromUser is not in the group).
     */
    public static TIMMessage sendText(String fromUser, TIMConversationType type, String peer, String text) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        runAs(fromUser, () -> TIMManager.getInstance().getConversation(type, peer).sendMessage(msg, null));
        return msg.getConversation() == null ? null : msg;
    }

    /** Dissolves a group; every member gets a delete-group notice. */
    public static void dismissGroup(String groupId) {
        ImStore.Group g = ImStore.groups.remove(groupId);
        if (g == null) return;
        List<TIMMessage> notify = new ArrayList<>();
        for (String member : g.members.keySet()) {
            ImStore.system(member, TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE, groupId, notify);
        }
        ImStore.dispatch(notify);
    }

    /** Forgets every account, conversation, group, listener and login. */
    public static void reset() {
        ImStore.reset();
    }
}
