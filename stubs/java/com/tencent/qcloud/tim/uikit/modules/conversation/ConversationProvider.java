// Stand-in for the Tencent TUIKit UI kit (not served by any registry): the loaded conversation rows, pinned
// ones first, otherwise the most recently active first. Loading refills, pinning and deleting change this same list.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationProvider {
    private final List<ConversationInfo> mDataSource = new ArrayList<>();
    private final List<ConversationInfo> mLoadOrder = new ArrayList<>();

    public List<ConversationInfo> getDataSource() {
        return mDataSource;
    }

    void add(ConversationInfo info) {
        mDataSource.add(info);
        mLoadOrder.add(info);
    }

    void clear() {
        mDataSource.clear();
        mLoadOrder.clear();
    }

    void remove(ConversationInfo info) {
        mDataSource.remove(info);
    }

    void sort() {
        Collections.sort(mDataSource, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Integer.compare(mLoadOrder.indexOf(a), mLoadOrder.indexOf(b)));
    }
}
