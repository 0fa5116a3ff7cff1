/*
 * Thin pass-through between message screens and the network layer. Each method hands its map to
 * the matching service call and returns the AndroidObservable unchanged, so the caller builds the
 * request and subscribes to it. The calls cover the IM filter words, the gift list and sending
 * gifts, and a set of call-order steps that create, accept, check and end an audio or video
 * connection. sendGift is the only method that ties its request to a lifecycle owner.
 */
package com.wellemex.libdatarepository.repository;

import androidx.fragment.app.FragmentActivity;

import com.weltaVo.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.GiftBean;
import com.wellemex.libdatarepository.bean.ImFilterBean;
import com.wellemex.libdatarepository.bean.SystemSayHelloBean;
import com.wellemex.libdatarepository.bean.VideoVoiceOrderBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息、礼物和通话订单接口，转发给 messageApiService
 */
public class MessageRepository extends BaseRepository {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static MessageRepository singleton = null;

    private MessageRepository() {
    }

    public static MessageRepository getInstance() {
        // The first null check skips the lock once the instance exists. The second check, inside
        // the lock, stops two threads that both saw null from each building an instance.
        if (singleton == null) {
            synchronized (MessageRepository.class) {
                if (singleton == null) {
                    singleton = new MessageRepository();
                }
            }
        }
        return singleton;
    }

    /**
     * 系统打招呼列表走用户的 consumer/helloList
     */
    public AndroidObservable<List<SystemSayHelloBean>> systemSayHelloList() {
        // Sends an empty parameter map.
        return userApiService.helloList(new HashMap<>());
    }

    public AndroidObservable<ImFilterBean> imFilterList() {
        return messageApiService.imFilterList();
    }

    public AndroidObservable<List<GiftBean>> giftList() {
        return messageApiService.giftList();
    }

    public AndroidObservable<Object> sendGift(FragmentActivity activity, Map<String, Object> map) {
        // with(activity) binds this request to the activity, which the other methods here do not
        // do.
        return messageApiService.sendGift(map).with(activity);
    }

    public AndroidObservable<VideoVoiceOrderBean> createConnection(Map<String, Object> map) {
        // createConnection and checkConnection return a VideoVoiceOrderBean, which gives the
        // caller an order number and a status. The other connection calls return Object.
        return messageApiService.createConnection(map);
    }

    public AndroidObservable<Object> acceptBeforeConnection(Map<String, Object> map) {
        // Both accept steps pass their maps through unchanged; the caller decides which one to
        // send and in what order.
        return messageApiService.acceptBeforeConnection(map);
    }

    public AndroidObservable<Object> acceptConnection(Map<String, Object> map) {
        return messageApiService.acceptConnection(map);
    }

    public AndroidObservable<VideoVoiceOrderBean> checkConnection(Map<String, Object> map) {
        return messageApiService.checkConnection(map);
    }

    /**
     * The end-of-call variants (close, refuse, cancel, line busy, no response) differ only in
     * which service method they call, and each passes its map through as is.
     */
    public AndroidObservable<Object> closeConnection(Map<String, Object> map) {
        return messageApiService.closeConnection(map);
    }

    public AndroidObservable<Object> refuseConnection(Map<String, Object> map) {
        return messageApiService.refuseConnection(map);
    }

    public AndroidObservable<Object> callCancelledConnection(Map<String, Object> map) {
        return messageApiService.callCancelledConnection(map);
    }

    public AndroidObservable<Object> lineBusyConnection(Map<String, Object> map) {
        return messageApiService.lineBusyConnection(map);
    }

    public AndroidObservable<Object> noResponseConnection(Map<String, Object> map) {
        return messageApiService.noResponseConnection(map);
    }
}
