package com.example.tuikit;

import android.content.Context;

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
}
