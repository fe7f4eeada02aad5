// Stand-in for the Tencent IM SDK (not served by any registry): a group's details.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult {
    private final String groupId;
    private final String groupName;
    private final String groupNotification;

    public TIMGroupDetailInfoResult(String groupId, String groupName, String groupNotification) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupNotification = groupNotification;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNotification() {
        return groupNotification;
    }
}
