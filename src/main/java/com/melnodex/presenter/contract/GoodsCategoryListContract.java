/*
 * Connects a goods category screen to its presenter; one argument-free request is answered by a
 * single callback that carries both the category list and the type list.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;
import com.melnodex.module.goods.model.SupplyDemandCategoryModel;
import com.melnodex.module.goods.model.SupplyDemandType;

import java.util.List;

public interface GoodsCategoryListContract {
    interface IView extends BaseView {
        // 获取商品品种分类
        void getGoodsCategoryListSuccess(List<SupplyDemandCategoryModel> categoryModels, List<SupplyDemandType> typeModels);
    }

    interface Presenter extends BasePresenter<IView> {
        // 获取商品品种
        void getGoodsCategoryList();
    }
}
