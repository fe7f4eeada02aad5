/*
 * Declares two presenter and view pairs. One serves a paged message list that can also reset its
 * grouping flags. The other fetches a single message by id and passes the item to the detail
 * view's callback.
 */
package com.melnodex.module.me.presenter;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadPageListDataView;
import com.melnodex.module.me.model.MeMessageInfoItem;

public class MeMessageContract {
    public interface Presenter extends BasePresenter<IView>{
        void getMeMessageList(int type);
        void clearFlag();
    }

    public interface MessagePresenter extends BasePresenter<IMessageDetailView>{
        void getMeMessageDetail(String tranId);
    }

    public interface IView extends ILoadPageListDataView<MeMessageInfoItem>{
    }

    public interface IMessageDetailView extends ILoadPageListDataView<MeMessageInfoItem>{
        void getMeMessageDetail(MeMessageInfoItem meMessageInfoItem);
    }
}
