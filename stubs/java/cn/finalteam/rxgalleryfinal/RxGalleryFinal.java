// Stand-in for the RxGalleryFinal library (not served by any registry): an image picker. There is no gallery
// screen here: openGallery() hands back the image files named by the Java system property
// "rxgalleryfinal.pick" (comma-separated paths; at most maxSize of them for a multiple pick, the first for a
// single pick), posted to the main looper; when the property is unset nothing is handed back.
package cn.finalteam.rxgalleryfinal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import java.util.ArrayList;
import java.util.List;

public class RxGalleryFinal {

    private boolean mMultiple;
    private int mMaxSize = 1;
    private RxBusResultDisposable mDisposable;

    private RxGalleryFinal() {
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal();
    }

    public RxGalleryFinal image() {
        return this;
    }

    public RxGalleryFinal multiple() {
        mMultiple = true;
        return this;
    }

    public RxGalleryFinal radio() {
        mMultiple = false;
        return this;
    }

    public RxGalleryFinal crop() {
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        mMaxSize = maxSize;
        return this;
    }

    public RxGalleryFinal imageLoader(ImageLoaderType type) {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<?> disposable) {
        mDisposable = disposable;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void openGallery() {
        final RxBusResultDisposable disposable = mDisposable;
        String pick = System.getProperty("rxgalleryfinal.pick");
        if (disposable == null || pick == null || pick.trim().isEmpty()) return;
        List<String> paths = new ArrayList<>();
        for (String path : pick.split(",")) {
            if (!path.trim().isEmpty()) paths.add(path.trim());
        }
        if (paths.isEmpty()) return;
        final Object event;
        if (mMultiple) {
            List<MediaBean> result = new ArrayList<>();
            for (int i = 0; i < paths.size() && i < mMaxSize; i++) {
                MediaBean bean = new MediaBean();
                bean.setOriginalPath(paths.get(i));
                result.add(bean);
            }
            event = new ImageMultipleResultEvent(result);
        } else {
            ImageCropBean bean = new ImageCropBean();
            bean.setOriginalPath(paths.get(0));
            bean.setCropPath(paths.get(0));
            event = new ImageRadioResultEvent(bean);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!disposable.isDisposed()) disposable.onNext(event);
        });
    }
}
