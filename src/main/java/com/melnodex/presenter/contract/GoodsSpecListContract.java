/*
 * Links a goods spec list to its presenter; the request takes no arguments, the view exposes the
 * goods id through a getter, and the spec list comes back in one callback.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;
import com.melnodex.module.goods.model.GoodsSpecModel;

import java.util.List;

/**
 * 商品规格列表Contract
 */
public interface GoodsSpecListContract {
    interface IView extends BaseView {
        String getGoodsId();
        void getGoodsSpecListSuccess(List<GoodsSpecModel> list);
    }

    interface Presenter extends BasePresenter<IView> {

        // 获取商品规格列表
        void getGoodsSpecList();
    }
}
