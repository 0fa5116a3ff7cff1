/*
 * Customizes application startup. onCreate runs the base class setup, then fills the static
 * AppConfigInfo fields, then starts location, ARouter and the IM login helper. The listener passed
 * to TUILoginUtils turns an expired user signature into an UPDATE_TOKEN event on the default
 * EventBus. When a connection fails, it shows a short toast with the error code.
 */
package com.weltaVo.moduledev;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.tuikit.TUILoginUtils;
import com.weltaVo.lib_data.constants.EventBusConstants;
import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.weltaVo.libbasecoreui.BaseApplication;
import com.weltaVo.libbasecoreui.constants.AppConfigInfo;
import com.weltaVo.libbasecoreui.utils.location.LocationUtils;
import com.tencent.imsdk.v2.V2TIMSDKListener;

import org.greenrobot.eventbus.EventBus;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // initAppInfo runs before initSDK, so the AppConfigInfo values are already set when the
        // SDKs start.
        initAppInfo();
        initSDK();
    }

    public void initSDK() {
        LocationUtils.getInstance().init(getApplicationContext());
        // appIsDebug is overridden to return false, so ARouter logging and debug mode stay off.
        // These calls sit before ARouter.init because ARouter expects them before init.
        if (appIsDebug()) {
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 调试模式
        }
        ARouter.init(this);
        // IM SDKAppID placeholder
        TUILoginUtils.init(getApplicationContext(), 0, null,
                new V2TIMSDKListener() {
                    @Override
                    public void onConnecting() {
                        super.onConnecting();
                    }

                    @Override
                    public void onUserSigExpired() {
                        super.onUserSigExpired();
                        // Posting this event is the only reaction here; the listener does not
                        // renew the signature itself.
                        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_TOKEN));

                    }

                    @Override
                    public void onConnectFailed(int code, String error) {
                        super.onConnectFailed(code, error);
                        ToastUtils.showShort("当前网络连接异常" + code);
                    }
                });


    }

    @Override
    public boolean appIsDebug() {
        return false;
    }

    /**
     * 初始化app info
     */
    private void initAppInfo() {
        AppConfigInfo.APP_NAME = "密遇";
        AppConfigInfo.VERSION_CODE = 9;
        AppConfigInfo.VERSION_NAME = "1.0.9";
        AppConfigInfo.CHANNEL = "xiaomi";
        AppConfigInfo.APP_DEBUG = false;
        AppConfigInfo.APPLICATION_ID = "com.jiqu.miyu";
    }

    /**
     * Returns the same channel string that initAppInfo stores in AppConfigInfo.CHANNEL, so the two
     * must be changed together.
     */
    @Override
    public String getChannel() {
        return "xiaomi";
    }
}
