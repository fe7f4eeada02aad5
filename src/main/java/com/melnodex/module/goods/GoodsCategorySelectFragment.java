/*
 * Shows a two-pane picker: a category list beside a three-column grid of goods types, both loaded
 * by one call to the injected presenter. Tapping a category scrolls the grid to the position the
 * goods adapter gives for that category. Scrolling the grid checks the category of the item under
 * the scroll and scrolls that category into view, so the two panes stay in step. Picking a type
 * posts a SupplyDemandTypeEvent on RxBus and closes the screen, and any incoming event of that
 * class moves the grid's checked item. A type passed through newInstance is pre-checked once the
 * lists arrive.
 */
package com.melnodex.module.goods;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseDivider;
import com.melnodex.base.adapter.OnRVItemClickListener;
import com.melnodex.base.adapter.RVVerticalScrollHelper;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.base.widget.divider.GridDivider;
import com.melnodex.module.goods.adapter.CategoryAdapter;
import com.melnodex.module.goods.adapter.GoodsTypeAdapter;
import com.melnodex.module.goods.model.SupplyDemandCategoryModel;
import com.melnodex.module.goods.model.SupplyDemandType;
import com.melnodex.module.goods.model.SupplyDemandTypeEvent;
import com.melnodex.presenter.contract.GoodsCategoryListContract;

import java.util.List;

import javax.inject.Inject;

/**
 * description: 物品种类选择
 */
public class GoodsCategorySelectFragment extends BaseFragment implements GoodsCategoryListContract.IView {
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;

    private CategoryAdapter mCategoryAdapter;
    private GoodsTypeAdapter mGoodsTypeAdapter;

    private RVVerticalScrollHelper mGoodsScrollHelper;

    @Inject
    GoodsCategoryListContract.Presenter mGoodsCategoryListPresenter;

    /**
     * Stores the type under the class's simple name. processLogic reads it back with the same key,
     * so the two must change together.
     */
    public static GoodsCategorySelectFragment newInstance(SupplyDemandType type) {
        Bundle args = new Bundle();
        args.putSerializable(SupplyDemandType.class.getSimpleName(), type);
        GoodsCategorySelectFragment fragment = new GoodsCategorySelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays null when no arguments were given, and then nothing is pre-checked.
     */
    private SupplyDemandType mSupplyDemandType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("品类选择");
        StatusBarUtil.setLightMode(getActivity());
        rvCategory = (RecyclerView) findViewById(R.id.rv_category);
        rvGoods = (RecyclerView) findViewById(R.id.rv_goods);

        // The view is attached here and dropped in onDestroyView, so the pair follows the view's
        // lifetime rather than the fragment's.
        mGoodsCategoryListPresenter.takeView(this);
    }

    @Override
    protected void setListener() {
        // Uses the adapters and scroll helper built in processLogic, so those must exist before
        // this method runs.
        mCategoryAdapter.setOnRVItemClickListener((parent, view, position) -> {
            mCategoryAdapter.setCheckedPosition(position);
            String categoryId = mCategoryAdapter.getItem(position).id();
            int goodsPosition = mGoodsTypeAdapter.getFirstPositionByCategoryId(categoryId);
            mGoodsScrollHelper.smoothScrollToPosition(goodsPosition);
        });
        mGoodsTypeAdapter.setOnRVItemClickListener(new OnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View view, int position) {
                SupplyDemandType supplyDemandType = mGoodsTypeAdapter.getItem(position);
                mGoodsTypeAdapter.setCheckedPosition(position);
                // The choice is sent before the screen closes. The subscription set up below in
                // this fragment receives events of this class as well.
                RxBus.send(new SupplyDemandTypeEvent(supplyDemandType));
                pop();
            }
        });

        findViewById(R.id.tv_search).setOnClickListener(v -> start(new SearchGoodsTypeFragment()));

        // Keeps the grid's checked item in step with any SupplyDemandTypeEvent, whichever screen
        // sends it.
        RxBus.toObservableAndBindToLifecycle(SupplyDemandTypeEvent.class, this).subscribe(supplyDemandTypeEvent -> {
            // getSelectedItem maps the event's type to a grid position, which then becomes the
            // checked item.
            mGoodsTypeAdapter.setCheckedPosition(mGoodsTypeAdapter.getSelectedItem(supplyDemandTypeEvent.mSupplyDemandType));
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        StatusBarUtil.setLightMode(getActivity());
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mSupplyDemandType = (SupplyDemandType) getArguments().getSerializable(SupplyDemandType.class.getSimpleName());
        }

        mCategoryAdapter = new CategoryAdapter(rvCategory);
        rvCategory.setAdapter(mCategoryAdapter);
        rvCategory.addItemDecoration(BaseDivider.newShapeDivider());

        mGoodsTypeAdapter = new GoodsTypeAdapter(rvGoods);
        // The three columns here match the column count given to GridDivider below, so change both
        // together.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        rvGoods.setLayoutManager(layoutManager);
        rvGoods.setAdapter(mGoodsTypeAdapter);
        rvGoods.addItemDecoration(new GridDivider(getContext(), 3, R.color.windowBackground, 5));

        mGoodsScrollHelper = RVVerticalScrollHelper.newInstance(rvGoods, new RVVerticalScrollHelper.SimpleDelegate() {
            @Override
            public void dragging(int position) {
                // position is a grid position. Its categoryId is mapped to a category row, which
                // is checked and then scrolled to the top with offset 0. The cast requires the
                // layout manager of rvCategory to be a LinearLayoutManager.
                String categoryId = mGoodsTypeAdapter.getItem(position).categoryId();
                int categoryPosition = mCategoryAdapter.getPositionByCategoryId(categoryId);
                mCategoryAdapter.setCheckedPosition(categoryPosition);
                ((LinearLayoutManager) rvCategory.getLayoutManager()).scrollToPositionWithOffset(mCategoryAdapter.getCheckedPosition(), 0);
            }

            @Override
            public void settling(int position) {
                // Settling runs the same sync as dragging, so a fling keeps updating the checked
                // category as it slows.
                dragging(position);
            }
        });

        // Requested last, after both adapters exist, because the success callback fills them.
        mGoodsCategoryListPresenter.getGoodsCategoryList();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mGoodsCategoryListPresenter.dropView();
    }

    @Override
    public void getGoodsCategoryListSuccess(List<SupplyDemandCategoryModel> supplyDemandCategoryModels, List<SupplyDemandType> supplyDemandTypeModels) {
        mCategoryAdapter.setData(supplyDemandCategoryModels);
        mGoodsTypeAdapter.setData(supplyDemandTypeModels);

        // Pre-checking has to wait for this callback, since the grid has no items to match until
        // setData has run.
        if (mSupplyDemandType != null) {
            mGoodsTypeAdapter.setCheckedPosition(mGoodsTypeAdapter.getSelectedItem(mSupplyDemandType));
        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_category_select;
    }
}
