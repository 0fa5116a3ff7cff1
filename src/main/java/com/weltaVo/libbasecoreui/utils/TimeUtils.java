/*
 * Turns an epoch-millisecond timestamp into a relative label, switching units at one minute, one
 * hour and one day and otherwise printing a yyyy-MM-dd date.
 */
package com.weltaVo.libbasecoreui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 动态发布时间（毫秒）：刚刚、N分钟前、N小时前，超过一天显示日期
     */
    public static String getTimeStr(long time) {
        long diff = System.currentTimeMillis() - time;
        // A timestamp in the future gives a negative diff and also lands in this first branch.
        if (diff < 60 * 1000L) {
            return "刚刚";
        } else if (diff < 60 * 60 * 1000L) {
            // Integer division truncates, so a diff of 150,000 ms gives 2 minutes.
            return diff / (60 * 1000L) + "分钟前";
        } else if (diff < 24 * 60 * 60 * 1000L) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
