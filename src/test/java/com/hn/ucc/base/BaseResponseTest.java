/*
 * Checks that Gson, given a TypeToken for the generic type, fills BaseResponse from the {Response,
 * Result{Code, Msg}} envelope. With Code 200, isSuccess is true and the list payload is readable;
 * with Code 406, isSuccess is false and getMsg still carries the message.
 */
package com.hn.ucc.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The old platform's envelope {Response, Result{Code, Msg}} as the services' Gson converter reads it. */
@RunWith(RobolectricTestRunner.class)
public class BaseResponseTest {
    private final Gson gson = new Gson();

    @Test
    public void successOnlyWithCode200() {
        // The anonymous TypeToken subclass keeps the List<String> argument at runtime, so Response
        // is read as a list of strings rather than as raw maps.
        BaseResponse<List<String>> ok = gson.fromJson(
                "{\"Response\":[\"a\"],\"Result\":{\"Code\":200,\"Msg\":\"查询成功\"}}",
                new TypeToken<BaseResponse<List<String>>>() { }.getType());
        assertTrue(ok.isSuccess());
        assertEquals("a", ok.getResponse().get(0));

        BaseResponse<Object> fail = gson.fromJson(
                "{\"Response\":null,\"Result\":{\"Code\":406,\"Msg\":\"登录已过期\"}}",
                new TypeToken<BaseResponse<Object>>() { }.getType());
        assertFalse(fail.isSuccess());
        assertEquals("登录已过期", fail.getMsg());
    }
}
