/*
 * Static wrappers over the V2TIMManager singleton that start the IM SDK, sign a user in and sign
 * out. Call init before login. init adds the listener before initSDK runs, so the listener is
 * already in place when the SDK starts.
 */
package com.example.tuikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

/**
 * IM 初始化与登录
 */
public class TUILoginUtils {

    public static void init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        V2TIMManager.getInstance().addIMSDKListener(listener);
        V2TIMManager.getInstance().initSDK(context, sdkAppId, config);
    }

    // 以用户id和userSig登录IM
    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public static void logout() {
        // No callback is passed, so nothing here learns whether logout succeeded.
        V2TIMManager.getInstance().logout(null);
    }
}
