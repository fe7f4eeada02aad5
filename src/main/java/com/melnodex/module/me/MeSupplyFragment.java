/*
 * Shows the signed-in user's own supply or purchase listings in a refreshable, paged list, with a
 * drop-down menu that filters by audit status and orders by time. The presenter pulls its query
 * from getSupplyType, getAuditStatus and getTimeSort, and each fetch passes mPage. createAdapter
 * inflates the content view, processLogic builds the menu around it, and setListener wires the
 * menu adapters and selection controls. Toggling the title bar's right action switches the list
 * into a multi-select mode that has a check-all box and a running count, and refresh and paging
 * are blocked while it is on.
 */
package com.melnodex.module.me;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseDivider;
import com.melnodex.base.adapter.OnItemChildCheckedChangeListener;
import com.melnodex.base.adapter.OnItemChildClickListener;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.utils.UIUtil;
import com.melnodex.base.view.BaseListFragment;
import com.melnodex.base.widget.DropDownMenu;
import com.melnodex.module.goods.GoodsDetailsFragment;
import com.melnodex.module.goods.adapter.DownMenuPriceSortAdapter;
import com.melnodex.module.goods.model.ListStyle;
import com.melnodex.module.goods.model.PriceSortModel;
import com.melnodex.module.goods.model.SupplyDemandModel;
import com.melnodex.module.home.ReleaseTypeFragment;
import com.melnodex.module.me.adapter.SupplyAdapter;
import com.melnodex.module.me.presenter.MeSupplyContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class MeSupplyFragment extends BaseListFragment<SupplyDemandModel> implements MeSupplyContract.IView, OnItemChildClickListener,
        OnItemChildCheckedChangeListener {

    /**
     * Bundle key that newInstance writes and onEnterAnimationEnd reads, so the two must use the
     * same key.
     */
    private static final String SUPPLY_TYPE = "supplyType";
    /**
     * Zero shows the supply title and any other value shows the purchase title. The presenter
     * reads the value back through getSupplyType.
     */
    private int mSupplyType = 0;
    @Inject
    MeSupplyContract.Presenter mMeSupplyPresenter;
    DownMenuPriceSortAdapter mDownMenuTimeAdapter;
    DownMenuPriceSortAdapter mDownMenuPriceSortAdapter;
    private DropDownMenu mDropDownMenu;
    private ImageView mIvStyle;
    private ListStyle mListStyle = ListStyle.list;
    /**
     * Returned by isShowLoading. It is true for the first load and for filter changes, and false
     * for pull-to-refresh and load-more, which have their own indicators.
     */
    private boolean isShowLoading;
    /**
     * One-based page number. It is reset to 1 by every action that restarts the list and increased
     * only by onLoadMore.
     */
    private int mPage = 1;
    /**
     * Built in createAdapter and later handed to the drop-down menu as its body and to the
     * loading/retry manager, so it must exist before setDownMenuData runs.
     */
    private View contentView;

    public static MeSupplyFragment newInstance(int supplyType) {

        Bundle args = new Bundle();
        args.putInt(SUPPLY_TYPE, supplyType);
        MeSupplyFragment fragment = new MeSupplyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getRootLayoutResID() {
        return R.layout.layout_supply_extend;
    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return false;
    }

    @Override
    protected void createAdapter() {
        // Passing the menu as the parent only supplies layout params because attachToRoot is
        // false. The view is attached later by setDropDownMenu.
        contentView = getLayoutInflater().inflate(R.layout.fragment_supply, mDropDownMenu, false);
        mRefreshLayout = contentView.findViewById(R.id.refresh_layout);
        mRecyclerView = contentView.findViewById(R.id.recycler_view);
        llCheckLayout = contentView.findViewById(R.id.ll_check_layout);
        cbCheckAll = contentView.findViewById(R.id.cb_check_all);
        tvCheckCount = contentView.findViewById(R.id.tv_check_count);
        tvCheckDel = contentView.findViewById(R.id.tv_check_del);
        // The adapter is created with the current list style, which the style tab can switch
        // later.
        mAdapter = new SupplyAdapter(mRecyclerView, mListStyle);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Read before takeView and the first fetch, so getSupplyType already returns the requested
        // type when the presenter asks for it.
        if (getArguments() != null) mSupplyType = getArguments().getInt(SUPPLY_TYPE);
        setTitle(mSupplyType == 0 ? "我的供应信息" : "我的求购信息");
        mTitleBar.setRightSecondaryDrawable(R.mipmap.ic_add_goods);
        mTitleBar.setRightText("管理");
        mMeSupplyPresenter.takeView(this);
        mPage = 1;
        isShowLoading = true;
        // The first page is loaded here rather than in processLogic, so the request waits for the
        // enter animation to finish.
        mMeSupplyPresenter.getMeSupplyList(mPage);
    }

    @Override
    public void onClickRightSecondaryCtv() {
        ReleaseTypeFragment.forward(this);
    }

    private View llCheckLayout;
    private CheckBox cbCheckAll;
    private TextView tvCheckCount;
    private TextView tvCheckDel;

    @Override
    public void onClickRightCtv() {
        // isShowSelect holds the state before the toggle. Every following line keys off that old
        // value: entering select mode (old false) shows the done label and the check bar, and
        // disables refresh and load-more. Leaving it (old true) reverses all of that.
        SupplyAdapter supplyAdapter = ((SupplyAdapter) mAdapter);
        boolean isShowSelect = supplyAdapter.isShowSelect();
        supplyAdapter.setShowSelect(!isShowSelect);
        supplyAdapter.notifyDataSetChangedWrapper();
        mTitleBar.setRightText(isShowSelect ? "管理" : "完成");
        llCheckLayout.setVisibility(isShowSelect ? View.GONE : View.VISIBLE);
        setRefreshEnabled(isShowSelect);
        setLoadingMoreEnabled(isShowSelect);
    }

    @Override
    public boolean isShowLoading() {
        return isShowLoading;
    }

    @Override
    protected void setListener() {
        // Dereferences both menu adapters and cbCheckAll, so createAdapter and processLogic must
        // already have run.
        super.setListener();
        mAdapter.setOnItemChildClickListener(this);
        // Choosing an audit status moves the check mark, copies its name onto the first tab, and
        // reloads from page 1 with the full loading view.
        mDownMenuPriceSortAdapter.setOnRVItemClickListener((parent, itemView, position) -> {
            mDownMenuPriceSortAdapter.setCheckedPosition(position);
            PriceSortModel item = mDownMenuPriceSortAdapter.getItem(position);
            mDropDownMenu.setTabText(item.name);
            mDropDownMenu.closeMenu();
            mPage = 1;
            isShowLoading = true;
            mMeSupplyPresenter.getMeSupplyList(mPage);
        });
        // Choosing a time order reloads the same way, but it leaves the tab text unchanged.
        mDownMenuTimeAdapter.setOnRVItemClickListener((parent, itemView, position) -> {
            mDownMenuTimeAdapter.setCheckedPosition(position);
            mDropDownMenu.closeMenu();
            mPage = 1;
            isShowLoading = true;
            mMeSupplyPresenter.getMeSupplyList(mPage);

        });
        // Applies the box's new state to every loaded item. The counted total is therefore either
        // the full list size or 0, and that number is shown in the check bar.
        cbCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isCheck = cbCheckAll.isChecked();
                int count = 0;
                List<SupplyDemandModel> data = mAdapter.getData();
                for (SupplyDemandModel item : data) {
                    item.setCheck(isCheck);
                    if (item.isCheck()) count++;
                }
                mAdapter.notifyDataSetChangedWrapper();
                tvCheckCount.setText(String.format("已选%d个", count));
            }
        });

        tvCheckDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show("该功能正在开发中...");
            }
        });
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        start(GoodsDetailsFragment.newInstance(mAdapter.getItem(position).getId(), false));
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        super.processLogic(savedInstanceState);
        // The menu must be found before setDownMenuData, which uses it. That method also needs
        // contentView from createAdapter.
        mDropDownMenu = findViewById(R.id.dropdown);
        List<View> popupViews = new ArrayList<>();
        popupViews.add(initSortView());
        popupViews.add(initTimeView());
        ArrayList<String> downTitles = new ArrayList<>();
        // Tab titles line up with popupViews by index: the first title goes with the audit-status
        // list, the second with the time list.
        downTitles.add("审核中");
        downTitles.add("时间排序");
        setDownMenuData(downTitles, popupViews);

        // Both filters start on their first entry, the first audit status and ascending time,
        // which matches the initial tab text.
        mDownMenuTimeAdapter.setCheckedPosition(0);
        mDownMenuPriceSortAdapter.setCheckedPosition(0);
    }


    public View initSortView() {
        RecyclerView view = new RecyclerView(Objects.requireNonNull(getContext()));
        view.setBackgroundColor(getResources().getColor(R.color.windowBackground));
        mDownMenuPriceSortAdapter = new DownMenuPriceSortAdapter(view);
        view.setAdapter(mDownMenuPriceSortAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        view.setLayoutManager(linearLayoutManager);
        view.addItemDecoration(BaseDivider.newShapeDivider());
        List<PriceSortModel> data = new ArrayList<>();
        // The ids follow list order, so the checked position that getAuditStatus returns (0 to 3)
        // equals the id of the chosen status.
        data.add(new PriceSortModel(0, "审核中"));
        data.add(new PriceSortModel(1, "审核成功"));
        data.add(new PriceSortModel(2, "审核失败"));
        data.add(new PriceSortModel(3, "交易截止"));
        mDownMenuPriceSortAdapter.setData(data);
        return view;
    }

    public View initTimeView() {
        RecyclerView view = new RecyclerView(Objects.requireNonNull(getContext()));
        view.setBackgroundColor(getResources().getColor(R.color.windowBackground));
        mDownMenuTimeAdapter = new DownMenuPriceSortAdapter(view);
        view.setAdapter(mDownMenuTimeAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        view.setLayoutManager(linearLayoutManager);
        view.addItemDecoration(BaseDivider.newShapeDivider());
        List<PriceSortModel> data = new ArrayList<>();
        // Position 0 means ascending and 1 means descending, and that position is what getTimeSort
        // returns.
        data.add(new PriceSortModel(0, "升序"));
        data.add(new PriceSortModel(1, "降序"));
        mDownMenuTimeAdapter.setData(data);
        return view;
    }

    public void setDownMenuData(List<String> downTitles, List<View> popupViews) {
        mDropDownMenu.setDropDownMenu(downTitles, popupViews, contentView);

        // The style toggle is an extra 45dp image tab added after the two menu tabs. Each tap
        // flips between list and grid, swaps the icon to match, and passes the new style to the
        // adapter.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.width = UIUtil.dp2px(45f);
        mIvStyle = new ImageView(getContext());
        mIvStyle.setLayoutParams(params);
        mIvStyle.setImageResource(R.mipmap.ic_goods_list_style);
        mDropDownMenu.addTabEnd(mIvStyle);
        mIvStyle.setOnClickListener(v -> {
            mListStyle = mListStyle == ListStyle.list ? ListStyle.grid : ListStyle.list;
            mIvStyle.setImageResource(mListStyle == ListStyle.list ? R.mipmap.ic_goods_list_style : R.mipmap.ic_goods_grid_style);
            ((SupplyAdapter) mAdapter).setListStyle(mListStyle);
        });
        // The loading/retry overlay is attached to the list body, so it covers the list and not
        // the menu tabs.
        setLoadingAndRetryManager(contentView);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh starts again from page 1 without the full-screen loading view.
        mPage = 1;
        isShowLoading = false;
        mMeSupplyPresenter.getMeSupplyList(mPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is increased before the request. For example, after pages 1 and 2 have loaded,
        // the next load-more asks for page 3.
        mPage++;
        isShowLoading = false;
        mMeSupplyPresenter.getMeSupplyList(mPage);
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        SupplyDemandModel item = mAdapter.getItem(position);
        // The copy and alter buttons both open the item's details with the second argument set to
        // true, while a plain row tap in onRVItemClick passes false.
        switch (childView.getId()) {
            case R.id.copy: {
                start(GoodsDetailsFragment.newInstance(item.getId(), true));
            }
            break;
            case R.id.alter: {
                start(GoodsDetailsFragment.newInstance(item.getId(), true));
            }
            break;
            case R.id.del: {
                ToastUtil.show("该功能正在开发中...");
            }
            break;
        }
    }

    @Override
    public int getSupplyType() {
        return mSupplyType;
    }

    @Override
    public int getAuditStatus() {
        // Returns the checked index in the audit-status list, which is also that entry's id.
        return mDownMenuPriceSortAdapter.getCheckedPosition();
    }

    @Override
    public int getTimeSort() {
        return mDownMenuTimeAdapter.getCheckedPosition();
    }

    @Override
    public void onItemChildCheckedChanged(ViewGroup parent, CompoundButton button, int position, boolean isChecked) {
        // Records the toggled item, then recounts every item. The check-all box ends up checked
        // only when the count equals the adapter's item count. For example, 3 checked out of 3
        // checks it, and 2 out of 3 clears it.
        List<SupplyDemandModel> data = mAdapter.getData();
        data.get(position).setCheck(isChecked);
        int i = 0;
        for (SupplyDemandModel item : data) {
            if (item.isCheck()) i++;
        }
        cbCheckAll.setChecked(i == mAdapter.getItemCount());
        mAdapter.notifyDataSetChangedWrapper();
        tvCheckCount.setText(String.format("已选%d个", i));
    }
}
