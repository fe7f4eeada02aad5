/*
 * Links an address picker to its presenter, which takes no arguments and hands back two lists of
 * area models together in one callback.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;
import com.melnodex.module.area.AreaModel;

import java.util.List;

/**
 * 全国省市区地址contract
 */
public interface AreaListContract {
    interface IView extends BaseView {

        // 获取到地址数据
        void getAreaListSuccess(List<AreaModel> list, List<AreaModel> listSub);

    }

    interface Presenter extends BasePresenter<IView> {

        // 执行获取地址数据
        void getAreaList();

    }
}
