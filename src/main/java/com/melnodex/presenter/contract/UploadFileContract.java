/*
 * Links an image upload screen to its presenter. Every callback carries the image it concerns, so
 * progress, success and failure can be matched to the right upload.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;
import com.melnodex.module.upload.Image;

/**
 * 文件上传协议
 */
public interface UploadFileContract {
    interface IView extends BaseView {

        // 上传成功
        void postImageSuccess(Image image);

        // 上传失败
        void postImageFail(String message, Image image);

        // 进度监听
        void postImageProgress(int progress, Image image);

    }

    interface Presenter extends BasePresenter<IView> {

        // 开始上传
        void postImage(Image image);

    }
}
