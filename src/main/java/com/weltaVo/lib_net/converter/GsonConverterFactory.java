/*
 * Converter factory that wraps every response body type in BaseResponse before parsing and writes
 * every request body as JSON with one shared Gson.
 */
package com.weltaVo.lib_net.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltaVo.lib_net.common.BaseResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 请求体转成json；响应按 BaseResponse<接口返回类型> 解析后交给 GsonResponseBodyConverter 拆壳
 */
public final class GsonConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // For a method returning AndroidObservable<UserInfoBean>, type is UserInfoBean and Gson
        // reads BaseResponse<UserInfoBean>; this method never returns null, so no converter
        // factory added after it is reached.
        return new GsonResponseBodyConverter<>(gson.getAdapter(TypeToken.getParameterized(BaseResponse.class, type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Any body value, whatever its type, is serialized with the same Gson and sent as UTF-8
        // JSON.
        return value -> RequestBody.create(JSON, gson.toJson(value));
    }
}
