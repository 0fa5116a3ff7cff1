/*
 * Application base that sets up the blankj Utils and MMKV in onCreate and has defaults that apps
 * can override for the debug flag and the channel.
 */
package com.weltaVo.libbasecoreui;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

/**
 * 应用基类: 初始化各模块共用的工具
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before Utils.getApp is used, for example by RetrofitManager.getBaseUrl, and
        // MMKV must be initialized before any stored value is read.
        Utils.init(this);
        MMKV.initialize(this);
    }

    /**
     * 是否调试模式, 由应用覆盖
     */
    public boolean appIsDebug() {
        return false;
    }

    /**
     * 渠道名, 由应用覆盖
     */
    public String getChannel() {
        return "";
    }
}
