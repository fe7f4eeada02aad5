// Stand-in for the Tencent IM SDK (not served by any registry): a message. Each account holds its own copy
// of a sent message in its own conversation; the copies share one message id.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    final List<TIMElem> elems = new ArrayList<>();
    String owner;
    TIMConversationType convType;
    String peer;
    String sender;
    long timeMs;
    String msgId = "";
    TIMMessageStatus status = TIMMessageStatus.SendSucc;

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public int getElementCount() {
        return elems.size();
    }

    /** The conversation holding this copy; null before the message is sent. */
    public TIMConversation getConversation() {
        return owner == null ? null : new TIMConversation(owner, convType, peer);
    }

    public String getSender() {
        return sender;
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return timeMs / 1000;
    }

    public boolean isSelf() {
        return owner == null || owner.equals(sender);
    }

    public TIMMessageStatus status() {
        return status;
    }

    /** Deletes this copy from its conversation. */
    public boolean remove() {
        ImStore.Conv c = owner == null ? null : ImStore.conv(owner, convType, peer, false);
        return c != null && c.msgs.remove(this);
    }
}
