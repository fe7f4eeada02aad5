/*
 * Shows the common-problem list as an accordion, where the adapter's checked position marks the
 * single expanded item and -1 means none is expanded. The list first loads when the enter
 * animation ends and reloads on pull-to-refresh, both through getCommonProblemList. The presenter
 * is attached in processLogic and dropped in onDestroy, and load-more is disabled.
 */
package com.melnodex.module.me;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.view.BaseListFragment;
import com.melnodex.module.me.adapter.CommonProblemAdapter;
import com.melnodex.module.me.model.CommonProblem;
import com.melnodex.presenter.contract.CommonProblemListContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

public class CommonProblemFragment extends BaseListFragment<CommonProblem> implements CommonProblemListContract.IView {

    @Inject
    CommonProblemListContract.Presenter mCommonProblemPresenter;

    @Override
    protected void createAdapter() {
        // Starting at -1 leaves every item collapsed on first display.
        mAdapter = new CommonProblemAdapter(mRecyclerView);
        mRefreshLayout.setEnableLoadMore(false);
        mAdapter.setCheckedPosition(-1);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Tapping the open item closes it, and tapping another one moves the mark, so at most one
        // item is open: with 2 checked, tapping 2 gives -1 and tapping 4 gives 4.
        mAdapter.setOnItemChildClickListener((parent, view, position) -> {
            if (mAdapter.getCheckedPosition() == position) {
                mAdapter.setCheckedPosition(-1);
            } else {
                mAdapter.setCheckedPosition(position);
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mCommonProblemPresenter.takeView(this);
        setTitle("常见问题");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        StatusBarUtil.setLightMode(getActivity());
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

        // The first load starts here rather than in processLogic, after the transition finishes;
        // the argument is passed as null.
        onRefresh(null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mCommonProblemPresenter.getCommonProblemList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached only when the fragment itself is destroyed.
        mCommonProblemPresenter.dropView();
    }

}
