/*
 * Declares the user-side HTTP API as a Retrofit interface, so a Retrofit instance can build the
 * implementation and each method becomes one POST request to the path in its annotation. Methods
 * that take a Map send it as the request body, serialized by whichever converter the Retrofit
 * instance was built with. Methods with no parameter send a POST with no body. Each call returns
 * an AndroidObservable typed with the bean expected from that path, such as UserInfoBean for the
 * login endpoints or a List of FriendOnlineBean for online notifications. The paths cover login
 * and verification codes, account and profile data, greetings and blacklisting, sign-in clocks,
 * complaints and advertising.
 */
package com.wellemex.libdatarepository.api;

import com.weltaVo.lib_net.common.BaseListData;
import com.weltaVo.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AdvBean;
import com.wellemex.libdatarepository.bean.ClockBean;
import com.wellemex.libdatarepository.bean.FollowStatisticsBean;
import com.wellemex.libdatarepository.bean.FriendOnlineBean;
import com.wellemex.libdatarepository.bean.MyHelloBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.SystemSayHelloBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.bean.UserObjBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every path is written without a leading slash, so Retrofit resolves it relative to the base URL
 * and keeps any path segment that URL already has; adding a leading slash would drop that segment.
 * Endpoints declared with Object return no typed payload, so callers get no fields to read from
 * them. updatePosition is the only method whose body is a Map<String, String>, so its values must
 * already be strings. The other bodies accept any Object value the converter can handle.
 */
public interface UserApiService {
    /**
     * 获取rsa公钥
     */
    @POST("login/key")
    public AndroidObservable<String> getRSAKey();

    /**
     * 检测图片验证码
     */
    @POST("login/imgVerify")
    public AndroidObservable<String> inspectImgVerify(@Body Map<String, Object> body);

    /**
     * 获取短信验证码
     */
    @POST("login/smsCode")
    public AndroidObservable<String> verificationNumber(@Body Map<String, Object> body);

    /**
     * 注册或登录
     */
    @POST("login/loginAndReg")
    public AndroidObservable<UserInfoBean> registerOrLogin(@Body Map<String, Object> body);

    /**
     * 手机登录
     */
    @POST("login/login")
    public AndroidObservable<UserInfoBean> getPhoneLogin(@Body Map<String, Object> body);

    /**
     * 微信登录
     */
    @POST("login/wxLogin")
    public AndroidObservable<UserInfoBean> wxLogin(@Body Map<String, Object> body);


    /*
     * 用户详细信息
     *
     * */
    @POST("consumer/userinfo")
    public AndroidObservable<UserInfoBean> getUserInfo();

    /*
     * 人脸识别
     * */
    @POST("user/faceUserinfo")
    public AndroidObservable<UserObjBean> faceUserinfo(@Body Map<String, Object> body);


    /*
     * 请求Im Usersign
     * */
    @POST("consumer/userSign")
    public AndroidObservable<String> getImUserSign();

    /*
     * 重置密码
     * */
    @POST("login/resetPwd")
    public AndroidObservable<Object> resetPwd(@Body Map<String, Object> body);

    /*
     * 自动获取实名认证信息
     * */
    @POST("consumer/getUserName")
    public AndroidObservable<UserObjBean> autoBindIdCard(@Body Map<String, Object> body);

    /*
     * 取IdCard 请求实名认证信息
     * */
    @POST("consumer/getUserInfo")
    public AndroidObservable<UserObjBean> faceUserinfoByIdCard(@Body Map<String, Object> body);


    /**
     * 好友上线通知
     */
    @POST("consumer/friendOnlineNotification")
    public AndroidObservable<List<FriendOnlineBean>> friendOnlineNotification(@Body Map<String, Object> body);

    /*
     * 获取系统打招呼列表
     * */
    @POST("consumer/helloList")
    public AndroidObservable<List<SystemSayHelloBean>> helloList(@Body Map<String, Object> body);


    /*
     * 首页抓取
     * */
    @POST("index/index")
    public AndroidObservable<BaseListData<ResExtBean>> getResExtList(@Body Map<String, Object> body);

    /*
     * 获取我的打招呼模板
     * */
    @POST("consumer/getHelloTemplate")
    public AndroidObservable<MyHelloBean> mySayHelloTemplate();

    /*
     * 拉黑用户
     * */
    @POST("consumer/addBlack")
    public AndroidObservable<Object> pullInBlackUser(@Body Map<String, Object> body);

    /*
     * 修改性别
     * */
    @POST("consumer/selectSex")
    public AndroidObservable<Object> modifySex(@Body Map<String, Object> body);


    /*
     * 今日首次登录
     * */
    @POST("consumer/todayLogin")
    public AndroidObservable<Object> todayFirstLogin();

    /*
     * 上报用户位置
     * */
    @POST("consumer/updatePosition")
    public AndroidObservable<Object> updatePosition(@Body Map<String, String> body);

    /*
     * 查询亲密度
     * */
    @POST("consumer/getIntimacy")
    public AndroidObservable<Object> queryIntimacy(@Body Map<String, Object> body);

    /*
     * 投诉举报
     * */
    @POST("complaint/add")
    public AndroidObservable<Object> userComplaintsReport(@Body Map<String, Object> body);

    /*
     * 签到打卡
     * */
    @POST("clock/signClock")
    public AndroidObservable<Object> signClock(@Body Map<String, Object> body);

    /*
     * 获取签到信息
     * */
    @POST("clock/getClockInfo")
    public AndroidObservable<ClockBean> getClockInfo(@Body Map<String, Object> body);

    /*
     * 广告
     * */
    @POST("lr/adv")
    public AndroidObservable<AdvBean> getAdv();


    /*
     * 获取关注统计
     *
     * */
    @POST("consumer/which")
    public AndroidObservable<FollowStatisticsBean> getFollowStatistics();

    /*
     * 删除黑名单
     * */
    @POST("consumer/delBlack")
    public AndroidObservable<Object> deleteBlackUser(@Body Map<String, Object> body);

}
