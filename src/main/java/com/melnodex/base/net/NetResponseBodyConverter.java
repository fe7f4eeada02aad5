/*
 * Retrofit converter that reads the whole body as a string and closes it whatever happens. It
 * parses the body as a code/msg/data envelope and turns the data part into T. A success code
 * rebuilds T from the data through the type adapter. The not-logged-in or broken-token code throws
 * TokenExpireExceptioin, and any other code throws ApiException with the server's message and
 * code.
 */
package com.melnodex.base.net;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Unwraps the server's code/msg/data envelope and converts the data part.
 *
 * @param <T> the type parameter
 */
final class NetResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    /**
     * Gson is used twice: once to parse the envelope, then to serialize the data part back to
     * JSON.
     */
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    NetResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            String response = value.string();
            return handleNetResult(response);
        } finally {
            // Closing in finally releases the body even when parsing or the server code throws.
            value.close();
        }
    }

    private T handleNetResult(String response) throws IOException {
        NetResult netResult;
        try {
            netResult = gson.fromJson(response, NetResult.class);
        } catch (JsonSyntaxException e) {
            // If the body is a bare JSON string instead of an object, the raw text is returned
            // through an unchecked cast to T.
            if (e.getMessage().contains("Expected BEGIN_OBJECT but was STRING")) {
                return (T) response;
            }
            throw e;
        }

        if (netResult.code.equals(Code.SUCCESS.getValue())) {
            // For example, data null with msg "ok" becomes a NullEntity holding "ok" and the
            // success code, so the adapter still has an object to read. Empty-string data gets a
            // NullEntity with neither value.
            if (netResult.data == null) {
                NullEntity nullEntity = new NullEntity();
                nullEntity.setMsg(netResult.msg);
                nullEntity.setCode(netResult.code);
                netResult.data = nullEntity;
            } else if (netResult.data instanceof String && ((String) netResult.data).equals("")) {
                netResult.data = new NullEntity();
            }
            // Gson parses data as an untyped Object, so it is written back to JSON and read again
            // through the typed adapter to build T.
            return adapter.read(gson.newJsonReader(new
                    InputStreamReader(new ByteArrayInputStream(gson.toJson(netResult.data).getBytes()))));
        } else if (netResult.code.equals(Code.UN_LOGIN_OR_TOKEN_BROKEN.getValue())) {
            throw new TokenExpireExceptioin(netResult.msg, netResult.code);
        } else {
            throw new ApiException(netResult.msg, netResult.code);
        }
    }

    public static class NetResult {
        public String code;
        public String msg;

        /**
         * Declared as Object so any JSON shape is accepted before it is converted to the target
         * type.
         */
        public Object data;
    }
}
