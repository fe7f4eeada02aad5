/*
 * Connects an ordering screen to its presenter; the order takes goods id, quantity and remark as
 * strings and has only a success callback.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;

/**
 * 下单Contract
 */
public interface SupplyDemandOrderContract {
    interface IView extends BaseView {
        void orderSuccess();
    }

    interface Presenter extends BasePresenter<IView> {
        // 下单
        void order(String goodsId, String quantity, String remark);
    }
}
