/*
 * Shows a paged list of exception alarms. Once the enter animation ends, it attaches the presenter
 * and loads page 1. Pull-to-refresh and retry reset to page 1, and load-more advances the page;
 * every load goes through getData with type "exception". Tapping an item opens the detail fragment
 * through an RxBus OpenFragmentEvent, and a WarningShowMode event of type "Warningget_update"
 * triggers a retry.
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

import cn.melnodex.crew.JPNoticeBeanDao;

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
import com.melnodex.module.user.model.UserEntity;
import com.melnodex.utils.MelnoDexRxEvent;
import com.melnodex.utils.LoginInfoHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AbnormalNoticeListFragment extends BaseListFragment<BaseJPNoticeBean> implements WarningListContract.IView {

    @Inject
    WarningListContract.Presenter mWarningPresenter;

    private List<BaseJPNoticeBean> jpNoticeBeanList = new ArrayList<>();
    /**
     * Read from the arguments in onCreateView; it chooses the top bar type.
     */
    boolean isNoTitle;
    /**
     * True for the first load and for retries, false for refresh and load-more; isShowLoading
     * returns it.
     */
    private boolean isShowing;
    /**
     * 1-based page index sent to the presenter.
     */
    private int pageNum = 1;
    String type = "exception";

    public static AbnormalNoticeListFragment newInstance(BaseJPNoticeBean fishingBoatEntity) {

        Bundle bundle = new Bundle();
        // Stored under FishingBoatEntity's simple name. onCreateView reads only "isNoTitle", which
        // is then absent, so isNoTitle stays false.
        bundle.putSerializable(FishingBoatEntity.class.getSimpleName(), fishingBoatEntity);

        AbnormalNoticeListFragment fragment = new AbnormalNoticeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AbnormalNoticeListFragment newInstance(boolean isNoTitle) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("isNoTitle", isNoTitle);

        AbnormalNoticeListFragment fragment = new AbnormalNoticeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        super.setListener();
        //刷新
        RxBus.toObservableAndBindToLifecycle(WarningShowMode.class,this).subscribe(abnormalNoticeMode1 -> {
            if (abnormalNoticeMode1 != null&& "Warningget_update".equals(abnormalNoticeMode1.getType())) {
                  onRetry();
            }
        });
    }

    @Override
    protected void createAdapter() {
        mAdapter = new AbnormalNoticeAdapter(mRecyclerView,type);

        ((AbnormalNoticeAdapter) mAdapter).setSlectClick(position -> {
            L.i("跳转到详情:" + position);

            // The position comes from the adapter's click callback, and newInstance serializes
            // that item into the detail fragment's arguments.
            BaseJPNoticeBean httpBean = mAdapter.getItem(position);

            RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(AbnormalNoticeDetailsFragment.newInstance(httpBean)));

        });

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.adapter_divider_shape_h10));
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        setLoadingAndRetryManager(mRefreshLayout);

        setSwipeBackEnable(false);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_life_saving_notice_list;
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int viewType) {

    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return false;
    }

    @Override
    public boolean isShowLoading() {
        return isShowing;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        setTitle("异常报警");
        // Order matters here: the flag is set and the view is attached before the first request.
        isShowing = true;
        mWarningPresenter.takeView(this);
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        isShowing = false;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request, so the presenter receives the next page.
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

    private void getData() {
        mWarningPresenter.getList( type,pageNum);
    }

    /**
     * Returns the locally stored notices whose Uid equals the logged-in user's id; if there is no
     * user or no id, it matches on an empty string.
     */
    private List<JPNoticeBean> querydataBy() {
        UserEntity user = LoginInfoHolder.newInstance().getUser();
        String userID = "";

        if (user != null && user.getId() != null) {
            userID = user.getId();
        }

        QueryBuilder<JPNoticeBean> jpNoticeBeanQueryBuilder = GreenDaoManager.getJPNoticeBeanDao().queryBuilder().where(JPNoticeBeanDao.Properties.Uid.eq(userID));

        return jpNoticeBeanQueryBuilder.build().list();
    }

    @Override
    protected TopBarType getTopBarType() {
        if (isNoTitle)
            return TopBarType.None;
        else return TopBarType.TitleBar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Guards against missing arguments; a missing key reads as false.
        if (getArguments() != null) {
            isNoTitle = getArguments().getBoolean("isNoTitle");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
