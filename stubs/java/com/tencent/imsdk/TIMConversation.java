// Stand-in for the Tencent IM SDK (not served by any registry): one account's conversation with a user
// (C2C, peer = user id), a group (Group, peer = group id) or the system (System, peer = "").
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    final String owner;
    final TIMConversationType type;
    final String peer;

    TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public String getGroupName() {
        ImStore.Group g = type == TIMConversationType.Group ? ImStore.groups.get(peer) : null;
        return g != null ? g.name : "";
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        ImStore.send(this, msg, cb);
    }

    public TIMMessage getLastMsg() {
        ImStore.Conv c = ImStore.conv(owner, type, peer, false);
        return c == null || c.msgs.isEmpty() ? null : c.msgs.get(c.msgs.size() - 1);
    }

    /** Up to count stored messages, newest first. */
    public List<TIMMessage> getLastMsgs(long count) {
        List<TIMMessage> out = new ArrayList<>();
        ImStore.Conv c = ImStore.conv(owner, type, peer, false);
        if (c != null) {
            for (int i = c.msgs.size() - 1; i >= 0 && out.size() < count; i--) {
                out.add(c.msgs.get(i));
            }
        }
        return out;
    }

    public long getUnreadMessageNum() {
        ImStore.Conv c = ImStore.conv(owner, type, peer, false);
        return c == null ? 0 : c.unread;
    }

    /** Marks the whole conversation read. */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack cb) {
        ImStore.Conv c = ImStore.conv(owner, type, peer, false);
        if (c != null) c.unread = 0;
        ImStore.ok(cb);
    }

    /** Marks every copy of one's own message revoked. */
    public void revokeMessage(TIMMessage msg, TIMCallBack cb) {
        if (owner == null || !owner.equals(ImStore.actor()) || !owner.equals(msg.sender)) {
            ImStore.err(cb, ImStore.ERR_INVALID, "only one's own message can be revoked");
            return;
        }
        ImStore.revoke(msg.msgId);
        ImStore.ok(cb);
    }
}
