/*
 * Builds a cold per-second countdown: each subscriber gets its own timer and must dispose it to
 * stop early.
 */
package com.weltaVo.libbasecoreui.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TimerUtils {

    /**
     * 倒计时：每秒在主线程发出剩余秒数 seconds ... 1，之后完成
     */
    public static Observable<Integer> countdown(int seconds) {
        // interval emits 0, 1, 2…, so seconds = 3 produces 3, 2, 1. The first value arrives at
        // once because the initial delay is 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds)
                .map(aLong -> seconds - aLong.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
