/*
 * Pass-through between user screens and the network layer. Each method returns the service's
 * AndroidObservable after with(owner), which binds the request to the given LifecycleOwner. The
 * calls cover fetching an RSA key and verifying an image, three login routes, profile and
 * follow-statistics fetches, the IM user signature, greeting templates, friend-online notices,
 * blacklisting and position updates. Requests are built and subscribed by the caller; this class
 * adds nothing except the lifecycle binding.
 */
package com.wellemex.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.weltaVo.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.FollowStatisticsBean;
import com.wellemex.libdatarepository.bean.FriendOnlineBean;
import com.wellemex.libdatarepository.bean.MyHelloBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.bean.UserObjBean;

import java.util.List;
import java.util.Map;

/**
 * 用户相关接口，转发给 userApiService
 */
public class UserRepository extends BaseRepository {

    /**
     * volatile makes the double-checked locking below publish a fully built instance to other
     * threads.
     */
    private volatile static UserRepository singleton = null;

    private UserRepository() {
    }

    public static UserRepository getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // racing threads from both creating one.
        if (singleton == null) {
            synchronized (UserRepository.class) {
                if (singleton == null) {
                    singleton = new UserRepository();
                }
            }
        }
        return singleton;
    }

    public AndroidObservable<String> getRSAKey(LifecycleOwner owner) {
        // The key arrives as a plain String and is not parsed here.
        return userApiService.getRSAKey().with(owner);
    }

    public AndroidObservable<String> inspectImgVerify(LifecycleOwner owner, Map<String, Object> map) {
        return userApiService.inspectImgVerify(map).with(owner);
    }

    public AndroidObservable<UserInfoBean> registerOrLogin(LifecycleOwner owner, Map<String, Object> map) {
        // registerOrLogin, getPhoneLogin and wxLogin all return a UserInfoBean, so success
        // handling can be shared. They differ only in the service method and the map the caller
        // supplies.
        return userApiService.registerOrLogin(map).with(owner);
    }

    public AndroidObservable<UserInfoBean> getPhoneLogin(LifecycleOwner owner, Map<String, Object> map) {
        return userApiService.getPhoneLogin(map).with(owner);
    }

    public AndroidObservable<UserInfoBean> wxLogin(LifecycleOwner owner, Map<String, Object> map) {
        return userApiService.wxLogin(map).with(owner);
    }

    /**
     * 激活走首页的 sys/activation
     */
    public AndroidObservable<Object> activation(LifecycleOwner owner) {
        return homeApiService.activation().with(owner);
    }

    public AndroidObservable<UserInfoBean> getUserInfo(LifecycleOwner owner) {
        // Takes no map, unlike the login calls, and returns a fresh UserInfoBean.
        return userApiService.getUserInfo().with(owner);
    }

    /**
     * Looks up a user from the map and returns a UserObjBean rather than a UserInfoBean.
     */
    public AndroidObservable<UserObjBean> faceUserinfoByIdCard(LifecycleOwner owner, Map<String, Object> map) {
        return userApiService.faceUserinfoByIdCard(map).with(owner);
    }

    public AndroidObservable<FollowStatisticsBean> getFollowStatistics(LifecycleOwner owner) {
        return userApiService.getFollowStatistics().with(owner);
    }

    public AndroidObservable<String> getImUserSign(LifecycleOwner owner) {
        return userApiService.getImUserSign().with(owner);
    }

    public AndroidObservable<Object> todayFirstLogin(LifecycleOwner owner) {
        return userApiService.todayFirstLogin().with(owner);
    }

    public AndroidObservable<MyHelloBean> mySayHelloTemplate(LifecycleOwner owner) {
        return userApiService.mySayHelloTemplate().with(owner);
    }

    public AndroidObservable<List<FriendOnlineBean>> friendOnlineNotification(LifecycleOwner owner, Map<String, Object> map) {
        // Returns a list of FriendOnlineBean; the caller supplies the map's keys.
        return userApiService.friendOnlineNotification(map).with(owner);
    }

    public AndroidObservable<Object> pullInBlackUser(LifecycleOwner owner, Map<String, Object> map) {
        return userApiService.pullInBlackUser(map).with(owner);
    }

    /**
     * This is the only method here that takes Map<String, String>; the others take Map<String,
     * Object>, so position values must be turned into strings first.
     */
    public AndroidObservable<Object> updatePosition(LifecycleOwner owner, Map<String, String> map) {
        return userApiService.updatePosition(map).with(owner);
    }
}
