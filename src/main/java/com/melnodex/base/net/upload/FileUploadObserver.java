/*
 * Adapts a reactive subscriber to upload callbacks: each emitted item counts as a success, an
 * error as a failure, and completion does nothing. Callers push byte progress in through
 * onProgressChange.
 */
package com.melnodex.base.net.upload;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 文件上传监听接口,重写onProgress方法
 *
 * @param <T>
 */
public abstract class FileUploadObserver<T> extends ResourceSubscriber<T> {

    /**
     * 上传成功
     */
    public abstract void onUpLoadSuccess(T response);

    @Override
    public void onNext(T response) {
        onUpLoadSuccess(response);
    }

    @Override
    public void onComplete() {
    }

    /**
     * 上传失败
     */
    public abstract void onUpLoadFail(Throwable e);

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    /**
     * 上传进度回调
     *
     * @param percent 上传进度
     */
    public abstract void onProgress(int percent);


    public void onProgressChange(long bytesWritten, long contentLength) {
        // Multiplies before dividing so integer math keeps precision: 512 of 2048 bytes gives
        // 51200 / 2048 = 25.
        onProgress((int) (100 * bytesWritten / contentLength));
    }

}
