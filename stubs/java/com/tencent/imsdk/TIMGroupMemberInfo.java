// Stand-in for the Tencent IM SDK (not served by any registry): a group member; role 400 is the owner,
// 200 a normal member.
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    static final int ROLE_OWNER = 400;
    static final int ROLE_NORMAL = 200;

    private final String user;
    int role = ROLE_NORMAL;
    String nameCard = "";

    public TIMGroupMemberInfo(String identifier) {
        this.user = identifier;
    }

    public String getUser() {
        return user;
    }

    public int getRole() {
        return role;
    }

    public String getNameCard() {
        return nameCard;
    }
}
