/*
 * Connects a goods type search screen to its presenter; the search takes a keyword string, the
 * view also exposes its keywords, and results come back as a list of types.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;
import com.melnodex.module.goods.model.SupplyDemandType;

import java.util.List;

/**
 * 搜索商品品种列表Contract
 */
public interface SearchGoodsTypeListContract {
    interface IView extends BaseView {
        String keywords();

        void getGoodsTypeListSuccess(List<SupplyDemandType> list);
    }

    interface Presenter extends BasePresenter<IView> {
        // 搜索商品品种（搜索关键字）
        void searchGoodsTypeList(String keywords);
    }
}
