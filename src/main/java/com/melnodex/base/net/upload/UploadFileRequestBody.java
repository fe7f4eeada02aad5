/*
 * Wraps a two-part multipart form (a "type" text field and the file) and reports upload progress
 * while OkHttp writes it. writeTo routes the multipart bytes through a counting sink, and each
 * time the whole-number percentage changes it posts the byte counts to the observer on the Android
 * main thread. Each call to writeTo starts its own count from zero.
 */
package com.melnodex.base.net.upload;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 上传文件的请求体：multipart/form-data，字段 "type" 为文件类型的 key，"file" 为文件本身；
 * 写出时把进度（已写字节/总字节）在主线程交给 FileUploadObserver
 *
 * @param <T> 上传结果类型
 */
public class UploadFileRequestBody<T> extends RequestBody {

    private final MultipartBody mBody;
    private final FileUploadObserver<T> mObserver;

    public UploadFileRequestBody(String typeKey, File file, FileUploadObserver<T> observer) {
        // The MIME type is guessed from the file name's extension; an unknown extension falls back
        // to a generic binary type.
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody fileBody = RequestBody.create(MediaType.parse(mime == null ? "application/octet-stream" : mime), file);
        // A null type key is sent as an empty field so the form always has both parts.
        mBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", typeKey == null ? "" : typeKey)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        mObserver = observer;
    }

    @Override
    public MediaType contentType() {
        return mBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The total covers the whole multipart body, boundaries and headers included, so the last
        // report reaches exactly written == total.
        final long total = contentLength();
        Sink counting = new ForwardingSink(sink) {
            long written = 0;
            int lastPercent = -1;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                // No progress is reported when the length is unknown (-1) or zero, which also
                // avoids dividing by zero below.
                if (mObserver != null && total > 0) {
                    // Long arithmetic before the cast: with total 2,000,000, written 30,000 gives
                    // 3,000,000,000 / 2,000,000 = 1 percent.
                    int percent = (int) (100 * written / total);
                    // Posting only on a percentage change caps the main-thread messages at about
                    // 101 per upload instead of one per buffer write.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        // The lambda runs later on the main thread, so it needs this snapshot;
                        // reading the field then would give a larger, later count.
                        final long w = written;
                        AndroidSchedulers.mainThread().scheduleDirect(() -> mObserver.onProgressChange(w, total));
                    }
                }
            }
        };
        // Okio.buffer holds bytes until they fill a segment or are flushed, so the counting sink
        // sees chunks rather than tiny writes.
        BufferedSink buffered = Okio.buffer(counting);
        mBody.writeTo(buffered);
        // Without this flush the tail of the body could stay in the buffer, never reaching the
        // socket or the final progress report.
        buffered.flush();
    }
}
