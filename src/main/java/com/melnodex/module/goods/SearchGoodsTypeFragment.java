/*
 * Search screen where the user picks a goods type from a four-column grid. Every edit of the
 * search box asks the presenter to search, and the presenter returns results through
 * getGoodsTypeListSuccess, which fills the adapter and shows the content area. Tapping a cell
 * posts a SupplyDemandTypeEvent on RxBus carrying the chosen type and pops the fragment, while
 * Cancel pops without posting anything. The presenter is attached in initView and detached in
 * onDestroy, and a keyword passed to newInstance pre-fills the box.
 */
package com.melnodex.module.goods;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.adapter.OnRVItemClickListener;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.base.widget.CleanableEditText;
import com.melnodex.base.widget.divider.GridDivider;
import com.melnodex.module.goods.adapter.GoodsTypeAdapter;
import com.melnodex.module.goods.model.SupplyDemandType;
import com.melnodex.module.goods.model.SupplyDemandTypeEvent;
import com.melnodex.presenter.contract.SearchGoodsTypeListContract;

import java.util.List;

import javax.inject.Inject;

public class SearchGoodsTypeFragment extends BaseFragment implements SearchGoodsTypeListContract.IView  {

    @Inject
    SearchGoodsTypeListContract.Presenter mPresenter;

    CleanableEditText commonSearchText;

    /**
     * 取消
     */
    TextView tvCancel;
    View mLlCommonSearch;
    private GoodsTypeAdapter mGoodsTypeAdapter;
    RecyclerView recyclerView;
    private FrameLayout flContent;
    private String keyword;

    /**
     * The keyword travels in the arguments Bundle under "keyword", so it is still available when
     * the fragment is re-created.
     */
    public static SearchGoodsTypeFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        SearchGoodsTypeFragment fragment = new SearchGoodsTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        StatusBarUtil.setLightMode(getActivity());
    }

    @Override
    public boolean isShowLoading() {
        return true;
    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return false;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_search_goods_type;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mLlCommonSearch = findViewById(R.id.ll_common_search);
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, mLlCommonSearch);
        // Attaches this fragment as the presenter's view so it can call keywords() and
        // getGoodsTypeListSuccess; dropView in onDestroy is the matching detach.
        mPresenter.takeView(this);
        commonSearchText = findViewById(R.id.common_search_text);
        tvCancel = findViewById(R.id.tv_cancel);
        recyclerView = findViewById(R.id.recycler_view);
        flContent = findViewById(R.id.fl_content);
    }

    @Override
    protected void setListener() {

        tvCancel.setOnClickListener(v->pop());
        commonSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the untrimmed box text, whereas keywords() returns it trimmed. Any change,
                // including a programmatic setText, triggers one search request.
                mPresenter.searchGoodsTypeList(commonSearchText.getText().toString());
            }
        });

        mGoodsTypeAdapter.setOnRVItemClickListener(new OnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int pos) {
                // The item is looked up at click time, so it comes from whatever list
                // getGoodsTypeListSuccess last set.
                SupplyDemandType item = mGoodsTypeAdapter.getItem(pos);
                RxBus.send(new SupplyDemandTypeEvent(item));
                pop();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        // Four grid columns; the GridDivider below is given the same count.
        GridLayoutManager mGoodsLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(mGoodsLayoutManager);
        mGoodsTypeAdapter = new GoodsTypeAdapter(recyclerView);
        recyclerView.addItemDecoration(new GridDivider(getContext(), 4, R.color.windowBackground,5));
        recyclerView.setAdapter(mGoodsTypeAdapter);

        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
            // setText also fires any TextWatcher already attached to the box, which starts a
            // search with this keyword.
            commonSearchText.setText(keyword);
        }
        // Registers flContent with the base class's loading and retry handling; showContent in
        // getGoodsTypeListSuccess switches that area to the list.
        setLoadingAndRetryManager(flContent);
    }

    @Override
    public String keywords() {
        // A box holding only spaces yields an empty string here.
        return commonSearchText.getText().toString().trim();
    }

    @Override
    public void getGoodsTypeListSuccess(List<SupplyDemandType> goodsCategoryList) {
        // Replaces the adapter's data with the whole result list instead of appending to it.
        mGoodsTypeAdapter.setData(goodsCategoryList);
        showContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.dropView();
    }


}
