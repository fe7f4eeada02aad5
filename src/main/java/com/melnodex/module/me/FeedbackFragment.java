/*
 * Collects feedback text, a phone number and up to Constant.MAX_COUNT images, then submits them
 * through the add-feedback presenter. Images take two steps: onAddClick opens a multi-picker and
 * uploads each picked file that exists through the upload presenter, and only postImageSuccess
 * puts the uploaded image into the ZzImageBox. Submit sends whatever getAllRealPath returns at tap
 * time, so uploads still in flight are left out. Both presenters are attached in processLogic and
 * detached in onDestroyView. The fragment also serves the box's callbacks, opening a preview,
 * removing on delete and loading online thumbnails.
 */
package com.melnodex.module.me;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.melnodex.R;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.base.widget.ZzImageBox;
import com.melnodex.module.image.PreviewImagesFragment;
import com.melnodex.module.upload.Image;
import com.melnodex.presenter.contract.AddFeedbackContract;
import com.melnodex.presenter.contract.UploadFileContract;
import com.melnodex.utils.Constant;
import com.melnodex.utils.PhotoUtils;
import com.orhanobut.logger.Logger;
import com.wiao.imageloader.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class FeedbackFragment extends BaseFragment implements UploadFileContract.IView, ZzImageBox.OnImageClickListener,
        AddFeedbackContract.IView, ZzImageBox.OnlineImageLoader {
    private EditText etContent;
    private ZzImageBox mZzImageBox;
    private EditText etPhone;
    private TextView tvSure;

    @Inject
    UploadFileContract.Presenter mUploadFilePresenter;

    @Inject
    AddFeedbackContract.Presenter mAddFeedbackPresenter;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("意见反馈");
        etContent = findViewById(R.id.et_content);
        mZzImageBox = findViewById(R.id.zz_image_box);
        etPhone = findViewById(R.id.et_phone);
        tvSure = findViewById(R.id.tv_sure);
    }

    @Override
    protected void setListener() {
        mZzImageBox.setOnImageClickListener(this);
        mZzImageBox.setOnlineImageLoader(this);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAddFeedbackPresenter.addFeedback(StringUtil.getText(etPhone), StringUtil.getText(etContent),
                        mZzImageBox.getAllRealPath());
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mUploadFilePresenter.takeView(this);
        mAddFeedbackPresenter.takeView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUploadFilePresenter.dropView();
        mAddFeedbackPresenter.dropView();
    }

    @Override
    public void postImageFail(String msg, Image mImage) {
        ToastUtil.show(msg);
    }

    @Override
    public void postImageProgress(int progress, Image mImage) {
        // Progress is only logged and not shown in the UI.
        Logger.e("进度：" + progress);
    }

    @Override
    public void postImageSuccess(Image mImage) {
        Log.e("lgd", "上传成功：" + mImage.toString());
        // Results can arrive after the box fills up; once it holds MAX_COUNT images, later
        // successes are dropped even though their upload finished.
        if (mZzImageBox.getAllImages().size() < Constant.MAX_COUNT) {
            // The image id goes into the slot the method name calls the real path, and submit
            // later reads that slot through getAllRealPath.
            mZzImageBox.addImageOnlineWithRealPathAndType(mImage.getImageUrl(), mImage.getImageId(), mImage.getImageType().ordinal());
        }
    }

    @Override
    public void onImageClick(int position, String imageUrl, String realPath, int type, ImageView ivImage) {
        // The raw cast assumes getAllImages returns an ArrayList; any other List type throws
        // ClassCastException here.
        start(PreviewImagesFragment.newInstance(position, (ArrayList) mZzImageBox.getAllImages()));
    }

    @Override
    public void onDeleteClick(int position, String imageUrl, String realPath, int type) {
        mZzImageBox.removeImage(position);
    }

    @Override
    public void onAddClick() {
        // Only the remaining slots are requested: with MAX_COUNT at 9 and 3 images shown, the
        // picker allows 6. getCount ignores uploads in flight, so a second pick can exceed the
        // space, and the cap in postImageSuccess then drops the extras.
        PhotoUtils.takeMultiPicture(getContext(), Constant.MAX_COUNT - mZzImageBox.getCount(), new RxBusResultDisposable<ImageMultipleResultEvent>() {
            @Override
            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                // The tag is the type key plus the result index i, so picks of three files get
                // key0, key1 and key2; a missing file is skipped but still uses up its index, and
                // each new pick starts again at 0.
                for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                    Image mImage = new Image(Image.ImageType.feed_back);
                    File file = new File(((MediaBean) imageMultipleResultEvent.getResult().get(i)).getOriginalPath());
                    if (file.exists()) {
                        mImage.setImagePath(file.getAbsolutePath());
                        mImage.setExtra(mImage.getImageType().getTypeKey() + i);
                        mUploadFilePresenter.postImage(mImage);
                    }
                }
            }
        });
    }

    @Override
    public void addFeedbackSuccess() {
        ToastUtil.show("提交成功");
        // pop() runs only after the presenter reports success, so a failed submit keeps the form
        // filled.
        pop();
    }

    @Override
    public void onLoadImage(ImageView showImageView, String url) {
        // The loading placeholder is shown until the remote image arrives.
        ImageLoader.with(context()).url(url).placeHolder(R.drawable.ic_defualt_loading).into(showImageView);
    }

}
