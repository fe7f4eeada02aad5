/*
 * Connects a paged message list to its presenter; the request takes a page number and page size,
 * and the view supplies which message type to load.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadPageListDataView;
import com.melnodex.module.info.model.NewInfoEntity;
import com.melnodex.module.info.model.NewInfoType;

public interface NewInfoListContract {
    interface IView extends ILoadPageListDataView<NewInfoEntity> {

       NewInfoType getNewInfoType();
    }

    interface Presenter extends BasePresenter<IView> {
        // 获取消息列表(页码,每页显示数量);
        void getNewInfoList(int page, int pageSize);
    }

}
