// Stand-in for the Tencent IM SDK (not served by any registry): login, conversations and new-message
// listeners of the in-process store.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!ImStore.listeners.contains(listener)) ImStore.listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        ImStore.listeners.remove(listener);
    }

    /** Any identifier may log in; its account is created on first use. The signature is not checked. */
    public void login(String identifier, String userSig, TIMCallBack cb) {
        if (identifier == null || identifier.isEmpty()) {
            ImStore.err(cb, ImStore.ERR_INVALID, "empty identifier");
            return;
        }
        ImStore.user(identifier);
        ImStore.loginUser = identifier;
        ImStore.ok(cb);
    }

    public void logout(TIMCallBack cb) {
        ImStore.loginUser = null;
        ImStore.ok(cb);
    }

    public String getLoginUser() {
        return ImStore.loginUser;
    }

    /** The acting user's conversations, the most recently active first. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> out = new ArrayList<>();
        String owner = ImStore.actor();
        Map<String, ImStore.Conv> map = owner == null ? null : ImStore.convs.get(owner);
        if (map == null) return out;
        List<ImStore.Conv> list = new ArrayList<>(map.values());
        Collections.sort(list, (a, b) -> Long.compare(b.order, a.order));
        for (ImStore.Conv c : list) {
            out.add(new TIMConversation(owner, c.type, c.peer));
        }
        return out;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(ImStore.actor(), type, peer);
    }

    public boolean deleteConversation(TIMConversationType type, String peer) {
        return ImStore.actor() != null && ImStore.deleteConv(ImStore.actor(), type, peer);
    }
}
