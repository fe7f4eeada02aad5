/*
 * Plugs Gson into Retrofit in both directions. Response bodies are decoded by
 * NetResponseBodyConverter using the Gson adapter for the declared return type. Request bodies are
 * encoded with the adapter for the parameter type and sent as UTF-8 JSON. Both directions share
 * one Gson instance, so any adapter registered on it applies to requests and responses alike.
 */
package com.melnodex.base.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.melnodex.base.model.PageListModel;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit 转换工厂：响应交给 NetResponseBodyConverter 解开 code/msg/data 信封，请求体按 JSON 写出
 */
public final class NetConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    public static NetConverterFactory create() {
        // The default Gson registers PageListModel.FACTORY, so page-list types are handled by that
        // factory instead of plain reflection.
        return create(new GsonBuilder().registerTypeAdapterFactory(PageListModel.FACTORY).create());
    }

    public static NetConverterFactory create(Gson gson) {
        // Failing here, while the factory is built, keeps a null Gson from surfacing later as an
        // error on the first request.
        if (gson == null) throw new NullPointerException("gson == null");
        return new NetConverterFactory(gson);
    }

    private NetConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once when the converter is created and then reused for every
        // body it converts.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new NetResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return value -> RequestBody.create(MEDIA_TYPE, toJson(adapter, value));
    }

    /**
     * The adapter is typed with a wildcard, so this unchecked cast is what lets the value be
     * handed to it; Retrofit passes values of the parameter type the adapter was built for.
     */
    @SuppressWarnings("unchecked")
    private static <T> String toJson(TypeAdapter<T> adapter, Object value) {
        return adapter.toJson((T) value);
    }
}
