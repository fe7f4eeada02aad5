/*
 * Pairs a paged list view of notice beans with a presenter that loads one page of a given type by
 * page number.
 */
package com.melnodex.module.jpushdemo.presenter;

import com.melnodex.base.model.BaseJPNoticeBean;
import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadPageListDataView;

public interface WarningListContract {

    interface IView extends ILoadPageListDataView<BaseJPNoticeBean>{

    }

    interface Presenter extends BasePresenter<IView>{

        void getList(String type, int pageNum);

    }

}
