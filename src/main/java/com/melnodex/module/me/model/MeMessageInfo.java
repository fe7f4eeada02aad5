/*
 * Wraps a list of message items with a flag saying whether new information is present. The
 * constructor and the setter keep the given list reference itself, so later changes made through
 * that reference show through this object.
 */
package com.melnodex.module.me.model;

import java.util.List;

public class MeMessageInfo {
    private boolean isNewInfo;
    private List<MeMessageInfoItem> mMeMessageInfoItems;

    public MeMessageInfo(boolean isNewInfo, List<MeMessageInfoItem> meMessageInfoItems) {
        this.isNewInfo = isNewInfo;
        mMeMessageInfoItems = meMessageInfoItems;
    }

    public boolean isNewInfo() {
        return isNewInfo;
    }

    public void setNewInfo(boolean newInfo) {
        isNewInfo = newInfo;
    }

    public List<MeMessageInfoItem> getMeMessageInfoItems() {
        return mMeMessageInfoItems;
    }

    public void setMeMessageInfoItems(List<MeMessageInfoItem> meMessageInfoItems) {
        mMeMessageInfoItems = meMessageInfoItems;
    }
}
