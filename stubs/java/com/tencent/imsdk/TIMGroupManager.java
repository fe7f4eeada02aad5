// Stand-in for the Tencent IM SDK (not served by any registry): groups of the in-process store. Members get
// group system notices (invited, kicked off, quit) in their System conversation, and a rename puts a tip
// into every member's group conversation. ext.group.TIMGroupManagerExt hands its calls on to this class.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public static class CreateGroupParam {
        final String type;
        final String name;
        List<TIMGroupMemberInfo> members = new ArrayList<>();

        public CreateGroupParam(String type, String name) {
            // The type is stored but never read, so every group here behaves the same. The real
            // SDK creates a group of the given type, such as private, public or chat room, and
            // each type has its own join and permission rules.
            this.type = type;
            this.name = name;
        }

        public void setMembers(List<TIMGroupMemberInfo> members) {
            this.members = members;
        }
    }

    /** The acting user becomes the owner; the result is the new group id. */
    public void createGroup(CreateGroupParam param, TIMValueCallBack<String> cb) {
        String me = ImStore.actor();
        if (me == null) {
            ImStore.err(cb, ImStore.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        ImStore.Group g = new ImStore.Group();
        g.id = "@TGS#" + (++ImStore.groupSeq);
        g.name = param.name;
        g.owner = me;
        TIMGroupMemberInfo owner = new TIMGroupMemberInfo(me);
        owner.role = TIMGroupMemberInfo.ROLE_OWNER;
        g.members.put(me, owner);
        ImStore.groups.put(g.id, g);
        List<TIMMessage> notify = new ArrayList<>();
        ImStore.conv(me, TIMConversationType.Group, g.id, true);
        for (TIMGroupMemberInfo m : param.members) {
            addMember(g, m.getUser(), me, notify);
        }
        ImStore.ok(cb, g.id);
        ImStore.dispatch(notify);
    }

    private static boolean addMember(ImStore.Group g, String id, String opUser, List<TIMMessage> notify) {
        if (g.members.containsKey(id)) return false;
        ImStore.user(id);
        g.members.put(id, new TIMGroupMemberInfo(id));
        ImStore.conv(id, TIMConversationType.Group, g.id, true);
        ImStore.system(id, TIMGroupSystemElemType.TIM_GROUP_SYSTEM_INVITED_TO_GROUP_TYPE, g.id, notify);
        return true;
    }

    public void getGroupMembersInfo(String groupId, List<String> identifiers, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        ImStore.Group g = ImStore.groups.get(groupId);
        int code = ImStore.check(g);
        if (code != 0) {
            ImStore.err(cb, code, ImStore.desc(code));
            return;
        }
        List<TIMGroupMemberInfo> out = new ArrayList<>();
        for (String id : identifiers) {
            TIMGroupMemberInfo m = g.members.get(id);
            if (m != null) out.add(m);
        }
        ImStore.ok(cb, out);
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        ImStore.Group g = ImStore.groups.get(groupId);
        int code = ImStore.check(g);
        if (code != 0) {
            ImStore.err(cb, code, ImStore.desc(code));
            return;
        }
        ImStore.ok(cb, new ArrayList<>(g.members.values()));
    }

    /** The acting user leaves; it and the remaining members get a quit notice. */
    public void quitGroup(String groupId, TIMCallBack cb) {
        ImStore.Group g = ImStore.groups.get(groupId);
        int code = ImStore.check(g);
        if (code != 0) {
            ImStore.err(cb, code, ImStore.desc(code));
            return;
        }
        String me = ImStore.actor();
        g.members.remove(me);
        if (g.members.isEmpty()) ImStore.groups.remove(groupId);
        List<TIMMessage> notify = new ArrayList<>();
        ImStore.system(me, TIMGroupSystemElemType.TIM_GROUP_SYSTEM_QUIT_GROUP_TYPE, groupId, notify);
        for (String member : g.members.keySet()) {
            ImStore.system(member, TIMGroupSystemElemType.TIM_GROUP_SYSTEM_QUIT_GROUP_TYPE, groupId, notify);
        }
        ImStore.ok(cb);
        ImStore.dispatch(notify);
    }

    /** Any member may invite; the result lists every asked identifier. */
    public void inviteGroupMember(String groupId, List<String> identifiers, TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        ImStore.Group g = ImStore.groups.get(groupId);
        int code = ImStore.check(g);
        if (code != 0) {
            ImStore.err(cb, code, ImStore.desc(code));
            return;
        }
        List<TIMMessage> notify = new ArrayList<>();
        List<TIMGroupMemberResult> out = new ArrayList<>();
        for (String id : identifiers) {
            addMember(g, id, ImStore.actor(), notify);
            out.add(new TIMGroupMemberResult(id));
        }
        ImStore.ok(cb, out);
        ImStore.dispatch(notify);
    }

    /** Only the owner removes members; the result lists the removed ones, who get a kick-off notice. */
    public void deleteGroupMember(String groupId, List<String> identifiers, TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        ImStore.Group g = ImStore.groups.get(groupId);
        int code = ImStore.check(g);
        // Only the owner gets past this check. The real service also lets group admins remove
        // members, a role this stub never assigns.
        if (code == 0 && !g.owner.equals(ImStore.actor())) code = ImStore.ERR_NOT_MEMBER;
        if (code != 0) {
            ImStore.err(cb, code, ImStore.desc(code));
            return;
        }
        List<TIMMessage> notify = new ArrayList<>();
        List<TIMGroupMemberResult> out = new ArrayList<>();
        for (String id : identifiers) {
            if (!id.equals(g.owner) && g.members.remove(id) != null) {
                ImStore.system(id, TIMGroupSystemElemType.TIM_GROUP_SYSTEM_KICK_OFF_FROM_GROUP_TYPE, groupId, notify);
                out.add(new TIMGroupMemberResult(id));
            }
        }
        ImStore.ok(cb, out);
        ImStore.dispatch(notify);
    }

    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> cb) {
        List<TIMGroupDetailInfoResult> out = new ArrayList<>();
        for (String id : groupIds) {
            ImStore.Group g = ImStore.groups.get(id);
            int code = ImStore.check(g);
            if (code != 0) {
                ImStore.err(cb, code, ImStore.desc(code));
                return;
            }
            out.add(new TIMGroupDetailInfoResult(g.name, g.notification));
        }
        ImStore.ok(cb, out);
    }

    /** A null value leaves that field as it is. */
    public void modifyGroupInfo(String groupId, String name, String notification, TIMCallBack cb) {
        ImStore.Group g = ImStore.groups.get(groupId);
        int code = ImStore.check(g);
        if (code != 0) {
            ImStore.err(cb, code, ImStore.desc(code));
            return;
        }
        List<TIMMessage> notify = new ArrayList<>();
        if (notification != null) g.notification = notification;
        if (name != null && !name.equals(g.name)) {
            g.name = name;
            ImStore.renameTip(g, ImStore.actor(), notify);
        }
        ImStore.ok(cb);
        ImStore.dispatch(notify);
    }

    /** A member sets its own name card; the owner may set anyone's. */
    public void modifyMemberNameCard(String groupId, String identifier, String nameCard, TIMCallBack cb) {
        ImStore.Group g = ImStore.groups.get(groupId);
        int code = ImStore.check(g);
        TIMGroupMemberInfo m = code == 0 ? g.members.get(identifier) : null;
        if (code == 0 && (m == null || !(identifier.equals(ImStore.actor()) || g.owner.equals(ImStore.actor())))) {
            code = ImStore.ERR_NOT_MEMBER;
        }
        if (code != 0) {
            ImStore.err(cb, code, ImStore.desc(code));
            return;
        }
        m.nameCard = nameCard;
        ImStore.ok(cb);
    }
}
