/*
 * Shows goods search results under a search bar and a drop-down filter menu with class, area,
 * sort, filter and type panels. processLogic binds the views, attaches this fragment to seven
 * presenters, reads the launch arguments and asks each presenter to load its data; the success
 * callbacks then fill the panel adapters. The init*View methods create those adapters, and
 * setListener dereferences them, so the panels must be built before listeners are wired. Each
 * selection stores a query parameter on the goods-list presenter, resets pageNum to 1 and reloads.
 * isShowing decides whether that reload shows the loading layout.
 */
package com.melnodex.module.goods;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseDivider;
import com.melnodex.base.adapter.OnRVItemClickListener;
import com.melnodex.base.adapter.RVVerticalScrollHelper;
import com.melnodex.base.dialog.CommonDialog;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.UIUtil;
import com.melnodex.base.view.BaseListFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.base.widget.DropDownMenu;
import com.melnodex.base.widget.divider.GridDivider;
import com.melnodex.module.area.AreaModel;
import com.melnodex.module.area.adapter.DownMenuAreaLevel1Adapter;
import com.melnodex.module.area.adapter.DownMenuAreaLevel2Adapter;
import com.melnodex.module.goods.adapter.CategoryAdapter;
import com.melnodex.module.goods.adapter.DownMenuGoodsSpecAdapter;
import com.melnodex.module.goods.adapter.DownMenuGoodsTypeAdapter;
import com.melnodex.module.goods.adapter.DownMenuPriceSortAdapter;
import com.melnodex.module.goods.adapter.DownMenuReleaseTypeAdapter;
import com.melnodex.module.goods.adapter.GoodsAdapter;
import com.melnodex.module.goods.model.GoodsSpecModel;
import com.melnodex.module.goods.model.ListStyle;
import com.melnodex.module.goods.model.PriceSortModel;
import com.melnodex.module.goods.model.ReleaseType;
import com.melnodex.module.goods.model.SpecModel;
import com.melnodex.module.goods.model.SupplyDemandCategoryModel;
import com.melnodex.module.goods.model.SupplyDemandModel;
import com.melnodex.module.goods.model.SupplyDemandType;
import com.melnodex.presenter.PriceSortListPresenter;
import com.melnodex.presenter.contract.AreaListContract;
import com.melnodex.presenter.contract.GoodsCategoryListContract;
import com.melnodex.presenter.contract.GoodsPageListContract;
import com.melnodex.presenter.contract.GoodsSpecListContract;
import com.melnodex.presenter.contract.PriceSortListContract;
import com.melnodex.presenter.contract.ReleaseTypeListContract;
import com.melnodex.presenter.contract.SearchGoodsDownMenuContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Fragment that acts as the view for every presenter it holds. The goods-list presenter keeps the
 * query parameters between calls, so each filter adds to or replaces what earlier filters set
 * rather than starting a new query.
 */
public class SearchGoodsListFragment extends BaseListFragment<SupplyDemandModel> implements GoodsPageListContract.IView,
        SearchGoodsDownMenuContract.IView,
        GoodsCategoryListContract.IView,
        AreaListContract.IView,
        PriceSortListContract.IView,
        ReleaseTypeListContract.IView,
        GoodsSpecListContract.IView {

    @Inject
    GoodsPageListContract.Presenter mGoodsListPresenter;
    @Inject
    GoodsCategoryListContract.Presenter mGoodsCategoryListPresenter;

    @Inject
    AreaListContract.Presenter mAreaPresenter;

    @Inject
    PriceSortListPresenter mPriceSortListPresenter;

    @Inject
    ReleaseTypeListContract.Presenter mReleaseTypePresenter;

    @Inject
    SearchGoodsDownMenuContract.Presenter mGoodsDownMenuPresenter;

    @Inject
    GoodsSpecListContract.Presenter mGoodsSpecPresenter;

    /**
     * Used only for delayed keyboard show and hide around the price input dialog.
     */
    @Inject
    Handler mHandler;

    /**
     * Created in initClassView together with mGoodsTypeAdapter; the scroll helper keeps the two
     * lists in step.
     */
    CategoryAdapter mCategoryAdapter;
    DownMenuGoodsTypeAdapter mGoodsTypeAdapter;
    RVVerticalScrollHelper mGoodsScrollHelper;
    RVVerticalScrollHelper mAreaScrollHelper;


    DownMenuAreaLevel1Adapter mDownMenuAreaLevel1Adapter;
    DownMenuAreaLevel2Adapter mDownMenuAreaLevel2Adapter;


    DownMenuPriceSortAdapter mDownMenuPriceSortAdapter;

    DownMenuReleaseTypeAdapter mDownMenuReleaseTypeAdapter;

    DownMenuGoodsSpecAdapter mDownMenuGoodsSpecAdapter;

    /**
     * Holds the refresh layout and result list. It is inflated in createAdapter and handed to the
     * drop-down menu as its content in getDownMenuDataSuccess.
     */
    private View contentView;
    private ImageView ivStyle;
    /**
     * Starts as list; each tap on the style icon flips it and pushes the new value into the
     * GoodsAdapter.
     */
    private ListStyle mListStyle = ListStyle.list;
    private EditText etContent;
    DropDownMenu mDropDownMenu;
    private View titleBar;
    private ImageView ivBack;
    private EditText searchText;
    private TextView tvSearch;
    /**
     * Page requested from the presenter: refresh and every filter change set it to 1, and load
     * more adds one, so refresh then two load-mores request pages 1, 2 and 3.
     */
    private int pageNum;
    /**
     * Returned by isShowLoading. It is true for searches and filter changes and false for
     * pull-to-refresh and load-more.
     */
    private boolean isShowing;

    /**
     * Builder and edit field of the most recent price dialog, kept in fields so its confirm
     * listener can dismiss it and read the typed text.
     */
    private CommonDialog.Builder builder;
    /**
     * Boxed flag with a default of true; processLogic replaces it from the arguments whenever a
     * Bundle is present.
     */
    private Boolean isSearchBar = true;
    private ReleaseType mReleaseType;

    public SearchGoodsListFragment() {
    }

    /**
     * Puts only the keyword in the arguments. Because "isSearchBar" is then absent,
     * Bundle.getBoolean returns false and processLogic hides the title bar.
     */
    public static SearchGoodsListFragment newInstance(String keyword) {

        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        SearchGoodsListFragment fragment = new SearchGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also carries a release type, stored under the enum's simple class name, that processLogic
     * applies as the initial type filter.
     */
    public static SearchGoodsListFragment newInstance(ReleaseType releaseType, String keyword, boolean isSearchBar) {

        Bundle args = new Bundle();
        args.putSerializable(ReleaseType.class.getSimpleName(), releaseType);
        args.putString("keyword", keyword);
        args.putBoolean("isSearchBar", isSearchBar);

        SearchGoodsListFragment fragment = new SearchGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_search_goods_list;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        super.processLogic(savedInstanceState);
        mDropDownMenu = findViewById(R.id.dropdown);
        titleBar = findViewById(R.id.titleBar);
        ivBack = findViewById(R.id.iv_back);
        searchText = findViewById(R.id.common_search_text);
        tvSearch = findViewById(R.id.tv_search);

        mGoodsListPresenter.takeView(this);
        mGoodsDownMenuPresenter.takeView(this);
        mGoodsCategoryListPresenter.takeView(this);
        mAreaPresenter.takeView(this);
        mPriceSortListPresenter.takeView(this);
        mReleaseTypePresenter.takeView(this);
        mGoodsSpecPresenter.takeView(this);

        // With no Bundle, isSearchBar stays true and no keyword or type is preset.
        if (getArguments() != null) {
            searchText.setText(getArguments().getString("keyword"));
            isSearchBar = getArguments().getBoolean("isSearchBar");
            mReleaseType = (ReleaseType) getArguments().getSerializable(ReleaseType.class.getSimpleName());

            // The release type is sent as its ordinal, the same encoding the release-type panel
            // uses, before the first list request.
            if (mReleaseType != null) {
                mGoodsListPresenter.type(mReleaseType.ordinal());
            }
        }

        setSwipeBackEnable(false);
        // Starts every data load at once. Each result arrives through its own success callback,
        // which fills the matching panel adapter.
        mGoodsDownMenuPresenter.getDownMenuData();
        mGoodsCategoryListPresenter.getGoodsCategoryList();
        mAreaPresenter.getAreaList();
        mPriceSortListPresenter.getPriceSortList();


        mGoodsSpecPresenter.getGoodsSpecList();
        mReleaseTypePresenter.getReleaseTypeLst();

        if (!isSearchBar) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.VISIBLE);
            // The translucent status bar with offset 0 is applied only when the title bar is
            // visible, so that bar is padded below the status bar.
            StatusBarUtil.setTranslucentForImageView(getActivity(), 0, titleBar);
        }

    }

    @Override
    protected void createAdapter() {
        // Inflated with the drop-down menu as parent for layout params but not attached; the menu
        // adopts it later as its content view.
        contentView = getLayoutInflater().inflate(R.layout.content_search_goods_list, mDropDownMenu, false);
        mRefreshLayout = contentView.findViewById(R.id.refresh_layout);
        mRecyclerView = contentView.findViewById(R.id.recycler_view);
        // The adapter gets the current list style; later style changes go through setListStyle.
        mAdapter = new GoodsAdapter(mRecyclerView, mListStyle);
    }

    @Override
    protected void setListener() {
        super.setListener();


        ivBack.setOnClickListener(view -> pop());

        // A new search keeps the filters already stored on the presenter and only restarts from
        // page 1 with the loading layout shown; the keyword itself is read back through keyword().
        tvSearch.setOnClickListener(view -> {
            pageNum = 1;
            isShowing = true;
            mGoodsListPresenter.getGoodsList(pageNum);
        });

        // Tapping a category checks it and smoothly scrolls the goods-type grid to the first type
        // with that category id. The scroll helper's dragging callback then keeps the left list in
        // step.
        mCategoryAdapter.setOnRVItemClickListener((group, view, position) -> {
            mCategoryAdapter.setCheckedPosition(position);
            String categoryId = mCategoryAdapter.getItem(position).id();
            int firstPositionByCategoryId = mGoodsTypeAdapter.getFirstPositionByCategoryId(categoryId);
            mGoodsScrollHelper.smoothScrollToPosition(firstPositionByCategoryId);
        });

        // Level-one area taps only move the check mark; no query is sent.
        mDownMenuAreaLevel1Adapter.setOnRVItemClickListener((group, view, position) -> {
            mDownMenuAreaLevel1Adapter.setCheckedPosition(position);
        });


        // A level-two area is the one that filters: it scrolls the level-two list to the first
        // entry sharing the tapped item's id, stores the area id on the presenter, reloads page 1,
        // shows the area name on the tab and closes the menu.
        mDownMenuAreaLevel2Adapter.setOnRVItemClickListener((group, view, position) -> {

            mDownMenuAreaLevel2Adapter.setCheckedPosition(position);
            String categoryId = mDownMenuAreaLevel2Adapter.getItem(position).id();
            int firstPositionByCategoryId = mDownMenuAreaLevel2Adapter.getFirstPositionByCategoryId(categoryId);
            mAreaScrollHelper.smoothScrollToPosition(firstPositionByCategoryId);
            AreaModel model = mDownMenuAreaLevel2Adapter.getItem(position);
            pageNum = 1;
            isShowing = true;
            mGoodsListPresenter.dealArea(model.getId());
            mGoodsListPresenter.getGoodsList(pageNum);
            mDropDownMenu.setTabText(model.getName());
            mDropDownMenu.closeMenu();

        });


        // Toggles the tapped type in the adapter, then filters by its id and shows its name on the
        // tab.
        mGoodsTypeAdapter.setOnRVItemClickListener((group, view, position) -> {
            mGoodsTypeAdapter.toggleSelected(mGoodsTypeAdapter.getItem(position));

            SupplyDemandType model = mGoodsTypeAdapter.getItem(position);
            mGoodsListPresenter.seafoodTypeId(model.id);
            pageNum = 1;
            isShowing = true;
            mGoodsListPresenter.getGoodsList(pageNum);
            mDropDownMenu.setTabText(model.name);
            mDropDownMenu.closeMenu();
        });


        // Clears the type filter by removing the seafoodTypeId parameter, marks every type as
        // selected and puts a fixed title back on the tab.
        findViewById(R.id.tv_all).setOnClickListener(view -> {
            mDropDownMenu.setTabText("全部分类");
            mGoodsTypeAdapter.allSelected(true);
            mGoodsListPresenter.apiParams().rmParameter("seafoodTypeId");
            pageNum = 1;
            isShowing = true;
            mGoodsListPresenter.getGoodsList(pageNum);
            mDropDownMenu.closeMenu();
        });

        mDownMenuPriceSortAdapter.setOnRVItemClickListener((group, view, position) -> {
            mDownMenuPriceSortAdapter.setCheckedPosition(position);
            PriceSortModel item = mDownMenuPriceSortAdapter.getItem(position);
            pageNum = 1;
            isShowing = true;
            // The sort value is turned into a String by concatenating it with an empty string;
            // priceSort returns the presenter, so the reload is chained.
            mGoodsListPresenter.priceSort(item.value + "").getGoodsList(pageNum);
            mDropDownMenu.closeMenu();
        });

        // The chosen release type replaces any type preset from the arguments, again sent as its
        // ordinal.
        mDownMenuReleaseTypeAdapter.setOnRVItemClickListener((group, view, position) -> {
            mDownMenuReleaseTypeAdapter.setCheckedPosition(position);
            ReleaseType item = mDownMenuReleaseTypeAdapter.getItem(position);
            mDropDownMenu.setTabText(item.getZhName());
            pageNum = 1;
            isShowing = true;
            mGoodsListPresenter.type(item.ordinal());
            mGoodsListPresenter.getGoodsList(pageNum);
            mDropDownMenu.closeMenu();
        });


        mDownMenuGoodsSpecAdapter.setOnRVItemClickListener(new OnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {

            }
        });

    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-applied each time the fragment becomes visible, so status-bar icon mode matches this
        // screen after returning from another one.
        StatusBarUtil.setLightMode(getActivity());
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // First load runs lazily, when the fragment is first shown, with the loading layout
        // visible.
        pageNum = 1;
        isShowing = true;
        mGoodsListPresenter.getGoodsList(pageNum);
    }

    @Override
    public boolean isShowLoading() {
        return isShowing;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull-to-refresh goes back to page 1 without the loading layout.
        pageNum = 1;
        isShowing = false;
        mGoodsListPresenter.getGoodsList(pageNum);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances from the last requested page, whatever filter produced it.
        pageNum = pageNum + 1;
        isShowing = false;
        mGoodsListPresenter.getGoodsList(pageNum);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Opens the detail screen for the tapped result, using its id.
        start(GoodsDetailsFragment.newInstance(mAdapter.getItem(position).getId(), false));
    }

    @Override
    public String getGoodsId() {
        return null;
    }

    @Override
    public String keyword() {
        // Whitespace at either end of the search field is removed, so "  shrimp " is queried as
        // "shrimp".
        return searchText.getText().toString().trim();
    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return false;
    }

    @Override
    public View initClassView() {
        // Builds the class panel: categories on the left and a three-column grid of goods types on
        // the right.
        View view = getLayoutInflater().inflate(R.layout.view_down_menu_class, null);
        final RecyclerView rvLeftView = view.findViewById(R.id.rv_category);
        RecyclerView rvGoods = view.findViewById(R.id.rv_goods);
        mCategoryAdapter = new CategoryAdapter(rvLeftView);
        rvLeftView.setAdapter(mCategoryAdapter);
        mGoodsTypeAdapter = new DownMenuGoodsTypeAdapter(rvGoods);
        rvGoods.setAdapter(mGoodsTypeAdapter);
        rvLeftView.addItemDecoration(BaseDivider.newShapeDivider());
        // Three columns; GridDivider is given the same column count so spacing matches the layout.
        rvGoods.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvGoods.addItemDecoration(new GridDivider(getContext(), 3, R.color.windowBackground, 5));
        // While the grid is dragged, the type at the reported position gives a category id. That
        // category is checked in the left list and scrolled to the top with offset 0. The cast
        // assumes the left list has a LinearLayoutManager.
        mGoodsScrollHelper = RVVerticalScrollHelper.newInstance(rvGoods, new RVVerticalScrollHelper.SimpleDelegate() {
            @Override
            public void dragging(int position) {
                String categoryId = mGoodsTypeAdapter.getItem(position).categoryId();
                int positionByCategoryId = mCategoryAdapter.getPositionByCategoryId(categoryId);
                mCategoryAdapter.setCheckedPosition(positionByCategoryId);
                ((LinearLayoutManager) rvLeftView.getLayoutManager()).scrollToPositionWithOffset(mCategoryAdapter.getCheckedPosition(), 0);
            }
        });
        return view;
    }

    @Override
    public View initAreaView() {
        // Builds the area panel as two linked lists; the second list's entries carry a parent id
        // pointing into the first.
        View view = getLayoutInflater().inflate(R.layout.view_down_menu_area, null);
        final RecyclerView rvLeftView1 = view.findViewById(R.id.rv_area1);
        RecyclerView rvLeftView2 = view.findViewById(R.id.rv_area2);
        mDownMenuAreaLevel1Adapter = new DownMenuAreaLevel1Adapter(rvLeftView1);
        mDownMenuAreaLevel2Adapter = new DownMenuAreaLevel2Adapter(rvLeftView2);
        rvLeftView1.setAdapter(mDownMenuAreaLevel1Adapter);
        rvLeftView2.setAdapter(mDownMenuAreaLevel2Adapter);
        rvLeftView1.addItemDecoration(BaseDivider.newShapeDivider());
        rvLeftView2.addItemDecoration(BaseDivider.newShapeDivider());
        // Dragging the level-two list maps the entry at the reported position to its parent id,
        // checks that parent in the level-one list and scrolls it to the top.
        mAreaScrollHelper = RVVerticalScrollHelper.newInstance(rvLeftView2, new RVVerticalScrollHelper.SimpleDelegate() {
            @Override
            public void dragging(int position) {
                String parentId = mDownMenuAreaLevel2Adapter.getItem(position).pId();
                int positionByCategoryId = mDownMenuAreaLevel1Adapter.getPositionByCategoryId(parentId);
                mDownMenuAreaLevel1Adapter.setCheckedPosition(positionByCategoryId);
                ((LinearLayoutManager) rvLeftView1.getLayoutManager()).scrollToPositionWithOffset(mDownMenuAreaLevel1Adapter.getCheckedPosition(), 0);
            }
        });
        return view;
    }

    @Override
    public View initSortView() {
        // requireNonNull throws at once if the fragment has no context, rather than passing null
        // to the view.
        RecyclerView view = new RecyclerView(Objects.requireNonNull(getContext()));
        // getColor(int) on Resources is the older form without a theme argument.
        view.setBackgroundColor(getResources().getColor(R.color.windowBackground));

        mDownMenuPriceSortAdapter = new DownMenuPriceSortAdapter(view);
        view.setAdapter(mDownMenuPriceSortAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        view.setLayoutManager(layoutManager);
        view.addItemDecoration(BaseDivider.newShapeDivider());
        return view;
    }

    @Override
    public View initFilterView() {
        // Builds the filter panel: spec groups in a list with a price-range footer, plus reset and
        // complete buttons.
        View view = getLayoutInflater().inflate(R.layout.view_down_menu_filter, null);
        View footerView = getLayoutInflater().inflate(R.layout.view_down_menu_price_input, null);
        // The footer was inflated without a parent and so has no layout params; it needs
        // RecyclerView params to fill the width inside the list.
        footerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        mDownMenuGoodsSpecAdapter = new DownMenuGoodsSpecAdapter(recyclerView);

        mDownMenuGoodsSpecAdapter.addFooterView(footerView);
        // The wrapping header/footer adapter is what the list shows, so the footer appears after
        // the spec rows.
        recyclerView.setAdapter(mDownMenuGoodsSpecAdapter.getHeaderAndFooterAdapter());


        TextView etMinPrice = footerView.findViewById(R.id.et_min_price);
        // The price fields are not typed into directly: a tap opens the input dialog with the
        // current text. Confirm closes it, hides the keyboard 300 ms later and copies the dialog
        // text back into the field.
        etMinPrice.setOnClickListener(v -> showInputDialog(StringUtil.getText(etMinPrice), sureView -> {
            builder.dismiss();
            mHandler.postDelayed(this::hideSoftInput, 300);
            etMinPrice.setText(StringUtil.getText(etContent));
        }));

        TextView etMaxPrice = footerView.findViewById(R.id.et_max_price);
        etMaxPrice.setOnClickListener(v -> showInputDialog(StringUtil.getText(etMaxPrice), sureView -> {
            builder.dismiss();
            mHandler.postDelayed(this::hideSoftInput, 300);
            etMaxPrice.setText(StringUtil.getText(etContent));
        }));


        // Reset clears every selected spec (groups with a null list are skipped), empties both
        // price fields and removes the price and spec parameter names listed here before reloading
        // page 1.
        view.findViewById(R.id.tv_reset).setOnClickListener(view1 -> {
            List<GoodsSpecModel> data = mDownMenuGoodsSpecAdapter.getData();
            for (GoodsSpecModel model : data) {
                List<SpecModel> list = model.specList();
                if (list != null) {
                    for (SpecModel model1 : list) {
                        if (model1.isSelected()) {
                            model1.setSelected(false);
                        }
                    }
                }
            }

            etMinPrice.setText("");
            etMaxPrice.setText("");
            mGoodsListPresenter.apiParams().rmParameter("minPrice");
            mGoodsListPresenter.apiParams().rmParameter("maxPrice");
            mGoodsListPresenter.apiParams().rmParameter("way");
            mGoodsListPresenter.apiParams().rmParameter("unit");
            mGoodsListPresenter.apiParams().rmParameter("spec");
            pageNum = 1;
            mGoodsListPresenter.getGoodsList(pageNum);

            // The wrapper form refreshes the list together with its footer so cleared selections
            // are redrawn.
            mDownMenuGoodsSpecAdapter.notifyDataSetChangedWrapper();

            mDropDownMenu.closeMenu();
        });

        // For each spec group the parameter named by its type is removed first, then each selected
        // value is added under that name. A group with nothing selected therefore ends up with no
        // parameter.
        view.findViewById(R.id.tv_complete).setOnClickListener(view1 -> {
            pageNum = 1;
            isShowing = true;

            List<GoodsSpecModel> data = mDownMenuGoodsSpecAdapter.getData();
            for (GoodsSpecModel model : data) {
                mGoodsListPresenter.apiParams().rmParameter(model.getType());
                List<SpecModel> list = model.specList();
                if (list != null) {
                    for (SpecModel model1 : list) {
                        if (model1.isSelected()) {
                            mGoodsListPresenter.apiParams().addParameter(model.getType(), model1.value());
                        }
                    }
                }
            }


            // The price text is parsed as a float: text that Float.valueOf refuses, such as "." or
            // "12a", drops that bound. An empty field leaves that bound unset.
            if (!StringUtil.isEmpty(etMinPrice)) {
                try {
                    mGoodsListPresenter.minPrice(Float.valueOf(StringUtil.getText(etMinPrice)));
                } catch (NumberFormatException e) {
                    mGoodsListPresenter.apiParams().rmParameter("minPrice");
                }
            }
            if (!StringUtil.isEmpty(etMaxPrice)) {
                try {
                    mGoodsListPresenter.maxPrice(Float.valueOf(StringUtil.getText(etMaxPrice)));
                } catch (NumberFormatException e) {
                    mGoodsListPresenter.apiParams().rmParameter("maxPrice");
                }
            }

            // Runs after both price bounds are handled, so one request carries the spec and price
            // filters together.
            mGoodsListPresenter.getGoodsList(pageNum);

            mDropDownMenu.closeMenu();
        });

        return view;
    }

    @Override
    public View initTypeView() {
        // Built like the sort panel: a single vertical list of release types on the window
        // background.
        RecyclerView view = new RecyclerView(Objects.requireNonNull(getContext()));
        view.setBackgroundColor(getResources().getColor(R.color.windowBackground));

        mDownMenuReleaseTypeAdapter = new DownMenuReleaseTypeAdapter(view);
        view.setAdapter(mDownMenuReleaseTypeAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        view.setLayoutManager(layoutManager);
        view.addItemDecoration(BaseDivider.newShapeDivider());
        return view;
    }

    @Override
    public void getDownMenuDataSuccess(List<String> titles, List<View> popupViews) {
        // The fetched titles and popup views are paired by the menu, with contentView shown
        // beneath the tabs.
        mDropDownMenu.setDropDownMenu(titles, popupViews, contentView);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // The style icon is centred in a 40 dp wide slot appended after the last tab.
        layoutParams.width = UIUtil.dp2px(40.0F);
        ivStyle = new ImageView(getContext());
        ivStyle.setLayoutParams(layoutParams);
        ivStyle.setImageResource(R.mipmap.ic_goods_list_style);
        mDropDownMenu.addTabEnd(ivStyle);
        ivStyle.setOnClickListener(view -> {
            // Each tap flips the style: list becomes grid, grid becomes list.
            mListStyle = mListStyle == ListStyle.list ? ListStyle.grid : ListStyle.list;
            ((GoodsAdapter) mAdapter).setListStyle(mListStyle);
        });


        // The loading and retry layout is attached only once contentView is inside the menu; until
        // then isShowLoading has no layout to act on.
        setLoadingAndRetryManager(contentView);
    }

    @Override
    public void getGoodsCategoryListSuccess(List<SupplyDemandCategoryModel> categories, List<SupplyDemandType> seafoodTypes) {
        // Both lists are set together, because category positions and the categoryId of each type
        // are looked up across the two adapters.
        mCategoryAdapter.setData(categories);
        mGoodsTypeAdapter.setData(seafoodTypes);
    }

    @Override
    public void getAreaListSuccess(List<AreaModel> level1, List<AreaModel> level2) {
        // Level-two entries refer to level-one entries by parent id, so both lists come from the
        // same response.
        mDownMenuAreaLevel1Adapter.setData(level1);
        mDownMenuAreaLevel2Adapter.setData(level2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every presenter attached in processLogic is detached here, after the superclass
        // teardown.
        mAreaPresenter.dropView();
        mGoodsListPresenter.dropView();
        mGoodsCategoryListPresenter.dropView();
        mGoodsDownMenuPresenter.dropView();
        mPriceSortListPresenter.dropView();
        mReleaseTypePresenter.dropView();
        mGoodsSpecPresenter.dropView();
    }

    @Override
    public void getPriceSortSuccess(List<PriceSortModel> priceSorts) {
        mDownMenuPriceSortAdapter.setData(priceSorts);
    }


    @Override
    public void getReleaseTypeSuccess(List<ReleaseType> priceSorts) {
        mDownMenuReleaseTypeAdapter.setData(priceSorts);
    }

    @Override
    public void getGoodsSpecListSuccess(List<GoodsSpecModel> specs) {
        mDownMenuGoodsSpecAdapter.setData(specs);
    }

    private void showInputDialog(final String text, final View.OnClickListener listener) {
        // Each call builds a new bottom, full-width dialog and overwrites builder and etContent,
        // so confirm always acts on the latest dialog.
        builder = new CommonDialog.Builder(getContext())
                .fromBottom()
                .fullWidth()
                .setView(R.layout.dialog_input_content);
        builder.create().show();

        // Child views are looked up only after create().show(), on the built dialog.
        etContent = (EditText) builder.getView(R.id.et_content);
        etContent.setText(text);
        TextView tvSure = (TextView) builder.getView(R.id.tv_sure);
        // The keyboard is requested 100 ms later through the handler, not in the same call that
        // shows the dialog.
        mHandler.postDelayed(() -> showSoftInput(etContent), 100);
        tvSure.setOnClickListener(listener);
    }

}
