/*
 * Rx helpers for paged list loading and for preparing images for upload. The two transformers turn
 * a null or empty page into an error: NotFoundDataException on refresh and NoMoreDataException on
 * load-more, so the subscriber's error path can tell the two cases apart. handleListResult instead
 * routes a list straight to an ILoadPageListDataView. compressFile downsamples images by powers of
 * two and writes a JPEG copy into the cache directory.
 */
package com.melnodex.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melnodex.base.net.NoMoreDataException;
import com.melnodex.base.net.NotFoundDataException;
import com.melnodex.base.view.ILoadPageListDataView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

/**
 * Rx 常用变换：分页结果处理、列表结果分发、图片压缩
 */
public final class RxUtils {

    /** 压缩后图片的最长边 */
    private static final int MAX_SIDE = 1280;

    private RxUtils() {
    }

    /**
     * 分页数据：为空时，刷新抛 NotFoundDataException，加载更多抛 NoMoreDataException
     * 上游为 PageListModel&lt;E&gt;（它本身就是 List&lt;E&gt;），下游为 List&lt;E&gt;；
     * T 为下游的 List 类型（调用处可写 RxUtils.&lt;List&lt;E&gt;&gt;handleListPageResult）
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> FlowableTransformer handleListPageResult(final boolean isRefresh) {
        // The raw return type lets callers fix the element type at the call site; flatMap replaces
        // each page with either the same list or an error.
        return (FlowableTransformer<List<?>, List<?>>) upstream ->
                upstream.flatMap(page -> checkList(isRefresh, page));
    }

    /**
     * 列表数据：为空时，刷新抛 NotFoundDataException，加载更多抛 NoMoreDataException
     * T 为 List 类型
     */
    public static <T> FlowableTransformer<T, T> handlePageResult(final boolean isRefresh) {
        // checkList only decides pass or fail; map(l -> list) then re-emits the original object,
        // so its exact type T is kept downstream.
        return upstream -> upstream.flatMap(list -> checkList(isRefresh, (List<?>) list).map(l -> list));
    }

    private static <E> Flowable<List<E>> checkList(boolean isRefresh, List<E> list) {
        if (list == null || list.isEmpty()) {
            // An error ends the Flowable, so no items after the first empty page are delivered.
            return Flowable.error(isRefresh ? new NotFoundDataException("暂无数据") : new NoMoreDataException("没有更多数据了"));
        }
        return Flowable.just(list);
    }

    /**
     * 把列表数据交给页面：刷新时替换，加载更多时追加
     */
    @SuppressWarnings("unchecked")
    public static void handleListResult(boolean isRefresh, ILoadPageListDataView view, List data) {
        if (view == null) {
            return;
        }
        // On refresh, an empty result switches to the empty view without calling
        // onRefreshComplete. On load-more, onLoadComplete runs whether or not data came back.
        if (isRefresh) {
            if (data == null || data.isEmpty()) {
                view.onNoDate();
                view.showEmptyView();
            } else {
                view.onRefreshDataToUI(data);
                view.onRefreshComplete();
            }
        } else {
            if (data == null || data.isEmpty()) {
                view.onNoMoreLoad();
            } else {
                view.onLoadMoreDataToUI(data);
            }
            view.onLoadComplete();
        }
    }

    /**
     * 压缩图片：按最长边缩小并以 JPEG 写入缓存目录；不是图片时原样返回
     */
    public static FlowableTransformer<File, File> compressFile() {
        return upstream -> upstream.map(RxUtils::compress);
    }

    private static File compress(File file) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode reads only the image size and allocates no pixels; a file that is not
        // an image leaves the size at zero or below and is returned unchanged.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return file;
        }
        int sample = 1;
        // Doubling keeps the sample a power of two. Example: for 4000x3000, 4000/2 = 2000 is still
        // above 1280, so the sample becomes 4 and the decoded bitmap is about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        // Fresh options clear inJustDecodeBounds, so this decode returns pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        File out = new File(AppManager.getApp().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } finally {
            fos.close();
            bitmap.recycle();
        }
        return out;
    }
}
