/*
 * Shows the user's bank cards of one type in a list and opens MeCardAddFragment to add or edit a
 * card. The type comes from the arguments in initInjectView and is passed to every list request
 * and every add form this fragment opens. onLazyInitView attaches the presenter and loads the
 * list; after that, reloads come only from UpdateMeCardEvent on RxBus, since refresh and load-more
 * are turned off. Navigation is done by sending OpenFragmentEvent on RxBus. The event subscription
 * is kept in mUpdateCardDisposable and disposed in onDestroyView.
 */
package com.melnodex.module.me.card;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseDivider;
import com.melnodex.base.adapter.OnItemChildClickListener;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.view.BaseListFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.base.widget.LoadingAndRetryManager;
import com.melnodex.base.widget.OnLoadingAndRetryListener;
import com.melnodex.module.me.adapter.MeCardListAdapter;
import com.melnodex.module.me.model.CardInfo;
import com.melnodex.module.me.presenter.MeCardContract;
import com.melnodex.utils.MelnoDexRxEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 我的银行卡
 */
public class MeCardFragment extends BaseListFragment<CardInfo> implements
        MeCardContract.IView, OnItemChildClickListener {
    @Inject
    MeCardContract.Presenter mMeCardPresenter;
    /**
     * Subscription made in setListener; disposed and cleared in onDestroyView so events stop
     * reaching a destroyed view.
     */
    private Disposable mUpdateCardDisposable;
    /**
     * Card type read from the arguments; forwarded to getMeCardList and to each
     * MeCardAddFragment.newInstance.
     */
    private int type;

    public static MeCardFragment newInstance(int type) {
        MeCardFragment fragment = new MeCardFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initInjectView() {
        super.initInjectView();
        type = getArguments().getInt("type");
    }

    /**
     * Value returned by isShowLoading: set true on lazy init and on retry, false on refresh.
     */
    private boolean isShowing;

    @Override
    protected boolean isInjectionLoadingLayout() {
        return false;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Set before the first getMeCardList so that request reports loading as shown.
        isShowing = true;
        mMeCardPresenter.takeView(this);
        mMeCardPresenter.getMeCardList(type);
    }

    @Override
    protected void createAdapter() {
        // The empty view is inflated against mRefreshLayout without attaching;
        // LoadingAndRetryManager receives it through generateEmptyLayout. Its add button opens a
        // blank form with a null card.
        mAdapter = new MeCardListAdapter(mRecyclerView);
        mRecyclerView.addItemDecoration(BaseDivider.newBitmapDivider());
        View emptyView = getLayoutInflater().inflate(R.layout.layout_me_card_empty, mRefreshLayout, false);
        emptyView.findViewById(R.id.ll_card_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(MeCardAddFragment.newInstance(null, type)));
            }
        });
        // Taps on both the retry view and the empty view go to onRetryEvent.
        mLoadingManager = LoadingAndRetryManager.generate(mRefreshLayout, new OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                onRetryEvent(retryView);
            }

            @Override
            public void setEmptyEvent(View emptyView) {
                onRetryEvent(emptyView);
            }

            @Override
            public View generateEmptyLayout() {
                return emptyView;
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();
        // With refresh and load-more off, the list reloads only on lazy init and on each
        // UpdateMeCardEvent.
        setSwipeBackEnable(false);
        setRefreshEnabled(false);
        setLoadingMoreEnabled(false);
        mAdapter.setOnItemChildClickListener(this);
        // Every UpdateMeCardEvent, such as the one sent by MeCardAddFragment.addCardSuccess,
        // reloads the list for this fragment's own type.
        mUpdateCardDisposable = RxBus.toObservable(MelnoDexRxEvent.UpdateMeCardEvent.class).
                subscribe(new Consumer<MelnoDexRxEvent.UpdateMeCardEvent>() {
                    @Override
                    public void accept(MelnoDexRxEvent.UpdateMeCardEvent updateMeCardEvent) throws Exception {
                        mMeCardPresenter.getMeCardList(type);
                    }
                });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        super.processLogic(savedInstanceState);
        // Shows the content view from the start instead of a loading state.
        showContentView();
    }

    @Override
    public boolean isShowLoading() {
        return isShowing;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Marks a refresh so loading is not shown; refresh is disabled in setListener.
        isShowing = false;
    }

    @Override
    protected void onRetry() {
        isShowing = true;
    }

    /**
     * Left empty so the base class shows no loading view.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void onItemChildClick(ViewGroup parent, View view, int position) {
        // ll_card_add opens a blank form; item_me_card_layout opens the form prefilled with the
        // card at position.
        if (view.getId() == R.id.ll_card_add) {
            RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(MeCardAddFragment.newInstance(null, type)));
        } else if (view.getId() == R.id.item_me_card_layout) {
            RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(MeCardAddFragment.newInstance(mAdapter.getItem(position), type)));
        }
    }

    @Override
    public void addCardSuccess() {
    }

    @Override
    public void onDestroyView() {
        // The null check and reset make a repeated onDestroyView do nothing.
        if (mUpdateCardDisposable != null) {
            mUpdateCardDisposable.dispose();
            mUpdateCardDisposable = null;
        }
        super.onDestroyView();
    }
}
