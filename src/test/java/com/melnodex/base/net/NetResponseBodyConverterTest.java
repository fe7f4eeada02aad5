/*
 * Feeds literal JSON envelopes through the converter from NetConverterFactory.create() and checks
 * each outcome. Code "200" gives the unwrapped data, or a NullEntity holding msg and code when
 * data is null. "401" throws TokenExpireExceptioin, and "500" throws ApiException, each with msg
 * as its message.
 */
package com.melnodex.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

import org.junit.Test;

/** The envelope {code, msg, data} that every API answer is unwrapped from. */
public class NetResponseBodyConverterTest {

    @SuppressWarnings("unchecked")
    private static <T> T convert(Type type, String json) throws Exception {
        // No Retrofit instance is passed (null) and no annotations, so the converter is built from
        // the type alone.
        Converter<ResponseBody, ?> converter = NetConverterFactory.create()
                .responseBodyConverter(type, new Annotation[0], null);
        // The unchecked cast lets each test name its type where it assigns the result, so a wrong
        // T fails there with ClassCastException.
        return (T) converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void successUnwrapsTheData() throws Exception {
        Map<String, String> data = convert(new TypeToken<Map<String, String>>() {}.getType(),
                "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"typhoonUrl\":\"http://t\"}}");
        assertEquals("http://t", data.get("typhoonUrl"));
    }

    @Test
    public void successWithoutDataGivesNullEntityWithMsgAndCode() throws Exception {
        // With data null the result is not null but a NullEntity filled from the envelope, so the
        // server's msg still reaches the caller.
        NullEntity entity = convert(NullEntity.class, "{\"code\":\"200\",\"msg\":\"已发送\",\"data\":null}");
        assertEquals("已发送", entity.getMsg());
        assertEquals("200", entity.getCode());
    }

    @Test
    public void tokenExpiredAndOtherCodesThrowTheirOwnExceptions() throws Exception {
        try {
            // If a 401 produced any other exception it would escape this catch and the test would
            // error.
            convert(NullEntity.class, "{\"code\":\"401\",\"msg\":\"请重新登录\",\"data\":null}");
            fail();
        } catch (TokenExpireExceptioin e) {
            assertEquals("请重新登录", e.getMessage());
        }
        try {
            convert(NullEntity.class, "{\"code\":\"500\",\"msg\":\"密码错误\",\"data\":null}");
            fail();
        } catch (ApiException e) {
            // The envelope's code stays a string, here "500".
            assertEquals("密码错误", e.getMessage());
            assertEquals("500", e.getCode());
        }
    }
}
