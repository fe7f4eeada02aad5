/*
 * Opens the RxGalleryFinal picker in one of two modes. In multi-select mode the chosen images go
 * to the caller's disposable. In single-select crop mode the image is copied into the cache
 * directory, stored on the Image, shown in the ImageView through Glide and posted through the
 * upload presenter. The two single-pick methods differ only in whether the preview is cropped to a
 * circle.
 */
package com.melnodex.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.module.upload.Image;
import com.melnodex.presenter.contract.UploadFileContract;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

/**
 * 选图：多选，或单选裁剪后显示在 ImageView 上并上传
 */
public final class PhotoUtils {

    private PhotoUtils() {
    }

    /**
     * 多选图片，最多 maxSize 张
     */
    public static void takeMultiPicture(Context context, int maxSize, RxBusResultDisposable<ImageMultipleResultEvent> disposable) {
        // A zero or negative limit only shows a toast naming Constant.MAX_COUNT and does not open
        // the gallery.
        if (maxSize <= 0) {
            ToastUtil.show("最多只能选择" + Constant.MAX_COUNT + "张图片");
            return;
        }
        // The caller's disposable receives the ImageMultipleResultEvent with the chosen images.
        RxGalleryFinal.with(context)
                .image()
                .multiple()
                .maxSize(maxSize)
                .imageLoader(ImageLoaderType.GLIDE)
                .subscribe(disposable)
                .openGallery();
    }

    /**
     * 单选裁剪，显示在 imageView 上并上传
     */
    public static void uploadImageCrop(Context context, UploadFileContract.Presenter presenter, Image image, ImageView imageView) {
        pickCrop(context, presenter, image, imageView, false);
    }

    /**
     * 单选裁剪，圆形显示在 imageView 上并上传
     */
    public static void uploadCricleImageCrop(Context context, UploadFileContract.Presenter presenter, Image image, ImageView imageView) {
        pickCrop(context, presenter, image, imageView, true);
    }

    private static void pickCrop(Context context, UploadFileContract.Presenter presenter, Image image,
                                 ImageView imageView, boolean circle) {
        RxGalleryFinal.with(context)
                .image()
                .radio()
                .crop()
                .imageLoader(ImageLoaderType.GLIDE)
                .subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent event) throws Exception {
                        String path = event.getResult().getCropPath();
                        // When there is no crop path, the original picture is used instead.
                        if (path == null || path.isEmpty()) {
                            path = event.getResult().getOriginalPath();
                        }
                        // 上传用裁剪后的副本，页面上传成功后可以删除它而不动原图
                        File copy = copy(context, new File(path));
                        // The path is set before attach and postImage, so the Image passed to the
                        // presenter points at the copy.
                        image.setImagePath(copy.getAbsolutePath());
                        image.attach(imageView);
                        // When circle is true, Glide's circle-crop transform is applied; otherwise
                        // the default options leave the image uncropped.
                        RequestOptions options = circle ? RequestOptions.circleCropTransform() : new RequestOptions();
                        Glide.with(context).load(copy).apply(options).into(imageView);
                        presenter.postImage(image);
                    }
                })
                .openGallery();
    }

    private static File copy(Context context, File src) throws Exception {
        String name = src.getName();
        // Keeps the source extension, including its dot, or uses .jpg when the name has none. For
        // example, photo.png gives crop_<millis>.png in the cache directory.
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : ".jpg";
        File dst = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ext);
        InputStream in = new FileInputStream(src);
        OutputStream out = new FileOutputStream(dst);
        try {
            byte[] buf = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read reports no more bytes.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } finally {
            // Both streams are closed even if the copy throws.
            in.close();
            out.close();
        }
        return dst;
    }
}
