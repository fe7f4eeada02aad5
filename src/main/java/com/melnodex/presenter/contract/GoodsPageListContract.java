/*
 * Connects a paged supply and demand list to its presenter. Each filter setter returns the
 * presenter itself, so title, type, area, fish type, price sort, price range, spec and unit can be
 * chained before the list request is made. The view also exposes a keyword getter.
 */
package com.melnodex.presenter.contract;

import com.melnodex.api.ApiParams;
import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadPageListDataView;
import com.melnodex.module.goods.model.SupplyDemandModel;

/**
 * 供求列表contract
 */
public interface GoodsPageListContract {

    interface IView extends ILoadPageListDataView<SupplyDemandModel> {
        String keyword();
    }

    interface Presenter extends BasePresenter<IView> {
        // 设置关键字搜索
        Presenter title(String title);
        // 设置供求类型
        Presenter type(int type);
        // 设置地区
        Presenter dealArea(String dealArea);
        // 设置区域内鱼种Id
        Presenter seafoodTypeId(String seafoodTypeId);
        // 设置价格排序
        Presenter priceSort(String price);
        // 设置开始价格
        Presenter minPrice(float minPrice);
        // 设置结束价格
        Presenter maxPrice(float maxPrice);
        // 设置规格
        Presenter spec(String spec);
        // 设置单位
        Presenter unit(String unit);
        // 获取apiParams
        ApiParams.Builder apiParams();
        // 获取keyword搜索内容的供求列表
        void getGoodsList(int type);
    }
}
