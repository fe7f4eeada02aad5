/*
 * Pairs a loading view that receives one notice bean with a presenter that fetches that bean by a
 * type string and an id.
 */
package com.melnodex.module.jpushdemo.presenter;

import com.melnodex.base.model.BaseJPNoticeBean;
import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadView;

public interface WarningDetailsContract {

    interface IView extends ILoadView{

        void getDetailsSuccess(BaseJPNoticeBean bean);

    }

    interface Presenter extends BasePresenter<IView>{

        void getData(String type, String id);

    }

}
