/*
 * Retrofit interface for the message endpoints: IM filter words, the gift list and gift charge,
 * and the voice and video call flow. Every method is a POST. imFilterList and giftList take no
 * parameters; every other method sends its Map as the request body. Each returns an
 * AndroidObservable of the bean the endpoint yields, or of Object where no bean type is declared.
 */
package com.wellemex.libdatarepository.api;

import com.weltaVo.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.GiftBean;
import com.wellemex.libdatarepository.bean.ImFilterBean;
import com.wellemex.libdatarepository.bean.VideoVoiceOrderBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The call actions all take the same kind of body map. Only createConnection and checkConnection
 * return VideoVoiceOrderBean; accept, close, refuse, cancel, busy and no-response return Object.
 */
public interface MessageApiService {
    /**
     * IM过滤词
     */
    @POST("message/imFilterList")
    public AndroidObservable<ImFilterBean> imFilterList();

    /**
     * 礼物列表
     */
    @POST("message/giftList")
    public AndroidObservable<List<GiftBean>> giftList();

    /**
     * 送礼物扣费
     */
    @POST("message/sendGift")
    public AndroidObservable<Object> sendGift(@Body Map<String, Object> body);

    /**
     * 发起通话，创建订单
     */
    @POST("message/createConnection")
    public AndroidObservable<VideoVoiceOrderBean> createConnection(@Body Map<String, Object> body);

    /**
     * 接听前校验
     */
    @POST("message/acceptBeforeConnection")
    public AndroidObservable<Object> acceptBeforeConnection(@Body Map<String, Object> body);

    /**
     * 接听
     */
    @POST("message/acceptConnection")
    public AndroidObservable<Object> acceptConnection(@Body Map<String, Object> body);

    /**
     * 查询通话状态
     */
    @POST("message/checkConnection")
    public AndroidObservable<VideoVoiceOrderBean> checkConnection(@Body Map<String, Object> body);

    /**
     * 挂断
     */
    @POST("message/closeConnection")
    public AndroidObservable<Object> closeConnection(@Body Map<String, Object> body);

    /**
     * 拒接
     */
    @POST("message/refuseConnection")
    public AndroidObservable<Object> refuseConnection(@Body Map<String, Object> body);

    /**
     * 主叫取消
     */
    @POST("message/callCancelledConnection")
    public AndroidObservable<Object> callCancelledConnection(@Body Map<String, Object> body);

    /**
     * 占线
     */
    @POST("message/lineBusyConnection")
    public AndroidObservable<Object> lineBusyConnection(@Body Map<String, Object> body);

    /**
     * 无应答
     */
    @POST("message/noResponseConnection")
    public AndroidObservable<Object> noResponseConnection(@Body Map<String, Object> body);
}
