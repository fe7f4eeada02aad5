/*
 * Builds the Retrofit services for the app from one lazily created singleton. The constructor
 * reads the base URL from LoginInfoHolder. When that URL is missing or empty, it uses a fixed
 * default and saves it back, so later launches read it from storage. Every service shares one
 * Retrofit builder (RxJava2 adapter on the io scheduler, NetConverterFactory) and one OkHttp
 * builder (two cache interceptors and 10-second timeouts). Api is created once and cached. Each
 * other getter builds a new Retrofit and OkHttpClient on every call.
 */
package com.melnodex.api;

import com.melnodex.base.net.NetConverterFactory;
import com.melnodex.base.utils.NetUtil;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {


    /**
     * Built once in the constructor; getApi always returns this same instance.
     */
    private final Api mApi;
    /**
     * Shared by every createApi call. client(...) is set on this builder each time, so the last
     * call's client stays on it.
     */
    private Retrofit.Builder mRetrofitBuilder;
    OkHttpClient.Builder mOkHttpClientBuilder;

    private ApiClient() {
        // Read only when the singleton is created, so a base URL saved later is not used until the
        // process restarts.
        String baseUrl = LoginInfoHolder.newInstance().getBaseUrl();
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = "http://www.api-host.example:8888/interface/";
            LoginInfoHolder.newInstance().saveBaseUrl("http://www.api-host.example:8888/interface/");
        }
        mRetrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(NetConverterFactory.create());
        // The network interceptor rewrites responses coming from the server; the application
        // interceptor rewrites requests when offline. 10 * 1000 ms gives 10 seconds for each
        // timeout.
        mOkHttpClientBuilder = new OkHttpClient().newBuilder()
                .addNetworkInterceptor(REWRITE_RESPONSE_INTERCEPTOR)
                .addInterceptor(REWRITE_RESPONSE_INTERCEPTOR_OFFLINE)
                .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(10 * 1000, TimeUnit.MILLISECONDS);

        mApi = createApi(Api.class);
    }

    /**
     * The holder class is initialized on the first call, so the constructor runs once, and only
     * then.
     */
    public static ApiClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Builds a Retrofit with the shared settings, then copies it with a different base URL.
     * Retrofit throws IllegalArgumentException if that URL's path does not end in '/'.
     */
    public <S> S createApi(String baseUrl, Class<S> serviceClass) {
        return mRetrofitBuilder
                .client(mOkHttpClientBuilder.build())
                .build()
                .newBuilder()
                .baseUrl(baseUrl)
                .build()
                .create(serviceClass);
    }

    /**
     * Builds a new OkHttpClient and Retrofit on every call; only mApi is reused.
     */
    public <S> S createApi(Class<S> serviceClass) {
        return mRetrofitBuilder
                .client(mOkHttpClientBuilder.build())
                .build()
                .create(serviceClass);
    }

    public static UpLoadFileApi getUpLoadFileApi() {
        return getInstance().createApi(UpLoadFileApi.class);
    }

    public static Api getApi() {
        return getInstance().mApi;
    }

    public static UserApi getUserApi() {
        return getInstance().createApi(UserApi.class);
    }

    public static SupplyDemandApi getSupplyDemandApi() {
        return getInstance().createApi(SupplyDemandApi.class);
    }

    public static ImApi getImApi() {
        return getInstance().createApi(ImApi.class);
    }

    public static FishingBoatApi getFishingBoatApi() {
        return getInstance().createApi(FishingBoatApi.class);
    }


    private static class SingletonHolder {
        private static final ApiClient INSTANCE = new ApiClient();
    }


    private static final Interceptor REWRITE_RESPONSE_INTERCEPTOR = chain -> {
        Response originalResponse = chain.proceed(chain.request());

        String cacheControl = originalResponse.header("Cache-Control");
        if (cacheControl == null || cacheControl.contains("no-store") || cacheControl.contains("no-cache") ||
                cacheControl.contains("must-revalidate") || cacheControl.contains("max-age=0")) {
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=5000").build();
        } else {
            return originalResponse;
        }
    };

    /**
     * With no network, the request asks OkHttp to answer only from its cache instead of contacting
     * the server.
     */
    private static final Interceptor REWRITE_RESPONSE_INTERCEPTOR_OFFLINE = chain -> {
        Request request = chain.request();
        if (!NetUtil.isNetworkAvailable()) {
            request = request.newBuilder().removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached").build();
        }
        return chain.proceed(request);
    };
}
