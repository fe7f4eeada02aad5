/*
 * Shows a two-column area picker, with level-1 areas on the left and level-2 areas on the right,
 * and returns the chosen level-2 area to whoever listens on RxBus. The presenter is attached in
 * processLogic. Once the enter animation ends, the fragment reads any previously chosen area from
 * its arguments and asks the presenter for the list. getAreaListSuccess fills both adapters and
 * re-checks that earlier area. Dragging the right list keeps the left highlight in step through
 * each item's pId. Tapping a right item posts an AreaEvent and pops the fragment. The presenter is
 * dropped in onDestroy.
 */
package com.melnodex.module.area;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseDivider;
import com.melnodex.base.adapter.OnRVItemClickListener;
import com.melnodex.base.adapter.RVVerticalScrollHelper;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.module.area.adapter.DownMenuAreaLevel1Adapter;
import com.melnodex.module.area.adapter.DownMenuAreaLevel2Adapter;
import com.melnodex.module.area.model.AreaEvent;
import com.melnodex.presenter.contract.AreaListContract;

import java.util.List;

import javax.inject.Inject;

public class AreaSelectedFragment extends BaseFragment implements AreaListContract.IView {

	@Inject
	AreaListContract.Presenter mAreaPresenter;

	DownMenuAreaLevel1Adapter mDownMenuAreaLevel1Adapter;
	DownMenuAreaLevel2Adapter mDownMenuAreaLevel2Adapter;
	RVVerticalScrollHelper mAreaScrollHelper;

	private AreaModel mAreaModel;

	/**
	 * Stores the model under the class's simple name, which is the same key onEnterAnimationEnd
	 * reads back; passing null leaves nothing pre-checked.
	 */
	public static AreaSelectedFragment newInstance(AreaModel areaModel) {
		Bundle args = new Bundle();
		args.putSerializable(AreaModel.class.getSimpleName(), areaModel);
		AreaSelectedFragment fragment = new AreaSelectedFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getRootLayoutResID() {
		return R.layout.fragment_area_selected;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setTitle("选择交易地点");

		RecyclerView rv_area1 = (RecyclerView) findViewById(R.id.rv_area1);
		RecyclerView rv_area2 = (RecyclerView) findViewById(R.id.rv_area2);

		mDownMenuAreaLevel1Adapter = new DownMenuAreaLevel1Adapter(rv_area1);
		mDownMenuAreaLevel2Adapter = new DownMenuAreaLevel2Adapter(rv_area2);

		rv_area1.setAdapter(mDownMenuAreaLevel1Adapter);
		rv_area2.setAdapter(mDownMenuAreaLevel2Adapter);

		rv_area1.addItemDecoration(BaseDivider.newShapeDivider());
		rv_area2.addItemDecoration(BaseDivider.newShapeDivider());

		// The final copy lets the anonymous delegate below reach the left list.
		final RecyclerView finalRv_category = rv_area1;
		// The delegate gets the right list's first visible position and finds the left row whose
		// id equals that item's pId. getPositionByCategoryId returns 0 when nothing matches, so
		// the left list then falls back to its first row, and the checked row is scrolled to the
		// top with offset 0.
		mAreaScrollHelper = RVVerticalScrollHelper.newInstance(rv_area2, new RVVerticalScrollHelper.SimpleDelegate() {
			@Override
			public void dragging(int firstVisiblePosition) {
				String categoryId = mDownMenuAreaLevel2Adapter.getItem(firstVisiblePosition).pId();
				int position = mDownMenuAreaLevel1Adapter.getPositionByCategoryId(categoryId);
				mDownMenuAreaLevel1Adapter.setCheckedPosition(position);
				LinearLayoutManager layoutManager = (LinearLayoutManager) finalRv_category.getLayoutManager();
				layoutManager.scrollToPositionWithOffset(mDownMenuAreaLevel1Adapter.getCheckedPosition(), 0);
			}
		});
	}

	@Override
	protected void setListener() {
		mDownMenuAreaLevel1Adapter.setOnRVItemClickListener(new OnRVItemClickListener() {
			@Override
			public void onRVItemClick(ViewGroup parent, View itemView, int position) {
				// A left tap only moves the highlight; it does not scroll the right list.
				mDownMenuAreaLevel1Adapter.setCheckedPosition(position);
			}
		});

		mDownMenuAreaLevel2Adapter.setOnRVItemClickListener((parent, itemView, position) -> {
			mDownMenuAreaLevel2Adapter.setCheckedPosition(position);
			// Looks up the first item whose id equals the tapped item's own id and smooth-scrolls
			// the right list to it.
			String categoryId = mDownMenuAreaLevel2Adapter.getItem(position).id();
			int firstPositionByCategoryId = mDownMenuAreaLevel2Adapter.getFirstPositionByCategoryId(categoryId);

			mAreaScrollHelper.smoothScrollToPosition(firstPositionByCategoryId);

			AreaModel areaModel = mDownMenuAreaLevel2Adapter.getItem(position);
			// Subscribers receive the tapped model inside the event; pop then closes the picker.
			RxBus.send(new AreaEvent(areaModel));

			pop();
		});

	}

	@Override
	public void onEnterAnimationEnd(Bundle savedInstanceState) {
		super.onEnterAnimationEnd(savedInstanceState);

		// The earlier choice is read here rather than in initView; it must be in place before
		// getAreaListSuccess runs, which uses it to pre-check a row.
		if (getArguments() != null) {
			mAreaModel = (AreaModel) getArguments().getSerializable(AreaModel.class.getSimpleName());
		}

		mAreaPresenter.getAreaList();
	}

	@Override
	protected void processLogic(Bundle savedInstanceState) {
		mAreaPresenter.takeView(this);
	}

	@Override
	public void getAreaListSuccess(List<AreaModel> level1List, List<AreaModel> level2List) {
		mDownMenuAreaLevel1Adapter.setData(level1List);

		mDownMenuAreaLevel2Adapter.setData(level2List);

		// getCheckedAreaModel matches by id and returns 0 when the id is absent, so an unknown
		// earlier area checks the first level-2 row.
		if (mAreaModel != null) {
			int checkedPosition = mDownMenuAreaLevel2Adapter.getCheckedAreaModel(mAreaModel);
			mDownMenuAreaLevel2Adapter.setCheckedPosition(checkedPosition);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mAreaPresenter.dropView();
	}
}
