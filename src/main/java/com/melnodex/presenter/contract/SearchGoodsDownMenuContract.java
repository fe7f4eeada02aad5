/*
 * Links a goods search drop-down menu to its presenter. The view builds five menu panels through
 * its init methods and receives a title list and a view list to display.
 */
package com.melnodex.presenter.contract;

import android.view.View;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;

import java.util.List;

/**
 * 搜索商品的下拉菜单Contract
 */
public interface SearchGoodsDownMenuContract {
    interface IView extends BaseView {
        View initSortView();
        View initAreaView();
        View initClassView();
        View initFilterView();
        View initTypeView();
        void getDownMenuDataSuccess(List<String> titleList, List<View> viewList);
    }

    interface Presenter extends BasePresenter<IView> {
        // 获取搜索商品的下拉菜单数据
        void getDownMenuData();
    }
}
