/*
 * Builds the shared Retrofit client and hands out service interfaces through dynamic proxies that
 * fetch the current client on every call. retrofit() rebuilds the client whenever getBaseUrl()
 * returns a different address, so a changed system property takes effect on the next request. An
 * interceptor adds the logged-in user's token header to each request. Responses are parsed by
 * GsonConverterFactory, and return types go to AndroidCallAdapterFactory before
 * RxJava2CallAdapterFactory.
 */
package com.weltaVo.lib_net;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.weltaVo.lib_net.converter.GsonConverterFactory;
import com.weltaVo.lib_net.observer.AndroidCallAdapterFactory;
import com.weltaVo.libbasecoreui.R;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求客户端。服务地址是设置项：系统属性 standin.base.url 优先，否则取 R.string.base_url；
 * 每个请求带上已登录用户的 token。
 */
public class RetrofitManager {
    /**
     * Cached client, read and replaced only inside the synchronized retrofit().
     */
    private static Retrofit retrofit;

    public static String getBaseUrl() {
        String url = System.getProperty("standin.base.url");
        return url != null ? url : Utils.getApp().getString(R.string.base_url);
    }

    /**
     * 服务地址变了就重建
     */
    private static synchronized Retrofit retrofit() {
        String baseUrl = getBaseUrl();
        // Compares the cached base URL as a string; when there is no client yet, or the string
        // differs, a new OkHttpClient and Retrofit are built.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        // The user is read for every request, so logging in or out changes the
                        // header without a rebuild; with no user or a null token the request goes
                        // out without the header.
                        UserInfoBean user = MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name());
                        if (user != null && user.getToken() != null) {
                            builder.header("token", user.getToken());
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(new AndroidCallAdapterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * 每次调用都走当前的客户端，所以单例仓库里的接口在换服务地址后依然可用
     */
    @SuppressWarnings("unchecked")
    public static <S> S create(final Class<S> service) {
        return (S) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            try {
                // Each call resolves the current client, creates the service from it and invokes
                // the same method on that instance.
                return method.invoke(retrofit().create(service), args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so that callers see the exception the service
                // method itself threw.
                throw e.getCause();
            }
        });
    }
}
