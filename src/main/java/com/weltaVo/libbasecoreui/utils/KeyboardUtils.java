/*
 * Reads the status bar height from the platform dimension resource and returns 0 when that
 * resource is absent.
 */
package com.weltaVo.libbasecoreui.utils;

import android.app.Activity;

public class KeyboardUtils {

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
