// Stand-in for the Tencent IM SDK (not served by any registry): the one in-process store behind the whole
// stand-in. It holds every user, each user's conversations with their messages, and every group, so that
// several accounts can talk inside one process. Results and new-message listeners are called through the
// main looper.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every account's conversations, messages and groups in static in-process maps, unlike the
 * Tencent IM SDK, which goes through its cloud service. send stamps a message, stores the sender's
 * copy and one copy per receiver, then posts the callback and the new-message batch to the main
 * looper, so results arrive only once that looper runs. reset empties the maps and the login state
 * but leaves seq and groupSeq counting on.
 */
final class ImStore {

    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID = 6017;
    static final int ERR_USER_NOT_FOUND = 70107;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_NOT_MEMBER = 10007;

    static final class Conv {
        TIMConversationType type;
        String peer;
        final List<TIMMessage> msgs = new ArrayList<>();
        long unread;
        long order;
    }

    static final class Group {
        String id;
        String name;
        String notification = "";
        String owner;
        final LinkedHashMap<String, TIMGroupMemberInfo> members = new LinkedHashMap<>();
    }

    static final Map<String, TIMUserProfile> users = new LinkedHashMap<>();
    /** owner -> (type/peer -> conversation) */
    static final Map<String, Map<String, Conv>> convs = new HashMap<>();
    static final Map<String, Group> groups = new LinkedHashMap<>();
    static final List<TIMMessageListener> listeners = new ArrayList<>();
    static String loginUser;
    /** Set by ImStandIn.runAs: the account the calls act as, while listeners stay with loginUser. */
    static String actingUser;
    static long seq;
    static int groupSeq;

    private ImStore() {
    }

    static String actor() {
        return actingUser != null ? actingUser : loginUser;
    }

    static TIMUserProfile user(String id) {
        TIMUserProfile p = users.get(id);
        if (p == null) {
            p = new TIMUserProfile();
            p.identifier = id;
            users.put(id, p);
        }
        return p;
    }

    static Conv conv(String owner, TIMConversationType type, String peer, boolean create) {
        Map<String, Conv> map = convs.get(owner);
        if (map == null) {
            if (!create) return null;
            map = new LinkedHashMap<>();
            convs.put(owner, map);
        }
        String key = type.name() + "/" + peer;
        Conv c = map.get(key);
        if (c == null && create) {
            c = new Conv();
            c.type = type;
            c.peer = peer;
            c.order = ++seq;
            map.put(key, c);
        }
        return c;
    }

    static boolean deleteConv(String owner, TIMConversationType type, String peer) {
        Map<String, Conv> map = convs.get(owner);
        return map != null && map.remove(type.name() + "/" + peer) != null;
    }

    /** Stores m as owner's copy in its conversation with peer, and queues it for the listeners. */
    static void place(String owner, TIMConversationType type, String peer, TIMMessage m, List<TIMMessage> notify) {
        m.owner = owner;
        m.convType = type;
        m.peer = peer;
        Conv c = conv(owner, type, peer, true);
        c.msgs.add(m);
        c.order = ++seq;
        // Only messages from others count, and only text ones raise unread; copies owned by any
        // account other than loginUser are stored but never dispatched.
        if (!m.isSelf()) {
            if (m.getElementCount() > 0 && m.getElement(0).getType() == TIMElemType.Text) {
                c.unread++;
            }
            if (owner.equals(loginUser)) {
                notify.add(m);
            }
        }
    }

    static TIMMessage copy(TIMMessage src) {
        TIMMessage m = new TIMMessage();
        m.elems.addAll(src.elems);
        m.sender = src.sender;
        m.timeMs = src.timeMs;
        m.msgId = src.msgId;
        return m;
    }

    static TIMMessage stamp(TIMMessage m, String sender) {
        m.sender = sender;
        m.timeMs = System.currentTimeMillis();
        m.msgId = "msg-" + (++seq);
        return m;
    }

    static void send(TIMConversation conv, TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        String from = conv.owner;
        if (from == null || !from.equals(actor())) {
            err(cb, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<String> to = new ArrayList<>();
        if (conv.type == TIMConversationType.C2C) {
            user(conv.peer);
            if (!conv.peer.equals(from)) to.add(conv.peer);
        } else if (conv.type == TIMConversationType.Group) {
            Group g = groups.get(conv.peer);
            if (g == null) {
                err(cb, ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (!g.members.containsKey(from)) {
                err(cb, ERR_NOT_MEMBER, "not a group member");
                return;
            }
            for (String member : g.members.keySet()) {
                if (!member.equals(from)) to.add(member);
            }
        } else {
            err(cb, ERR_INVALID, "cannot send to the system conversation");
            return;
        }
        List<TIMMessage> notify = new ArrayList<>();
        stamp(msg, from);
        place(from, conv.type, conv.peer, msg, notify);
        // In C2C a receiver's conversation is keyed by the sender, so user a sending to b lands in
        // b's conversation C2C/a.
        String peerForReceiver = conv.type == TIMConversationType.C2C ? from : conv.peer;
        for (String user : to) {
            place(user, conv.type, peerForReceiver, copy(msg), notify);
        }
        ok(cb, msg);
        dispatch(notify);
    }

    static void system(String owner, TIMGroupSystemElemType subtype, String groupId, List<TIMMessage> notify) {
        TIMMessage m = stamp(new TIMMessage(), "");
        m.addElement(new TIMGroupSystemElem(subtype, groupId));
        place(owner, TIMConversationType.System, "", m, notify);
    }

    static void renameTip(Group g, String opUser, List<TIMMessage> notify) {
        TIMMessage src = stamp(new TIMMessage(), "");
        src.addElement(new TIMGroupTipsElem(g.name, opUser));
        for (String member : g.members.keySet()) {
            place(member, TIMConversationType.Group, g.id, copy(src), notify);
        }
    }

    static void revoke(String msgId) {
        for (Map<String, Conv> map : convs.values()) {
            for (Conv c : map.values()) {
                for (TIMMessage m : c.msgs) {
                    if (msgId.equals(m.msgId)) m.status = TIMMessageStatus.HasRevoked;
                }
            }
        }
    }

    /** 0 when the acting user may use the group, else the error code. */
    static int check(Group g) {
        if (actor() == null) return ERR_NOT_LOGGED_IN;
        if (g == null) return ERR_GROUP_NOT_FOUND;
        if (!g.members.containsKey(actor())) return ERR_NOT_MEMBER;
        return 0;
    }

    static String desc(int code) {
        switch (code) {
            case ERR_NOT_LOGGED_IN:
                return "not logged in";
            case ERR_GROUP_NOT_FOUND:
                return "group not found";
            case ERR_NOT_MEMBER:
                return "not a group member or no permission";
            default:
                return "error " + code;
        }
    }

    static void dispatch(final List<TIMMessage> msgs) {
        if (msgs.isEmpty()) return;
        post(() -> {
            for (TIMMessageListener l : new ArrayList<>(listeners)) {
                // A listener returning true keeps the batch from reaching the listeners after it.
                if (l.onNewMessages(msgs)) break;
            }
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void ok(final TIMCallBack cb) {
        if (cb != null) post(cb::onSuccess);
    }

    static void err(final TIMCallBack cb, final int code, final String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    static <T> void ok(final TIMValueCallBack<T> cb, final T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    static void err(final TIMValueCallBack<?> cb, final int code, final String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    static void reset() {
        users.clear();
        convs.clear();
        groups.clear();
        listeners.clear();
        loginUser = null;
        actingUser = null;
    }
}
