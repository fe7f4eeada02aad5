// Stand-in for the Tencent IM SDK (not served by any registry): user profiles of the in-process store.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** The known profile, or null for an unknown account. */
    public TIMUserProfile queryUserProfile(String identifier) {
        TIMUserProfile p = ImStore.users.get(identifier);
        return p == null ? null : p.copy();
    }

    /**
     * forceUpdate is ignored and profiles always come from the in-process store. In the real SDK,
     * passing true fetches the profiles from the server instead of the local cache.
     */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> cb) {
        List<TIMUserProfile> out = new ArrayList<>();
        for (String id : identifiers) {
            TIMUserProfile p = ImStore.users.get(id);
            if (p == null) {
                ImStore.err(cb, ImStore.ERR_USER_NOT_FOUND, "user not found: " + id);
                return;
            }
            out.add(p.copy());
        }
        ImStore.ok(cb, out);
    }

    /** Keys: "Tag_Profile_IM_Nick" and "Tag_Profile_IM_Image". */
    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack cb) {
        String me = ImStore.actor();
        if (me == null) {
            ImStore.err(cb, ImStore.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        TIMUserProfile p = ImStore.user(me);
        if (profile.containsKey("Tag_Profile_IM_Nick")) p.nickName = String.valueOf(profile.get("Tag_Profile_IM_Nick"));
        if (profile.containsKey("Tag_Profile_IM_Image")) p.faceUrl = String.valueOf(profile.get("Tag_Profile_IM_Image"));
        ImStore.ok(cb);
    }
}
