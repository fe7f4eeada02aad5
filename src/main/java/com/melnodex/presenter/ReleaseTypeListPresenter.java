/*
 * Supplies the release types a user can pick without any network call: getReleaseTypeLst builds a
 * new list holding SUPPLY then BUY_INFO and passes it straight to the attached view.
 */
package com.melnodex.presenter;

import com.melnodex.module.goods.model.ReleaseType;
import com.melnodex.presenter.contract.ReleaseTypeListContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReleaseTypeListPresenter implements ReleaseTypeListContract.Presenter {

    @Inject
    public ReleaseTypeListPresenter() {
    }

    private ReleaseTypeListContract.IView mView;

    @Override
    public void getReleaseTypeLst() {

        List<ReleaseType>lst = new ArrayList<>();
        lst.add(ReleaseType.SUPPLY);
        lst.add(ReleaseType.BUY_INFO);

        // mView is read without a null check here, so takeView must come first.
        mView.getReleaseTypeSuccess(lst);
    }

    @Override
    public void takeView(ReleaseTypeListContract.IView view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
