/*
 * Lets the user type a goods search keyword or pick one from the hot keywords and local search
 * records, then opens the results list. The injected presenter is attached in initView and
 * supplies the keyword list through hotSearchKeywordsSuccess. Typing a search, pressing the search
 * button and tapping a tag all lead to SearchGoodsListFragment with the release type given to
 * newInstance. The isShowing flag makes the first load wait for the enter animation and lets each
 * later return to this screen reload the list.
 */
package com.melnodex.module.goods;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melnodex.R;
import com.melnodex.base.adapter.OnItemChildClickListener;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.base.widget.SearchEditTextView;
import com.melnodex.base.widget.TitleBar;
import com.melnodex.module.goods.adapter.SearchKeywordsRecordAdapter;
import com.melnodex.module.goods.model.ReleaseType;
import com.melnodex.module.goods.model.SearchRecord;
import com.melnodex.presenter.contract.HotSearchKeywordConstract;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class InputSearchKeywordFragment extends BaseFragment implements HotSearchKeywordConstract.IView, SearchKeywordsRecordAdapter.OnTagClickListener, OnItemChildClickListener, SearchEditTextView.OnClickSearchListener,View.OnClickListener {

    @Inject
    HotSearchKeywordConstract.Presenter mPresenter;
    SearchKeywordsRecordAdapter mAdapter;
    RecyclerView mRecyclerView;
    private SearchEditTextView etSearchContent;
    private ReleaseType mReleaseType;

    /**
     * Stays true until the first keyword load after the enter animation. While it is true,
     * onSupportVisible skips loading.
     */
    private boolean isShowing = true;

    /**
     * Stores the release type under ReleaseType's simple class name, the same key initView uses to
     * read it back.
     */
    public static InputSearchKeywordFragment newInstance(ReleaseType releaseType) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(ReleaseType.class.getSimpleName(), releaseType);
        final InputSearchKeywordFragment fragment = new InputSearchKeywordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleBar = (TitleBar) findViewById(R.id.titleBar);
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, mTitleBar);
        etSearchContent = findViewById(R.id.search_text);
        mTitleBar.setDelegate(this);
        mPresenter.takeView(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mAdapter = new SearchKeywordsRecordAdapter(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mReleaseType = (ReleaseType) getArguments().getSerializable(ReleaseType.class.getSimpleName());
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Loading here requires arguments. Without them isShowing stays true, so onSupportVisible
        // never loads either.
        if (getArguments() != null) {
            mPresenter.getHotSearchKeywords();
            isShowing = false;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        StatusBarUtil.setLightMode(getActivity());
        // On first appearance the load is left to onEnterAnimationEnd. Afterwards, for example on
        // returning from the results screen, the list is fetched again, so newly saved records
        // show up.
        if (!isShowing) {
            mPresenter.getHotSearchKeywords();
        }
    }

    @Override
    protected void setListener() {
        mAdapter.setOnTagClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        etSearchContent.setOnClickSearchListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void hotSearchKeywordsSuccess(List<SearchRecord> data) {
        mAdapter.setData(data);
    }


    @Override
    public void onTagClick(String text) {
        // Tapping a tag opens the results directly; unlike onSearch, it neither hides the keyboard
        // nor saves a record.
        start(SearchGoodsListFragment.newInstance(mReleaseType,text,true));
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        switch (childView.getId()) {
            case R.id.iv_clean:
                // Only the clean icon is handled. After confirmation the local records are cleared
                // and the list is fetched again so the view drops them; cancelling only closes the
                // dialog.
                new AlertDialog.Builder(Objects.requireNonNull(getContext()))
                        .setMessage("确定要清空记录吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mPresenter.cleanLocationSearchRecord();
                                mPresenter.getHotSearchKeywords();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSearch(String text) {
        // Hides the keyboard, saves the text as a local search record, then opens the results. The
        // text is passed on as given, so an empty query is saved and searched as well.
        hideSoftInput();
        mPresenter.addLocationSearchRecord(text);
        start(SearchGoodsListFragment.newInstance(mReleaseType,text,true));
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_input_search_keyword;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The search button sends the trimmed field text through onSearch, so both search
            // paths save the record the same way; for example, "  crab " becomes "crab".
            case R.id.btn_search:
                ((SearchEditTextView.OnClickSearchListener)InputSearchKeywordFragment.this).onSearch(etSearchContent.getText().toString().trim());
                break;
        }
    }
}
