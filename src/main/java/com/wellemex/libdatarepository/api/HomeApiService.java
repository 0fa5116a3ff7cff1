/*
 * Declares a Retrofit interface in which each method maps one POST call, relative to the client's
 * base URL, onto a typed AndroidObservable. Callers put request fields into a Map, which Retrofit
 * serializes as the request body through the configured converter. Methods with no parameter post
 * an empty body. Each method's return type selects the parsed result: a bare bean, a List, a
 * String, an Object or a BaseListData wrapper of items.
 */
package com.wellemex.libdatarepository.api;

import com.weltaVo.lib_net.common.BaseListData;
import com.weltaVo.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.CustomServerBean;
import com.wellemex.libdatarepository.bean.DynamicsBean;
import com.wellemex.libdatarepository.bean.GifBean;
import com.wellemex.libdatarepository.bean.HeartRateBean;
import com.wellemex.libdatarepository.bean.ImgUrlBean;
import com.wellemex.libdatarepository.bean.LikeListBean;
import com.wellemex.libdatarepository.bean.LookMeBean;
import com.wellemex.libdatarepository.bean.MessageIntimateBean;
import com.wellemex.libdatarepository.bean.MessageSystemBean;
import com.wellemex.libdatarepository.bean.MyCallBean;
import com.wellemex.libdatarepository.bean.NoticeBean;
import com.wellemex.libdatarepository.bean.RecommendBean;
import com.wellemex.libdatarepository.bean.UpdateBean;
import com.wellemex.libdatarepository.bean.UserObjBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every method here is a POST with no query or path parameters, so all input travels only in the
 * body map.
 */
public interface HomeApiService {

    @POST("index/banner")
    AndroidObservable<List<ImgUrlBean>> getBanner();

    @POST("index/loveMe")
    AndroidObservable<BaseListData<LikeListBean>> getLikeMeList(@Body Map<String, Object> params);

    @POST("index/recommend")
    AndroidObservable<BaseListData<UserObjBean>> getFindList(@Body Map<String, Object> params);

    /**
     * index/which is also declared by getInterestList. Here its reply is parsed into LikeListBean
     * items and there into UserObjBean items, so only the return type decides the element shape.
     */
    @POST("index/which")
    AndroidObservable<BaseListData<LikeListBean>> getInterestLikeList(@Body Map<String, Object> params);

    @POST("index/mutual")
    AndroidObservable<BaseListData<LikeListBean>> getMutualWhichList(@Body Map<String, Object> params);

    @POST("index/which")
    AndroidObservable<BaseListData<UserObjBean>> getInterestList(@Body Map<String, Object> params);

    /**
     * index/index is shared with getHeartRateList: the same endpoint's reply is read as
     * DynamicsBean items here and as HeartRateBean items there.
     */
    @POST("index/index")
    AndroidObservable<BaseListData<DynamicsBean>> getDynamicsMyList(@Body Map<String, Object> params);

    @POST("trends/query")
    AndroidObservable<BaseListData<DynamicsBean>> getDynamicsList(@Body Map<String, Object> params);

    @POST("index/index")
    AndroidObservable<BaseListData<HeartRateBean>> getHeartRateList(@Body Map<String, Object> params);

    @POST("index/notice")
    AndroidObservable<NoticeBean> getNotice();

    @POST("information/lookList")
    AndroidObservable<BaseListData<LookMeBean>> getLookMeList(@Body Map<String, Object> params);

    @POST("trends/myDynamic")
    AndroidObservable<BaseListData<DynamicsBean>> getMyDynamicsList(@Body Map<String, Object> params);

    @POST("trends/dynamicBy")
    AndroidObservable<BaseListData<DynamicsBean>> getOthersDynamicsList(@Body Map<String, Object> params);

    /**
     * The reply is returned as a raw String rather than a bean, as in deleteDynamic below.
     */
    @POST("trends/praise")
    AndroidObservable<String> likeDynamic(@Body Map<String, Object> params);

    @POST("trends/del")
    AndroidObservable<String> deleteDynamic(@Body Map<String, Object> params);

    @POST("information/informationList")
    AndroidObservable<BaseListData<MessageSystemBean>> getMessageSystemList(@Body Map<String, Object> params);

    @POST("index/accostList")
    AndroidObservable<List<RecommendBean>> getRecommendList(@Body Map<String, Object> params);

    /**
     * An Object return type here and in sayHellos, followAndUnfollow, appErrorLog and activation
     * leaves the reply untyped, so callers receive whatever the converter builds for Object.
     */
    @POST("index/hello")
    AndroidObservable<Object> sayHello(@Body Map<String, Object> params);

    @POST("index/hellos")
    AndroidObservable<Object> sayHellos(@Body Map<String, Object> params);

    @POST("consumer/getPeoples")
    AndroidObservable<BaseListData<MessageIntimateBean>> getMessageIntimateList(@Body Map<String, Object> params);

    @POST("converse/list")
    AndroidObservable<BaseListData<MyCallBean>> getMyCallList(@Body Map<String, Object> params);

    /**
     * Takes no body map, like getBanner, getNotice, getGiftList, getCustomerList and activation.
     */
    @POST("sys/version")
    AndroidObservable<UpdateBean> checkUpdate();

    @POST("index/sendGiftList")
    AndroidObservable<GifBean> getGiftList();

    @POST("index/fans")
    AndroidObservable<Object> followAndUnfollow(@Body Map<String, Object> params);

    @POST("index/search")
    AndroidObservable<BaseListData<UserObjBean>> searchUser(@Body Map<String, Object> params);

    @POST("sys/log")
    AndroidObservable<Object> appErrorLog(@Body Map<String, Object> params);

    /**
     * Parses into the same List of CustomServerBean that MineService.getCustomerService uses, but
     * it calls robot/robotList rather than robot/getRobot.
     */
    @POST("robot/robotList")
    AndroidObservable<List<CustomServerBean>> getCustomerList();

    @POST("sys/activation")
    AndroidObservable<Object> activation();

}
