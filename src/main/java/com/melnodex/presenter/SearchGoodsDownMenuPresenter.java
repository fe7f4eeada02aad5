/*
 * Assembles the goods-search drop-down menu by pairing five fixed tab titles with five popup views
 * that the attached view builds, then hands both lists back to the view in one call.
 */
package com.melnodex.presenter;

import android.view.View;

import com.melnodex.presenter.contract.SearchGoodsDownMenuContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SearchGoodsDownMenuPresenter implements SearchGoodsDownMenuContract.Presenter {

    @Inject
    public SearchGoodsDownMenuPresenter() {
    }

    SearchGoodsDownMenuContract.IView mIView;

    /**
     * The tab titles must stay in the same order as the popup views added in getDownMenuData,
     * because the two lists are passed as parallel lists.
     */
    public final String[] tabText = {"全部分类", "地区", "价格排序", "高级筛选", "供应"};


    @Override
    public void getDownMenuData() {
        if (mIView == null) {
            return;
        }
        // one popup view per tab, in the same order as tabText
        List<View> popupViews = new ArrayList<>();

        popupViews.add(mIView.initClassView());
        popupViews.add(mIView.initAreaView());
        popupViews.add(mIView.initSortView());
        popupViews.add(mIView.initFilterView());
        popupViews.add(mIView.initTypeView());

        // Arrays.asList wraps tabText, so the list the view receives is fixed-size and writes
        // through to this array.
        mIView.getDownMenuDataSuccess(Arrays.asList(tabText), popupViews);

    }

    @Override
    public void takeView(SearchGoodsDownMenuContract.IView view) {
        this.mIView = view;
    }

    @Override
    public void dropView() {
        this.mIView = null;
    }
}
