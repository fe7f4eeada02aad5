/*
 * Shows one supply listing and lets the user collect it or open an order form. When the enter
 * animation ends, the fragment reads its id and bottom-bar flag from the arguments. It then
 * attaches itself to a detail presenter and a collect presenter and asks for the listing. The
 * answer arrives in getSupplyDemandDetailsSuccess, which fills the text fields, the image strip
 * and the top tag, and keeps the model so collectSuccess can later flip its collected flag and
 * redraw the collect button. Both presenters are detached in onDestroy.
 */
package com.melnodex.module.goods;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseDivider;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.view.BaseBindingFragment;
import com.melnodex.databinding.FragmentGoodsDetailsBinding;
import com.melnodex.module.goods.model.SupplyDemandModel;
import com.melnodex.module.image.PreviewImagesFragment;
import com.melnodex.module.info.adapter.PictureAdapter;
import com.melnodex.presenter.contract.SupplyDemandCollectContract;
import com.melnodex.presenter.contract.SupplyDemandDetailContract;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Serves as the view for both presenters, and bottom-bar clicks go through onClick.
 */
public class GoodsDetailsFragment extends BaseBindingFragment<FragmentGoodsDetailsBinding> implements SupplyDemandDetailContract.IView, View.OnClickListener, SupplyDemandCollectContract.IView {
    /**
     * Assigned by the members injector; it is package-private so that class can write it directly.
     */
    @Inject
    SupplyDemandDetailContract.Presenter mSupplyDemandDetailPresenter;

    /**
     * Listing id from the arguments, sent to both presenters; it stays null until
     * onEnterAnimationEnd has run.
     */
    String id;
    /**
     * true：隐藏下单栏，显示供应栏；false：显示下单栏，隐藏供应栏
     */

    private boolean isShowCopy = false;

    @Inject
    SupplyDemandCollectContract.Presenter mSupplyDemandCollectPresenter;

    /**
     * Last listing delivered by the detail presenter; collectSuccess reads and changes it, so it
     * has to be loaded first.
     */
    SupplyDemandModel mSupplyDemandModel;

    /**
     * The keys id and isShowCopy must match the ones read back in onEnterAnimationEnd.
     */
    public static GoodsDetailsFragment newInstance(String id, boolean isShowCopy) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putBoolean("isShowCopy", isShowCopy);
        GoodsDetailsFragment fragment = new GoodsDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("供应详情");
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Arguments are read here rather than in initView; without them id stays null and
        // isShowCopy stays false, so llGoodsBottom is shown and llSupplyBottom hidden.
        if (getArguments() != null) {
            id = getArguments().getString("id");
            isShowCopy = getArguments().getBoolean("isShowCopy");
        }
        mBinding.llGoodsBottom.setVisibility(isShowCopy ? View.GONE : View.VISIBLE);
        mBinding.llSupplyBottom.setVisibility(isShowCopy ? View.VISIBLE : View.GONE);
        // Both views are attached before the detail request, so the answer to it and any later
        // collect answer have a view to reach.
        mSupplyDemandDetailPresenter.takeView(this);
        mSupplyDemandCollectPresenter.takeView(this);
        mSupplyDemandDetailPresenter.getSupplyDemandDetails(id);
    }

    @Override
    protected void setListener() {
        mBinding.tvCollection.setOnClickListener(this);
        mBinding.tvPhone.setOnClickListener(this);
        mBinding.tvCustomService.setOnClickListener(this);
        mBinding.btnPlaceOrder.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    /**
     * Fills every field from the model and stores it for collectSuccess.
     */
    @Override
    public void getSupplyDemandDetailsSuccess(SupplyDemandModel mSupplyDemandModel) {
        this.mSupplyDemandModel = mSupplyDemandModel;
        mBinding.tvWay.setText(StringUtil.getText(mSupplyDemandModel.getWay()));
        mBinding.tvName.setText(StringUtil.getText(mSupplyDemandModel.getTitle()));
        mBinding.tvDate.setText(StringUtil.getText(mSupplyDemandModel.getCreateTime()));
        mBinding.tvType.setText("品类：" + StringUtil.getText(mSupplyDemandModel.getSeafoodTypeName()));
        mBinding.tvSpec.setText("规格：" + StringUtil.getText(mSupplyDemandModel.spec()));
        // A null price shows 另议 alone. An empty price text shows 另议 followed by the unit.
        // Otherwise, for example, price 12 with unit yuan/kg gives 单价：12yuan/kg.
        if (mSupplyDemandModel.price() == null) {
            mBinding.tvUnit.setText("单价：另议");
        } else {
            mBinding.tvUnit.setText("单价：" + (StringUtil.getText(mSupplyDemandModel.price()).isEmpty() ? "另议" : StringUtil.getText(mSupplyDemandModel.price())) + StringUtil.getText(mSupplyDemandModel.getUnit()));
        }
        // The weight line uses the unit part after the first slash, so weight 50 with unit yuan/kg
        // gives 重量：50kg. With no slash, tvWeight is left untouched.
        if (StringUtil.getText(mSupplyDemandModel.getUnit()).split("/").length > 1) {
            mBinding.tvWeight.setText("重量：" + StringUtil.getText(mSupplyDemandModel.getWeight()) + StringUtil.getText(mSupplyDemandModel.getUnit()).split("/")[1]);
        }
        mBinding.tvStock.setText("库存：有货");
        mBinding.tvAddress.setText("交易地点：" + StringUtil.getText(mSupplyDemandModel.getDealArea()));
        mBinding.tvEndTime.setText("截止时间：" + StringUtil.getText(mSupplyDemandModel.getEndTime()));
        mBinding.tvRemark.setText("备注：" + StringUtil.getText(mSupplyDemandModel.getRemark()));
        // Only the exact string 1 counts as collected; null or any other value gets the plain
        // heart. The label is the same in both branches and only the icon differs.
        if (mSupplyDemandModel.getIsCollected() != null && mSupplyDemandModel.getIsCollected().equals("1")) {
            mBinding.tvCollection.setText("收藏");
            mBinding.tvCollection.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_love_selected, 0, 0);
        } else {
            mBinding.tvCollection.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_goods_love, 0, 0);
            mBinding.tvCollection.setText("收藏");
        }
        // 将供应资讯的图片在此显示
        if (mSupplyDemandModel.getImageArr() != null && mSupplyDemandModel.getImageArr().length > 0) {
            mBinding.llImages.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            // Pictures are shown in a horizontal strip, and tapping one opens the preview at that
            // position with the adapter's whole list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mBinding.recyclerView.setLayoutManager(layoutManager);
            BaseDivider newDrawableDivider = BaseDivider.newDrawableDivider(R.color.white).setSizeDp(10).setHorizontal();
            mBinding.recyclerView.addItemDecoration(newDrawableDivider);
            PictureAdapter adapter = new PictureAdapter(mBinding.recyclerView, 3);
            mBinding.recyclerView.setAdapter(adapter);
            adapter.setData(mSupplyDemandModel.getImageList());
            adapter.setOnRVItemClickListener((parent, view, position) ->
                    start(PreviewImagesFragment.newInstance(position, (ArrayList) adapter.getData()))
            );
        } else {
            mBinding.llImages.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.GONE);
        }
        // tvTopTag is shown only when getIsGreat is exactly 1.
        if (mSupplyDemandModel.getIsGreat() != null && mSupplyDemandModel.getIsGreat().equals("1")) {
            mBinding.tvTopTag.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTopTag.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isShowLoading() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the collect and place-order views have cases here, and both pass the listing id
        // read from the arguments.
        switch (v.getId()) {
            case R.id.tv_collection: // 收藏
                mSupplyDemandCollectPresenter.collect(id);
                break;
            case R.id.btn_place_order: // 下单
                GoodsPlaceOrderFragment.forward(this, id);
                break;
        }
    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_goods_details;
    }

    /**
     * Pairs with the takeView calls made in onEnterAnimationEnd.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mSupplyDemandDetailPresenter.dropView();
        mSupplyDemandCollectPresenter.dropView();
    }

    /**
     * Runs after the collect presenter reports success and flips the stored flag: null or 0
     * becomes 1, and anything else becomes 0, so 1 turns into 0. The button is then redrawn by the
     * same rule used on load.
     */
    @Override
    public void collectSuccess() {
        if (mSupplyDemandModel.getIsCollected() == null) {
            mSupplyDemandModel.setIsCollected("1");
        } else {
            mSupplyDemandModel.setIsCollected(mSupplyDemandModel.getIsCollected().equals("0") ? "1" : "0");
        }
        if (mSupplyDemandModel.getIsCollected() != null && mSupplyDemandModel.getIsCollected().equals("1")) {
            mBinding.tvCollection.setText("收藏");
            mBinding.tvCollection.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_love_selected, 0, 0);
        } else {
            mBinding.tvCollection.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_goods_love, 0, 0);
            mBinding.tvCollection.setText("收藏");
        }
    }
}
