/*
 * Connects a paged supply-list presenter to a view that shows SupplyDemandModel items and provides
 * the audit status, supply type and time sort filters.
 */
package com.melnodex.module.me.presenter;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadPageListDataView;
import com.melnodex.module.goods.model.SupplyDemandModel;

public interface MeSupplyContract {
    interface Presenter extends BasePresenter<IView>{
        void getMeSupplyList(int page);
    }

    interface IView extends ILoadPageListDataView<SupplyDemandModel>{
        int getAuditStatus();
        int getSupplyType();
        int getTimeSort();
    }

}
