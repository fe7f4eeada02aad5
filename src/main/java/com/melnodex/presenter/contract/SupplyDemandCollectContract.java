/*
 * Connects a favourite action to its presenter, which takes a goods id and reports only success to
 * the view.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;

/**
 * 运营_供求收藏Contract
 */
public interface SupplyDemandCollectContract {

    interface IView extends BaseView {
        void collectSuccess();
    }

    interface Presenter extends BasePresenter<IView> {
        void collect(String goodsId);

    }
}
