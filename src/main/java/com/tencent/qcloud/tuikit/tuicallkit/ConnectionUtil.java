/*
 * Wraps the server calls that track one call order, where the room id doubles as the order number.
 * acceptBeforeConnection asks the server before a call is accepted, then accepts or hangs up
 * through the given action. acceptConnection starts a 10-second poll that runs checkConnection,
 * which hangs up the call engine when the order is no longer valid. The only shared state is the
 * single polling subscription, so a caller that starts polling with acceptConnection must later
 * call clearDispose to stop it. The remaining methods report call outcomes to the server and
 * ignore the reply.
 */
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.bean.VideoVoiceOrderBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingAction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ConnectionUtil {
    /**
     * Used only by checkConnection to get the call engine instance it hangs up.
     */
    private Context context;
    /**
     * Holds the one active polling subscription, or null. startTimer replaces it and clearDispose
     * ends it.
     */
    private Disposable disposable;

    public ConnectionUtil(Context context) {
        this.context = context;
    }

    /**
     * Static, so it needs no instance or context. The server reply decides the call: a success
     * accepts it through action.accept(null), and any error hangs up with roomId, so the call is
     * never left ringing on a failed request.
     */
    public static void acceptBeforeConnection(final TUICallingAction action, String idCard, final String roomId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("idCard", idCard);
        map.put("orderNo", roomId);
        map.put("type", type);  //		0:语音	1视频


        RepositoryManager.getInstance()
                .getMessageRepository()
                .acceptBeforeConnection(map)
                .subscribe(new ProgressObserver<Object>(null,false) {
                    @Override
                    public void _onNext(Object object) {
                        action.accept(null);
                    }

                    @Override
                    public void _onError(String message, int code) {
                        // The base error handling runs first, then the call is ended.
                        super._onError(message, code);
                        action.hangup(null, roomId,false);
                    }
                });
    }

    /**
     * Unlike acceptBeforeConnection, this does not touch the call itself. It starts polling only
     * on success, and with no _onError override a failed request starts no poll.
     */
    public void acceptConnection(String idCard, final String roomId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("idCard", idCard);
        map.put("orderNo", roomId);
        map.put("type", type);  //		0:语音	1视频


        RepositoryManager.getInstance()
                .getMessageRepository()
                .acceptConnection(map)
                .subscribe(new ProgressObserver<Object>(null,false) {
                    @Override
                    public void _onNext(Object object) {
                        startTimer(roomId);
                    }
                });
    }

    /**
     * Any running poll is disposed first, so repeated accepts never stack timers. interval emits
     * first after 10 seconds and then every 10 seconds, at 10 s, 20 s, 30 s and so on, and each
     * tick checks the order on the main thread.
     */
    private void startTimer(String roomId) {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        disposable = Observable.interval(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        checkConnection(roomId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error ends the interval stream, so polling stops after the stack
                        // trace is printed.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Any status other than 1 hangs up, and status 1 keeps the call. For example, status 3 shows a
     * toast chosen by the stored user's sex (1 or 2; other values show none) and then also hangs
     * up, while status 2 hangs up with no toast. Hanging up does not stop the timer; only
     * clearDispose does.
     */
    public void checkConnection(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        RepositoryManager.getInstance()
                .getMessageRepository()
                .checkConnection(map)
                .subscribe(new ProgressObserver<VideoVoiceOrderBean>(null,false) {
                    @Override
                    public void _onNext(VideoVoiceOrderBean videoVoiceOrderBean) {
                        if (videoVoiceOrderBean.getOrderStatus() == 3) {
                            UserInfoBean userBean = MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name());
                            if (userBean.getSex() == 1) {
                                ToastUtils.showShort("余额不足");
                            }
                            if (userBean.getSex() == 2) {
                                ToastUtils.showShort("对方余额不足");
                            }
                        }
                        if (videoVoiceOrderBean.getOrderStatus() != 1) {
                            TUICallEngine.createInstance(context).hangup(null);
                        }
                    }

                    @Override
                    public void _onError(String message, int code) {
                        super._onError(message, code);
                        // A single failed check, such as a network error during polling, ends the
                        // call.
                        TUICallEngine.createInstance(context).hangup(null);
                    }
                });
    }

    /**
     * Static, and the reply is ignored. No error handler is overridden, so failures go only to the
     * ProgressObserver base.
     */
    public static void closeConnection(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        RepositoryManager.getInstance()
                .getMessageRepository()
                .closeConnection(map)
                .subscribe(new ProgressObserver<Object>(null,false) {
                    @Override
                    public void _onNext(Object object) {

                    }
                });
    }

    /**
     * The reply is ignored, and unlike callCancelledConnection this sends even a null or empty
     * order number.
     */
    public void refuseConnection(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        RepositoryManager.getInstance()
                .getMessageRepository()
                .refuseConnection(map)
                .subscribe(new ProgressObserver<Object>(null,false) {
                    @Override
                    public void _onNext(Object object) {

                    }
                });
    }

    /**
     * A null or empty order number sends nothing.
     */
    public void callCancelledConnection(String orderNo) {
        if (orderNo == null || orderNo.equals("")) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        RepositoryManager.getInstance()
                .getMessageRepository()
                .callCancelledConnection(map)
                .subscribe(new ProgressObserver<Object>(null,false) {
                    @Override
                    public void _onNext(Object object) {

                    }
                });
    }

    /**
     * The reply is ignored. There is no empty-order guard here.
     */
    public void lineBusyConnection(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        RepositoryManager.getInstance()
                .getMessageRepository()
                .lineBusyConnection(map)
                .subscribe(new ProgressObserver<Object>(null,false) {
                    @Override
                    public void _onNext(Object object) {

                    }
                });
    }

    /**
     * A null or empty order number sends nothing.
     */
    public void noResponseConnection(String orderNo) {
        if (orderNo == null || orderNo.equals("")) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        RepositoryManager.getInstance()
                .getMessageRepository()
                .noResponseConnection(map)
                .subscribe(new ProgressObserver<Object>(null,false) {
                    @Override
                    public void _onNext(Object object) {

                    }
                });
    }

    /**
     * Stops the polling started by acceptConnection. A second call does nothing because the field
     * is already null.
     */
    public void clearDispose(){
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
