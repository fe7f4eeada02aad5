/*
 * Links a release type list to its presenter through one argument-free request and a callback that
 * returns the list of release types.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;
import com.melnodex.module.goods.model.ReleaseType;

import java.util.List;

/**
 * 发布类型列表Contract
 */
public interface ReleaseTypeListContract {
    interface IView extends BaseView {
        void getReleaseTypeSuccess(List<ReleaseType> list);
    }

    interface Presenter extends BasePresenter<IView> {
        // 发布类型列表
        void getReleaseTypeLst();
    }
}
