/*
 * Feeds raw JSON envelopes with code, msg, content and list fields through the converter from
 * GsonConverterFactory. Code 10000 should unwrap the payload into the requested type. Other codes
 * should throw typed ServerResponseException subclasses. convert builds a fresh UserInfoBean
 * converter on every call, and failure wraps it so a test can inspect the thrown exception's
 * class, code and message.
 */
package com.weltaVo.lib_net.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.weltaVo.lib_net.exception.BlockingResponseException;
import com.weltaVo.lib_net.exception.ServerResponseException;
import com.weltaVo.lib_net.exception.TokenErrorResponseException;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.junit.Test;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class GsonResponseBodyConverterTest {

    private Object convert(String json) throws Exception {
        return GsonConverterFactory.create(new Gson())
                .responseBodyConverter(UserInfoBean.class, new Annotation[0], null)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    /**
     * Only ServerResponseException and its subclasses are caught here. Any other exception
     * propagates and fails the test, and a normal return reaches fail. fail throws an
     * AssertionError, so the trailing return null never runs; it is there only because the method
     * must return a value.
     */
    private ServerResponseException failure(String json) throws Exception {
        try {
            convert(json);
        } catch (ServerResponseException e) {
            return e;
        }
        fail("no exception for " + json);
        return null;
    }

    @Test
    public void successUnwrapsContentIntoTheServiceType() throws Exception {
        // The code arrives as the JSON string "10000". The fields of content become the bean's
        // fields, here token t1 and sex 2.
        UserInfoBean bean = (UserInfoBean) convert("{\"code\":\"10000\",\"msg\":\"成功\",\"content\":{\"token\":\"t1\",\"sex\":2}}");
        assertEquals("t1", bean.getToken());
        assertEquals(2, bean.getSex());
    }

    @Test
    public void successWithoutContentGivesEmptyString() throws Exception {
        // With neither content nor list, the result is an empty String rather than a UserInfoBean.
        // A caller asking for this type can therefore get a different runtime type back.
        assertEquals("", convert("{\"code\":\"10000\",\"msg\":\"成功\"}"));
        // a list and no content: the list
        assertEquals("t2", ((UserInfoBean) convert("{\"code\":\"10000\",\"list\":{\"token\":\"t2\"}}")).getToken());
    }

    @Test
    public void errorCodesBecomeTypedExceptions() throws Exception {
        // Each code maps to one exact class: 10005 gives TokenErrorResponseException, 10012 gives
        // BlockingResponseException, and 10011 gives the base class with msg as its message.
        // assertSame on getClass rejects any subclass.
        ServerResponseException token = failure("{\"code\":\"10005\",\"msg\":\"token失效\"}");
        assertSame(TokenErrorResponseException.class, token.getClass());
        assertEquals(10005, token.getCode());

        assertSame(BlockingResponseException.class, failure("{\"code\":\"10012\",\"msg\":\"封禁\"}").getClass());

        ServerResponseException other = failure("{\"code\":\"10011\",\"msg\":\"余额不足\"}");
        assertSame(ServerResponseException.class, other.getClass());
        assertEquals(10011, other.getCode());
        assertEquals("余额不足", other.getMessage());
    }
}
