/*
 * Shared helpers that throttle clicks and format amounts for display.
 */
package com.weltaVo.libbasecoreui.utils;

import android.os.SystemClock;

import java.text.DecimalFormat;

public class CommonUtils {

    // 两次点击的最小间隔
    private static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * Starts one interval in the past so the first click is never counted as fast, even when
     * elapsedRealtime is below 500.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * 距上一次有效点击不足 500ms 时为快速点击，返回 true 且不计为有效点击
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 金额显示，最多两位小数，去掉末尾的 0，例如 10.0 显示 "10"
     */
    public static String formatBalance(double balance) {
        return new DecimalFormat("0.##").format(balance);
    }
}
