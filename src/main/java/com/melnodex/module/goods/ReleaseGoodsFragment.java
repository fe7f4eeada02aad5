/*
 * Form for publishing a BUY_INFO or SUPPLY entry, or adding an ADD_STOCK item, chosen by the
 * ReleaseType argument. All field values collect in one AddSupplyDemandBody created in
 * processLogic. The category, trade area and spec arrive as RxBus events and the end time comes
 * from a date picker; remarks, stock and image URLs are read from the views only on submit. Images
 * are picked, uploaded one by one through the upload presenter, and added to the image box only
 * when an upload succeeds. A successful submit shows a toast and pops the fragment.
 */
package com.melnodex.module.goods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.melnodex.R;
import com.melnodex.base.utils.CalendarUtil;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.SpanUtils;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.utils.datepicker.builder.TimePickerBuilder;
import com.melnodex.base.utils.datepicker.listener.OnTimeSelectListener;
import com.melnodex.base.view.BaseBindingFragment;
import com.melnodex.base.widget.ZzImageBox;
import com.melnodex.databinding.FragmentReleaseGoodsBinding;
import com.melnodex.module.area.AreaModel;
import com.melnodex.module.area.AreaSelectedFragment;
import com.melnodex.module.area.model.AreaEvent;
import com.melnodex.module.goods.model.AddSupplyDemandBody;
import com.melnodex.module.goods.model.AddSupplyDemandEvent;
import com.melnodex.module.goods.model.ReleaseType;
import com.melnodex.module.goods.model.SupplyDemandType;
import com.melnodex.module.goods.model.SupplyDemandTypeEvent;
import com.melnodex.module.image.PreviewImagesFragment;
import com.melnodex.module.upload.Image;
import com.melnodex.presenter.contract.AddSupplyDemandContract;
import com.melnodex.presenter.contract.UploadFileContract;
import com.melnodex.utils.CommonUtils;
import com.melnodex.utils.Constant;
import com.melnodex.utils.PhotoUtils;
import com.orhanobut.logger.Logger;
import com.wiao.imageloader.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

/**
 * 发布供求信息
 */
public class ReleaseGoodsFragment extends BaseBindingFragment<FragmentReleaseGoodsBinding> implements View.OnClickListener, AddSupplyDemandContract.IView, UploadFileContract.IView, ZzImageBox.OnImageClickListener, ZzImageBox.OnlineImageLoader {

    @Inject
    AddSupplyDemandContract.Presenter mAddSupplyDemandPresenter;
    @Inject
    UploadFileContract.Presenter mUploadFilePresenter;


    /**
     * Holds every form value sent on submit. An AddSupplyDemandEvent replaces it outright, so
     * values must be set on whichever instance is current.
     */
    AddSupplyDemandBody mAddSupplyDemandBody;
    private AreaModel mAreaModel;
    private ReleaseType mReleaseType;
    private SupplyDemandType mSupplyDemandType;


    private TimePickerBuilder timePickerBuilder;

    private String mTitle;

    public static ReleaseGoodsFragment newInstance(ReleaseType type) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(ReleaseType.class.getSimpleName(), type);
        final ReleaseGoodsFragment fragment = new ReleaseGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(getActivity());
        if (getArguments() != null) {
            mReleaseType = (ReleaseType) getArguments().getSerializable(ReleaseType.class.getSimpleName());
            // BUY_INFO and SUPPLY share one title pattern and ADD_STOCK uses another, both built
            // from getZhName(). Any other value leaves mTitle null and the title unchanged. The
            // switch needs arguments carrying a ReleaseType, as newInstance sets them.
            switch (mReleaseType) {
                case BUY_INFO:
                case SUPPLY:
                    mTitle = "发布" + mReleaseType.getZhName() + "信息";
                    setTitle(mTitle);
                    break;
                case ADD_STOCK:
                    mTitle = "添加到" + mReleaseType.getZhName();
                    setTitle("添加到" + mReleaseType.getZhName());
                    break;
            }
        }
        // Each required field label gets a trailing asterisk. setForegroundColor colors only that
        // asterisk red_normal because it applies to the last appended span.
        mBinding.tvType.setLeftString(new SpanUtils().append("品       类").append("*").setForegroundColor(getResources().getColor(R.color.red_normal)).create());
        mBinding.tvSpec.setLeftString(new SpanUtils().append("商品规格").append("*").setForegroundColor(getResources().getColor(R.color.red_normal)).create());
        mBinding.tvStock.setText(new SpanUtils().append("库存量").append("*").setForegroundColor(getResources().getColor(R.color.red_normal)).create());
        mBinding.tvAddress.setLeftString(new SpanUtils().append("交易地点").append("*").setForegroundColor(getResources().getColor(R.color.red_normal)).create());
        mBinding.tvEndTime.setLeftString(new SpanUtils().append("截止时间").append("*").setForegroundColor(getResources().getColor(R.color.red_normal)).create());
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        setOnClick(R.id.btn_submit, view -> {
            // Remarks, stock and images are read from the views only at submit time. The other
            // fields were already set on the body as each choice arrived.
            mAddSupplyDemandBody.setRemark(StringUtil.getText(mBinding.etRemarks));
            mAddSupplyDemandBody.setStock(StringUtil.getText(mBinding.etStock));
            mAddSupplyDemandBody.setImages(CommonUtils.listToStrings(mBinding.zzImageBox.getAllImages()));
            mAddSupplyDemandPresenter.addSupplyDemand(mAddSupplyDemandBody);
        });
        mBinding.tvType.setOnClickListener(this);
        mBinding.tvSpec.setOnClickListener(this);
        mBinding.tvAddress.setOnClickListener(this);
        mBinding.tvEndTime.setOnClickListener(this);
        mBinding.zzImageBox.setOnImageClickListener(this);
        mBinding.zzImageBox.setOnlineImageLoader(this);
        // The three subscriptions pass this fragment as the lifecycle owner. Each copies the
        // received choice into the body and the matching row.
        RxBus.toObservableAndBindToLifecycle(AreaEvent.class, this).subscribe(event -> {
            mAreaModel = event.mAreaModel;
            mAddSupplyDemandBody.setDealArea(mAreaModel.getId());
            mBinding.tvAddress.setRightString(mAreaModel.getName());
        });
        RxBus.toObservableAndBindToLifecycle(SupplyDemandTypeEvent.class, this).subscribe(event -> {
            mSupplyDemandType = event.mSupplyDemandType;
            mAddSupplyDemandBody.setSeafoodTypeId(mSupplyDemandType.id);
            mAddSupplyDemandBody.setSeafoodType(mSupplyDemandType.name);
            // The category row shows the type name and the body's current way value, separated by
            // a space.
            mBinding.tvType.setRightString(mSupplyDemandType.name() + " " + StringUtil.getText(mAddSupplyDemandBody.getWay()));
        });
        RxBus.toObservableAndBindToLifecycle(AddSupplyDemandEvent.class, this).subscribe(event -> {
            // The whole body is swapped for the event's body, so submit sends whatever that body
            // holds, including the fields set before the swap only if it carries them.
            mAddSupplyDemandBody = event.mAddSupplyDemandBody;
            mBinding.tvSpec.setRightString(mAddSupplyDemandBody.getSpec());
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mAddSupplyDemandPresenter.takeView(this);
        mUploadFilePresenter.takeView(this);
        mAddSupplyDemandBody = new AddSupplyDemandBody();
        // The type is the enum's ordinal as a string; for example, the first constant gives "0".
        // Reordering the ReleaseType constants therefore changes the value sent.
        mAddSupplyDemandBody.setType(mReleaseType.ordinal() + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the view from both presenters when the view is destroyed.
        mAddSupplyDemandPresenter.dropView();
        mUploadFilePresenter.dropView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address:
                // Passes the last chosen area, which is null before any AreaEvent arrives.
                start(AreaSelectedFragment.newInstance(mAreaModel));
                break;
            case R.id.tv_end_time:
                // A new picker is built on every tap. The chosen date is formatted once for the
                // row text and again for the body's end time.
                timePickerBuilder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mBinding.tvEndTime.setRightString(CalendarUtil.formatYearMonthDayHourMinute(date));
                        mAddSupplyDemandBody.setEndTime(CalendarUtil.formatYearMonthDayHourMinute(date));
                    }
                })
                        .setTitleText("选择截止时间")
                        .setType(new boolean[]{true, true, true, true, true, false});
                timePickerBuilder.build().show();
                break;
            case R.id.tv_spec:
                // Choosing a spec requires a category first: the seafood type id set by the
                // category event must be non-empty, otherwise a toast asks for it. The title bar's
                // current text is handed on to the spec screen.
                if (!StringUtil.isEmpty(mAddSupplyDemandBody.getSeafoodTypeId())) {
                    start(SelectSpecFragment.newInstance(mAddSupplyDemandBody, mTitleBar.getTitleCtv().getText().toString()));
                } else {
                    ToastUtil.show("请选择品类");
                }
                break;
            case R.id.tv_type:
                start(GoodsCategorySelectFragment.newInstance(mSupplyDemandType));
                break;
        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_release_goods;
    }

    @Override
    public void addSupplyDemandSuccess() {
        ToastUtil.show("提交成功");
        pop();
    }

    @Override
    public void postImageFail(String msg, Image image) {
        // A failed upload only shows a toast; the image is neither added nor retried.
        ToastUtil.show("上传失败");
    }

    @Override
    public void postImageProgress(int progress, Image image) {
        Logger.e("进度+" + progress);
    }

    @Override
    public void postImageSuccess(Image image) {
        Log.e("lgd","上传成功："+image.toString());
        // Uploads that finish once the box already holds Constant.MAX_COUNT images are dropped, so
        // this path never grows the box past the limit.
        if (mBinding.zzImageBox.getAllImages().size() < Constant.MAX_COUNT) {
            mBinding.zzImageBox.addImage(image.getImageUrl());
        }
    }

    @Override
    public void onImageClick(int position, String model, String url, int type, ImageView imageView) {
        start(PreviewImagesFragment.newInstance(position, (ArrayList<String>) mBinding.zzImageBox.getAllImages()));
    }

    @Override
    public void onDeleteClick(int position, String model, String url, int type) {
        mBinding.zzImageBox.removeImage(position);
    }

    @Override
    public void onAddClick() {
        // The picker is limited to the free slots; for example, with 2 images in the box it may
        // return up to MAX_COUNT - 2. Each selected file that still exists is uploaded with an
        // extra tag made of the type key plus its index in the selection, so the first is tagged
        // with the key followed by 0. Files that no longer exist are skipped silently.
        PhotoUtils.takeMultiPicture(getContext(), Constant.MAX_COUNT - mBinding.zzImageBox.getCount(), new RxBusResultDisposable<ImageMultipleResultEvent>() {
            @Override
            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                    Image image = new Image(Image.ImageType.other);
                    File file = new File(imageMultipleResultEvent.getResult().get(i).getOriginalPath());
                    if (file.exists()) {
                        image.setImagePath(file.getAbsolutePath());
                        image.setExtra(image.getImageType().getTypeKey() + i);
                        mUploadFilePresenter.postImage(image);
                    }
                }
            }
        });

    }

    @Override
    public void onLoadImage(ImageView imageView, String url) {
        ImageLoader.with(getContext()).url(url).placeHolder(R.drawable.ic_defualt_loading).into(imageView);
    }
}
