/*
 * Connects a paged list of common problems to its presenter; the view reuses the generic
 * paged-list view, typed to the problem model.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadPageListDataView;
import com.melnodex.module.me.model.CommonProblem;

/**
 * 常见问题列表Contract
 */
public interface CommonProblemListContract {
    interface IView extends ILoadPageListDataView<CommonProblem> {}

    interface Presenter extends BasePresenter<IView> {
        // 获取常见问题列表
        void getCommonProblemList();

    }
}
