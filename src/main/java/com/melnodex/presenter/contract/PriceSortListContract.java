/*
 * Links a latest price list screen to its presenter through one argument-free request and one
 * callback carrying the list of price models.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;
import com.melnodex.module.goods.model.PriceSortModel;

import java.util.List;

/**
 * 商品最新价格列表Contract
 */
public interface PriceSortListContract {
    interface IView extends BaseView {

        void getPriceSortSuccess(List<PriceSortModel> list);
    }

    interface Presenter extends BasePresenter<IView> {
        void getPriceSortList();
    }
}
