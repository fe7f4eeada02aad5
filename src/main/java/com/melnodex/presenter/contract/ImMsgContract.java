/*
 * Connects a conversation list, built on the generic paged-list view of the chat toolkit's
 * conversation type, to its presenter. The presenter loads sessions and filters a given list by
 * name, returning the result. It also pins or deletes one item, taking the item's list position
 * along with it.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadPageListDataView;
import com.melnodex.module.im.model.ImContactInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public interface ImMsgContract {
    interface IView extends ILoadPageListDataView<ConversationInfo> {

        void getImMsgList(List<ImContactInfo> list);
    }

    interface Presenter extends BasePresenter<IView> {

        // 加载会话数据
        void loadSessionData();

        // 搜索（源数据，关键字）
        List<ConversationInfo> search(List<ConversationInfo> list, String name);

        // 设置置顶（位置，会话数据）
        void setSessionTop(int position, ConversationInfo item);

        // 删除消息（位置，会话数据）
        void deleteSession(int position, ConversationInfo item);

    }
}
