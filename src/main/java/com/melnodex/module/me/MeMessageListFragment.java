package com.melnodex.module.me;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melnodex.base.adapter.BaseDivider;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.view.BaseListFragment;
import com.melnodex.module.me.adapter.MeMessageListAdapter;
import com.melnodex.module.me.model.MeMessageInfoItem;
import com.melnodex.module.me.presenter.MeMessageContract;
import com.melnodex.utils.MelnoDexRxEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

/**
 * 个人中心消息列表
 */
public class MeMessageListFragment extends BaseListFragment<MeMessageInfoItem> implements MeMessageContract.IView {

	private int pageNum;
	private boolean isShowLoading;

	@Inject
	MeMessageContract.Presenter mMeMessageContract;

	@Override
	protected void createAdapter() {
		mAdapter = new MeMessageListAdapter(mRecyclerView);
		mRecyclerView.addItemDecoration(BaseDivider.newShapeDivider());

		((MeMessageListAdapter) mAdapter).setOnMessageClickListener((isRead, id) -> {
			RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(MeMessageDetailsFragment.newInstance(isRead, id)));
		});
	}

	@Override
	public void onLazyInitView(@Nullable Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		setTitle("消息中心");
		pageNum = 1;
		isShowLoading = true;
		mMeMessageContract.takeView(this);
		mMeMessageContract.getMeMessageList(pageNum);
		RxBus.toObservableAndBindToLifecycle(MelnoDexRxEvent.UpdateUserInfoEvent.class, this).subscribe((event) -> {
			pageNum = 1;
			isShowLoading = false;
			mMeMessageContract.clearFlag();
			mMeMessageContract.getMeMessageList(pageNum);
		});
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		mRecyclerView.setFocusable(false);
	}

	@Override
	public boolean isShowLoading() {
		return isShowLoading;
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayer) {
		pageNum = 1;
		isShowLoading = false;
		mMeMessageContract.clearFlag();
		mMeMessageContract.getMeMessageList(pageNum);
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayer) {
		++pageNum;
		isShowLoading = false;
		mMeMessageContract.getMeMessageList(pageNum);
	}
}
