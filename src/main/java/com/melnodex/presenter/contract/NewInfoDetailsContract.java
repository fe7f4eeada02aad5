/*
 * Links a message detail screen to its presenter, which fetches one entry by its id string and
 * returns it through a single success callback.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;
import com.melnodex.module.info.model.NewInfoEntity;

/**
 * 消息详情contract
 */
public interface NewInfoDetailsContract {
    interface IView extends BaseView {

        //获取消息详情
        void getNewInfoDetailsSuccess(NewInfoEntity newInfoEntity);
    }

    interface Presenter extends BasePresenter<IView> {
        // 获取消息详情(消息id)
        void getNewInfoDetails(String id);
    }

}
