// Stand-in for the Tencent IM SDK (not served by any registry): a tip shown inside a group conversation
// (here: the group was renamed).
package com.tencent.imsdk;

public class TIMGroupTipsElem extends TIMElem {
    private final String groupName;
    private final String opUser;

    TIMGroupTipsElem(String groupName, String opUser) {
        this.groupName = groupName;
        this.opUser = opUser;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOpUser() {
        return opUser;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupTips;
    }
}
