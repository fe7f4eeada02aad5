/*
 * Supplies the three price sort options to the view. They are built locally, with no server call.
 */
package com.melnodex.presenter;

import com.melnodex.module.goods.model.PriceSortModel;
import com.melnodex.presenter.contract.PriceSortListContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PriceSortListPresenter implements PriceSortListContract.Presenter {

    private PriceSortListContract.IView mView;

    @Inject
    public PriceSortListPresenter() {
    }

    @Override
    public void getPriceSortList() {
        if (mView == null) {
            return;
        }
        // Ids 0, 1 and 2 are default order, price high to low and price low to high; the list is
        // rebuilt on every call.
        List<PriceSortModel> sorts = new ArrayList<>();
        sorts.add(new PriceSortModel(0,"默认排序"));
        sorts.add(new PriceSortModel(1,"价格从高到低"));
        sorts.add(new PriceSortModel(2,"价格从低到高"));
        mView.getPriceSortSuccess(sorts);
    }

    @Override
    public void takeView(PriceSortListContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
