// Stand-in for the Tencent IM SDK (not served by any registry): one member's result of an invite or removal.
package com.tencent.imsdk.ext.group;

public class TIMGroupMemberResult {
    private final String user;

    public TIMGroupMemberResult(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }
}
