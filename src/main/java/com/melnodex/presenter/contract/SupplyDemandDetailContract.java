/*
 * Links a supply or demand detail screen, built on a loading view, to its presenter, which fetches
 * one entry by id and returns its model.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadView;
import com.melnodex.module.goods.model.SupplyDemandModel;

/**
 * 供求详情Contract
 */
public interface SupplyDemandDetailContract {
    interface IView extends ILoadView {

        void getSupplyDemandDetailsSuccess(SupplyDemandModel supplyDemand);
    }

    interface Presenter extends BasePresenter<IView> {
        // 供求详情
        void getSupplyDemandDetails(String Id);
    }
}
