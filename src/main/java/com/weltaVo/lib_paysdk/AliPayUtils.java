/*
 * Eager singleton that runs an Alipay payment off the main thread and hands the result, wrapped in
 * AliPayResultEntity, to a listener on the main thread.
 */
package com.weltaVo.lib_paysdk;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付宝支付：订单串由服务端签好，子线程调起支付宝，主线程回调结果
 */
public class AliPayUtils {

    private static final AliPayUtils instance = new AliPayUtils();

    public static AliPayUtils getInstance() {
        return instance;
    }

    public void pay(Activity activity, String orderInfo, boolean isShowPayLoading, OnAliPayResultListener listener) {
        // fromCallable defers creating PayTask and calling the blocking payV2 until subscription,
        // and subscribeOn moves that work to the io scheduler; isShowPayLoading is passed to payV2
        // as its second argument.
        Observable.fromCallable(() -> new AliPayResultEntity(new PayTask(activity).payV2(orderInfo, isShowPayLoading)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onPayResult);
    }

    public interface OnAliPayResultListener {
        void onPayResult(AliPayResultEntity aliPayResultEntity);
    }
}
