package com.weltaVo.harness;

import com.weltaVo.moduledev.MyApplication;

/**
 * The app's Application as the Robolectric host runs it: before MyApplication.onCreate calls
 * ARouter.init, it hands ARouter the route classes that a device's dex scan would find.
 */
public class HostApp extends MyApplication {
    @Override
    public void onCreate() {
        ARouterSupport.prepare(this);
        super.onCreate();
    }
}
