// Stand-in for the app's back end: the chat side the server keeps (chat/*): friends and their
// remarks, do-not-disturb (black) lists, dissolved groups and the IM login config (handing it out also
// registers the customer-service account in the chat service). Accounts are phones.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.Server.fail;
import static stubs.server.Server.map;
import static stubs.server.Server.store;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(Map<String, Server.Route> routes) {
        routes.put("chat/getFriendList", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, String> f : friendsOf(u).entrySet()) {
                Map<String, Object> friend = store.users.get(f.getKey());
                list.add(map("customerId", u.get("id"), "friendId", friend.get("phone"), "friendRemark", f.getValue(),
                        "friendCustomer", customer(friend)));
            }
            return list;
        });
        routes.put("chat/addFriend", r -> {
            Map<String, Object> u = r.user();
            String account = r.need("friendAccount", "请输入手机号");
            Map<String, Object> friend = store.userByPhone(account);
            if (friend == null) {
                throw new Server.ApiError(Codes.NO_PLATFORM, Store.s(store.data, "inviteText"));
            }
            if (friend == u) {
                throw fail("不能添加自己为好友");
            }
            if (friendsOf(u).containsKey(friend.get("id"))) {
                throw fail("对方已经是您的好友");
            }
            friendsOf(u).put((String) friend.get("id"), null);
            friendsOf(friend).put((String) u.get("id"), null);
            r.msg = "添加成功";
            return null;
        });
        routes.put("chat/deleteFriend", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> friend = friend(u, r.need("friendAccount", "好友不存在"));
            friendsOf(u).remove(friend.get("id"));
            friendsOf(friend).remove(u.get("id"));
            r.msg = "删除成功";
            return null;
        });
        routes.put("chat/updateFriendRemark", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> friend = friend(u, r.need("friendAccount", "好友不存在"));
            friendsOf(u).put((String) friend.get("id"), r.p("friendRemark"));
            r.msg = "修改成功";
            return null;
        });
        routes.put("chat/getBlackList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String phone : blacksOf(r.user())) {
                Map<String, Object> b = store.userByPhone(phone);
                list.add(map("customerBlack", phone, "blackCustomer", b == null ? null : customer(b)));
            }
            return list;
        });
        routes.put("chat/addBlack", r -> {
            if (!blacksOf(r.user()).add(r.need("blackAccount", "请选择联系人"))) {
                throw fail("已在免打扰列表中");
            }
            r.msg = "设置成功";
            return null;
        });
        routes.put("chat/deleteBlack", r -> {
            if (!blacksOf(r.user()).remove(r.need("blackAccount", "请选择联系人"))) {
                throw fail("不在免打扰列表中");
            }
            r.msg = "移除成功";
            return null;
        });
        routes.put("chat/deleteGroup", r -> {
            String groupId = r.need("groupId", "群组不存在");
            if (!store.deletedGroups.add(groupId)) {
                throw fail("群组已解散");
            }
            // The chat service dissolves the group and tells its members.
            com.tencent.imsdk.ImStandIn.dismissGroup(groupId);
            r.msg = "群组已解散";
            return null;
        });
        routes.put("chat/getChatData", r -> {
            Map<String, Object> u = r.user();
            String phone = (String) u.get("phone");
            // The back end keeps its customer-service account registered in the chat service.
            com.google.gson.JsonObject service = store.data.getAsJsonObject("imConfig").getAsJsonObject("serviceAccount");
            com.tencent.imsdk.ImStandIn.putUser(Store.s(service, "identifier"), Store.s(service, "nickName"), Store.s(service, "faceUrl"));
            byte[] sig = MessageDigest.getInstance("SHA-256")
                    .digest((Store.s(store.data.getAsJsonObject("imConfig"), "secret") + phone).getBytes(StandardCharsets.UTF_8));
            return map("sdkAppId", store.data.getAsJsonObject("imConfig").get("sdkAppId"), "identifier", phone,
                    "userSig", Base64.getEncoder().encodeToString(sig));
        });
    }

    private static Map<String, String> friendsOf(Map<String, Object> u) {
        return store.friends.computeIfAbsent((String) u.get("id"), k -> new LinkedHashMap<>());
    }

    private static Set<String> blacksOf(Map<String, Object> u) {
        return store.blacks.computeIfAbsent((String) u.get("phone"), k -> new LinkedHashSet<>());
    }

    private static Map<String, Object> friend(Map<String, Object> u, String phone) {
        Map<String, Object> f = store.userByPhone(phone);
        if (f == null || !friendsOf(u).containsKey(f.get("id"))) {
            throw fail("对方不是您的好友");
        }
        return f;
    }

    /** ImContactCustomer / ImBlackInfo.BlackCustomer. */
    private static Map<String, Object> customer(Map<String, Object> u) {
        return map("id", u.get("id"), "nickName", u.get("nickName"), "head", u.get("head"), "phone", u.get("phone"));
    }
}
