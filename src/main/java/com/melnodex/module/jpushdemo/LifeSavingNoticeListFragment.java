/*
 * Paged list of rescue alerts of the fixed type "danger". setListener attaches the view to the
 * presenter, listens for WarningShowMode events and loads the first page. pageNum and isShowing
 * are shared by every load path: refresh restarts at page 1 without the loading page, load-more
 * moves to the next page, and retry restarts with the loading page. Tapping an item posts an
 * OpenFragmentEvent carrying a LifeSavingDetailsFragment for that bean. The isNoTitle argument
 * picks whether a title bar is shown.
 */
package com.melnodex.module.jpushdemo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnodex.R;
import com.melnodex.base.adapter.AbnormalNoticeAdapter;
import com.melnodex.base.model.BaseJPNoticeBean;
import com.melnodex.base.model.WarningShowMode;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.lgi.L;
import com.melnodex.base.view.BaseListFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.module.fishingboat.model.FishingBoatEntity;
import com.melnodex.module.jpushdemo.presenter.WarningListContract;
import com.melnodex.utils.MelnoDexRxEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LifeSavingNoticeListFragment extends BaseListFragment<BaseJPNoticeBean> implements WarningListContract.IView {
    /**
     * Stores the bean under FishingBoatEntity's class name. No isNoTitle flag is set, so
     * getBoolean returns false and the title bar is shown.
     */
    public static LifeSavingNoticeListFragment newInstance(BaseJPNoticeBean shipMode) {
        Bundle args = new Bundle();
        args.putSerializable(FishingBoatEntity.class.getSimpleName(), shipMode);
        LifeSavingNoticeListFragment fragment = new LifeSavingNoticeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passing true makes getTopBarType return TopBarType.None.
     */
    public static LifeSavingNoticeListFragment newInstance(boolean isNoTitle) {
        Bundle args = new Bundle();
        args.putBoolean("isNoTitle", isNoTitle);
        LifeSavingNoticeListFragment fragment = new LifeSavingNoticeListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The same type is passed to the adapter and to every list request.
     */
    String type="danger";

    boolean isNoTitle;
    private List<BaseJPNoticeBean> jpNoticeBeanList = new ArrayList<>();
    /**
     * One-based page to request next; reset to 1 by refresh and retry.
     */
    private int pageNum = 1;
    @Inject
    WarningListContract.Presenter mWarningPresenter;

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        super.setListener();
        mWarningPresenter.takeView(this);
        // The subscription is tied to the fragment's lifecycle. Only events whose type is
        // "Warningget_update" trigger a reload, and that reload starts from page 1.
        RxBus.toObservableAndBindToLifecycle(WarningShowMode.class, this)
                .subscribe(o -> {
                    if (o != null && "Warningget_update".equals(o.getType())) {
                        LifeSavingNoticeListFragment.this.onRetry();
                    }
                });
        // The first load shows the loading page, because isShowLoading returns this flag.
        isShowing=true;
        getData();
    }

    @Override
    protected void createAdapter() {
        mAdapter = new AbnormalNoticeAdapter(mRecyclerView,type);
        ((AbnormalNoticeAdapter)mAdapter).setSlectClick(position -> {
            L.i("跳转到详情:"+position);
            // The tapped bean is handed to the details fragment, which reads it under
            // BaseJPNoticeBean's class name and fetches it by id.
            BaseJPNoticeBean bean=  mAdapter.getItem(position);
            RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(LifeSavingDetailsFragment.newInstance(bean)));
        });
        DividerItemDecoration decor = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.adapter_divider_shape_h10));
        mRecyclerView.addItemDecoration(decor);
        // Loading and retry screens are attached to the refresh layout.
        setLoadingAndRetryManager(mRefreshLayout);
        setSwipeBackEnable(false);
    }


    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_life_saving_notice_list;
    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return false;
    }

    /**
     * 是否显示加载页面
     */
    private boolean isShowing;

    @Override
    public boolean isShowLoading() {
        return isShowing;
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        setTitle("救生报警");
        isShowing = true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 and hides the full loading page.
        pageNum = 1;
        isShowing = false;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After pages 1 and 2 have loaded, this requests page 3.
        pageNum++;
        isShowing = false;
        getData();
    }

    @Override
    protected void onRetry() {
        pageNum = 1;
        isShowing = true;
        getData();
    }

    /**
     * 请求当前页的数据
     */

    private void getData() {
        // Sends the current type and pageNum; the presenter reports back through
        // WarningListContract.IView.
        mWarningPresenter.getList(type,pageNum);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected TopBarType getTopBarType() {
        if (isNoTitle)
            return TopBarType.None;
        return TopBarType.TitleBar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // isNoTitle is read before super.onCreateView, so it is already set when the base class
        // builds the view. A null Bundle leaves it false.
        if (getArguments() != null)
            isNoTitle = getArguments().getBoolean("isNoTitle");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
