/*
 * Sends HTTP requests through one shared OkHttp client with 10-second connect, read and write
 * timeouts, and delivers results on the main thread. request() enqueues the call, reads the whole
 * body on OkHttp's callback thread and routes it to a private Result: a 2xx status counts as
 * success, while I/O errors and other statuses count as failure. getHttpBean turns the success
 * text into an object with Gson, using the type argument of the callback's subclass, while
 * getHttpStr passes the raw text through. Both optionally toast failures and post the final call
 * onto the main handler.
 */
package com.melnodex.base.utils.lgi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.melnodex.base.utils.ToastUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 直接用 OkHttp 发请求：body 为 null 时 GET，否则 POST（如表单）；回调在主线程
 */
public final class OKHttpHelp {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    private OKHttpHelp() {
    }

    /**
     * 返回 JSON 按 callback 的泛型类型解析后交给 callback
     *
     * @param isLog          是否打印请求与返回
     * @param isShowErrToast 失败时是否提示
     */
    public static <T> void getHttpBean(Context context, boolean isLog, String url, RequestBody body,
                                       boolean isShowErrToast, final HttpCallback<T> callback) {
        request(isLog, url, body, isShowErrToast, new Result() {
            @Override
            public void onSuccess(String str) {
                Object bean;
                try {
                    // An empty body makes Gson return null, which reaches the callback as
                    // onFinish(false, null).
                    bean = GSON.fromJson(str, callbackType(callback));
                } catch (Exception e) {
                    // Malformed JSON is handled like a network failure, with an optional toast and
                    // onFinish(false, message).
                    onFail("数据解析失败");
                    return;
                }
                // Posted so the callback runs on the main thread; the flag is true only for a
                // non-null bean.
                MAIN.post(() -> callback.onFinish(bean != null, bean));
            }

            @Override
            public void onFail(String msg) {
                if (isShowErrToast) {
                    ToastUtil.showSafe(msg);
                }
                MAIN.post(() -> callback.onFinish(false, msg));
            }
        });
    }

    /**
     * 返回的原文交给 callback；失败时给 null
     */
    public static void getHttpStr(Context context, boolean isLog, String url, RequestBody body,
                                  boolean isShowErrToast, final MyCallBack.click callback) {
        request(isLog, url, body, isShowErrToast, new Result() {
            @Override
            public void onSuccess(String str) {
                MAIN.post(() -> callback.click(str));
            }

            @Override
            public void onFail(String msg) {
                if (isShowErrToast) {
                    ToastUtil.showSafe(msg);
                }
                // Failure is signalled only by a null result, while an empty successful body
                // arrives as an empty string.
                MAIN.post(() -> callback.click(null));
            }
        });
    }

    private interface Result {
        void onSuccess(String str);

        void onFail(String msg);
    }

    private static Type callbackType(HttpCallback<?> callback) {
        Type type = callback.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // For an anonymous subclass such as new HttpCallback<Foo>() {}, the generic superclass
            // is HttpCallback<Foo>, so Foo becomes the parse target.
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        // A raw subclass has no type argument, and Gson then parses into its default object types.
        return Object.class;
    }

    private static void request(final boolean isLog, final String url, RequestBody body, boolean isShowErrToast, final Result result) {
        Request.Builder builder = new Request.Builder().url(url);
        // With no body the builder stays a GET; any body makes it a POST.
        if (body != null) {
            builder.post(body);
        }
        if (isLog) {
            L.i("OKHttpHelp", "request:" + url);
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (isLog) {
                    L.i("OKHttpHelp", "fail:" + url + " " + e);
                }
                // Connection errors and timeouts give a generic message, and the exception is only
                // logged.
                result.onFail("网络不佳,请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str;
                try {
                    // Reads the whole body as a string; a missing body counts as empty text.
                    str = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    if (isLog) {
                        L.i("OKHttpHelp", "fail:" + url + " " + e);
                    }
                    result.onFail("网络不佳,请稍后重试");
                    return;
                } finally {
                    // The response is closed on every path, and the status code and isSuccessful
                    // stay readable afterwards because they are not part of the body.
                    response.close();
                }
                if (isLog) {
                    L.i("OKHttpHelp", "response:" + url + " " + str);
                }
                // A non-2xx response fails with its status code, so 404 gives 请求失败:404, even
                // though the body was read and logged.
                if (response.isSuccessful()) {
                    result.onSuccess(str);
                } else {
                    result.onFail("请求失败:" + response.code());
                }
            }
        });
    }
}
