/*
 * Links a supply or demand publishing screen to its presenter, which receives one request body and
 * reports back to the view only through a success callback.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;
import com.melnodex.module.goods.model.AddSupplyDemandBody;

/**
 * 发布、求购Contract
 */
public interface AddSupplyDemandContract {
    interface IView extends BaseView {
        // 发布、求购成功
        void addSupplyDemandSuccess();
    }

    interface Presenter extends BasePresenter<IView> {
        // 发布、求购
        void addSupplyDemand(AddSupplyDemandBody body);
    }
}
