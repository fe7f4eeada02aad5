/*
 * Links a search screen to its presenter for hot keywords and locally kept search records. Only
 * the hot keyword request has a view callback. Adding and clearing records have no callback in
 * this contract.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadView;
import com.melnodex.module.goods.model.SearchRecord;

import java.util.List;

/**
 * 热门搜索的关键字contract
 */
public interface HotSearchKeywordConstract {
    interface IView extends ILoadView {
        void hotSearchKeywordsSuccess(List<SearchRecord> result);
    }

    interface Presenter extends BasePresenter<IView> {
        // 获取热门搜索关键字
        void getHotSearchKeywords();

        // 添加搜索记录到本地
        void addLocationSearchRecord(String record);

        // 清空本地搜索记录
        void cleanLocationSearchRecord();
    }
}
