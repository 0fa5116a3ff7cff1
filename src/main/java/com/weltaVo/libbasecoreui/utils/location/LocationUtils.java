/*
 * Holds one eagerly created instance. Its init tells the AMap location SDK that the privacy notice
 * was shown and accepted, and it must run before any location client is created.
 */
package com.weltaVo.libbasecoreui.utils.location;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

/**
 * 定位初始化: 定位 SDK 要求在创建定位客户端之前同意隐私政策
 */
public class LocationUtils {
    private static final LocationUtils INSTANCE = new LocationUtils();

    public static LocationUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
    }
}
