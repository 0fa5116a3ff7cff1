package com.weltaVo.libbasecoreui.utils;

import java.util.Calendar;

public class TimeUtil {

    /**
     * 当前时段：1 上午（5 点到 12 点前），2 下午（12 点到 18 点前），3 晚上（其余时间）
     */
    public static int getTimePeriod() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 5 && hour < 12) {
            return 1;
        } else if (hour >= 12 && hour < 18) {
            return 2;
        }
        return 3;
    }
}
