// Stand-in for the Tencent IM SDK (not served by any registry): a group's details.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult {
    private final String groupName;
    private final String groupNotification;

    public TIMGroupDetailInfoResult(String groupName, String groupNotification) {
        this.groupName = groupName;
        this.groupNotification = groupNotification;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNotification() {
        return groupNotification;
    }
}
