/*
 * Uploads an image file for the attached view. postImage checks that a path is given and that the
 * file exists, shows a non-cancelable progress dialog, compresses the file on the io scheduler,
 * and sends it as a request body. The same FileUploadObserver both receives upload progress from
 * that body and is subscribed for the result. On success or failure the observer closes the
 * dialog. On success it copies the server's returned identifiers into the Image, and it reports
 * success, failure or progress to the view only if one is still attached.
 */
package com.melnodex.presenter;

import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.base.net.upload.FileUploadObserver;
import com.melnodex.base.net.upload.UploadFileRequestBody;
import com.melnodex.base.utils.RxUtils;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.widget.WaitProgressDialog;
import com.melnodex.module.upload.Image;
import com.melnodex.module.upload.MediaEntity;
import com.melnodex.presenter.contract.UploadFileContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

public class UploadFilePresenter implements UploadFileContract.Presenter {

    private UploadFileContract.IView mView = null;

    @Inject
    public UploadFilePresenter() {
    }

    @Override
    public void takeView(UploadFileContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    /**
     * Created lazily by showLoadingDialog and set back to null on dismiss, so every upload after a
     * dismissal builds a new dialog.
     */
    private WaitProgressDialog mLoadingDialog;

    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new WaitProgressDialog();
        }
        // A null dialog from getDailog means it is not yet showing, so a repeated call while an
        // upload is running does not open a second one. The call uses mView.context(), so a view
        // must be attached.
        if (mLoadingDialog.getDailog() == null) {
            mLoadingDialog.show(mView.context(), "正在上传…", false);
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }


    @Override
    public void postImage(final Image image) {
        if (mView == null) {
            return;
        }
        // A blank path and a missing file both show the same upload_path_is_null toast, and
        // neither opens the dialog.
        if (StringUtil.isEmpty(image.getImagePath())) {
            ToastUtil.show(R.string.upload_path_is_null);
            return;
        }
        final File file = new File(image.getImagePath());
        if (!file.exists()) {
            ToastUtil.show(R.string.upload_path_is_null);
            return;
        }

        showLoadingDialog();
        // Declared before the chain because it is handed both to UploadFileRequestBody for
        // onProgress and to subscribe for the success and failure callbacks.
        final FileUploadObserver observer = new FileUploadObserver<MediaEntity>() {
            @Override
            public void onUpLoadSuccess(MediaEntity result) {
                dismissLoadingDialog();
                // The response's getSufPath becomes the image id and getFilePath its URL, and both
                // are stored on the same Image that was passed in before the view is told.
                image.setImageId(result.getSufPath());
                image.setImageUrl(result.getFilePath());
                if (mView != null) {
                    mView.postImageSuccess(image);
                }
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                dismissLoadingDialog();
                if (mView != null) {
                    mView.postImageFail(e.getMessage(), image);
                }
            }

            @Override
            public void onProgress(int progress) {
                if (mView != null) {
                    mView.postImageProgress(progress, image);
                }
            }
        };


        // subscribeOn(Schedulers.io()) acts on the whole upstream, so creating the file item and
        // the compressFile step run on the io scheduler rather than on the caller's thread.
        Flowable.just(file)
                .compose(RxUtils.compressFile())
                .subscribeOn(Schedulers.io())
                .compose(mView.bindLifecycle())
                .flatMap(compressedFile -> {
                    // The body is built from the image type's getTypeKey, the compressed file, and
                    // the observer, so upload progress is reported against this image.
                    UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody<>(image.getImageType().getTypeKey(), compressedFile, observer);
                    return ApiClient.getUpLoadFileApi().uploadFile(uploadFileRequestBody);
                })

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

}
