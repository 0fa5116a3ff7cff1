/*
 * Static helpers for sending one-to-one IM messages and for actions that first need a server call.
 * Single texts go straight to the SDK. Greeting lists hold text, image or audio items whose image
 * and audio values are MMKV keys for local file paths. Gifts are first charged on the server, and
 * only then is a custom gift message sent. Calls first create an order on the server, and only
 * then ring through TUICallKit. Each callback is optional, and it fires once per sent message.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.media.MediaPlayer;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.weltaVo.lib_data.constants.EventBusConstants;
import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.CommonUtils;
import com.weltaVo.libbasecoreui.utils.MD5Utils;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.libbasecoreui.utils.RSAUtil;
import com.wellemex.libdatarepository.bean.GiftBean;
import com.wellemex.libdatarepository.bean.HelloBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.bean.VideoVoiceOrderBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;
import com.tencent.qcloud.tuikit.tuichat.bean.GiftSendMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.interfaces.SendMsgCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TUIChatUtil {

    /**
     * 发送文本消息
     */
    public static void sendMessage(String receiverId, String content, SendMsgCallBack callBack) {
        // The SDK result goes straight to the optional callback.
        V2TIMManager.getInstance().sendC2CTextMessage(content, receiverId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                if (callBack != null) {
                    callBack.sendSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.sendFail(code, desc);
                }
            }
        });
    }

    /**
     * 逐条发送消息，type 0:文本 1:图片 2:语音
     */
    public static void sendNewMessage(String userId, ArrayList<HelloBean> messageList, SendMsgCallBack callBack) {
        // Each item is sent on its own, without waiting for the previous send to finish. A list of
        // three items can therefore trigger up to three sendSuccess or sendFail calls, in whatever
        // order the sends complete.
        for (int i = 0; i < messageList.size(); i++) {


            HelloBean helloBean = messageList.get(i);
            TUIMessageBean message;
            // Only types 0, 1 and 2 are handled. Any other type is skipped with no callback.
            switch (helloBean.getType()) {
                case 0:
                    V2TIMManager.getInstance().sendC2CTextMessage(helloBean.getValue(), userId, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            if (callBack != null) {
                                callBack.sendSuccess();
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            if (callBack != null) {
                                callBack.sendFail(code, desc);
                            }
                        }
                    });
                    break;
                case 1:
                    // The item value is an MMKV key. The string stored under it, or an empty
                    // string if absent, is the image path given to the builder.
                    message = ChatMessageBuilder.buildImageMessage(MmkvUtils.get(helloBean.getValue(), ""));
                    V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int i) {

                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            if (callBack != null) {
                                callBack.sendSuccess();
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            if (callBack != null) {
                                callBack.sendFail(code, desc);
                            }
                        }
                    });

                    break;
                case 2:
                    // The same key is read twice: once for the audio path, and once for getTime to
                    // measure its duration in milliseconds.
                    message = ChatMessageBuilder.buildAudioMessage(MmkvUtils.get(helloBean.getValue(), ""),getTime(MmkvUtils.get(helloBean.getValue(), "")));
                    V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int i) {

                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            if (callBack != null) {
                                callBack.sendSuccess();
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            if (callBack != null) {
                                callBack.sendFail(code, desc);
                            }
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Works like sendNewMessage, but every message is marked as excluded from content moderation.
     * Text therefore goes through createTextMessage and sendMessage rather than
     * sendC2CTextMessage, since the flag must be set on the message object before it is sent.
     */
    public static void sendHelloMessage(String userId, ArrayList<HelloBean> messageList, SendMsgCallBack callBack) {
        for (int i = 0; i < messageList.size(); i++) {
            HelloBean helloBean = messageList.get(i);
            TUIMessageBean message;
            switch (helloBean.getType()) {
                case 0:
                    V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(helloBean.getValue());
                    // The flag is set before sending so that the sent message carries it.
                    v2TIMMessage.setExcludedFromContentModeration(true);
                    V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int i) {
                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            if (callBack != null) {
                                callBack.sendSuccess();
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            if (callBack != null) {
                                callBack.sendFail(code, desc);
                            }
                        }
                    });
                    break;
                case 1:
                    message = ChatMessageBuilder.buildImageMessage(MmkvUtils.get(helloBean.getValue(), ""));
                    // The flag goes on the wrapped SDK message, which is the object actually sent.
                    message.getV2TIMMessage().setExcludedFromContentModeration(true);
                    V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int i) {

                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            if (callBack != null) {
                                callBack.sendSuccess();
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            if (callBack != null) {
                                callBack.sendFail(code, desc);
                            }
                        }
                    });

                    break;
                case 2:
                    message = ChatMessageBuilder.buildAudioMessage(MmkvUtils.get(helloBean.getValue(), ""),getTime(MmkvUtils.get(helloBean.getValue(), "")));
                    message.getV2TIMMessage().setExcludedFromContentModeration(true);
                    V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int i) {

                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            if (callBack != null) {
                                callBack.sendSuccess();
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            if (callBack != null) {
                                callBack.sendFail(code, desc);
                            }
                        }
                    });
                    break;
            }
        }
    }

    /**
     * 获取语音时长，失败时返回 0
     */
    private static int getTime(String path) {
        // prepare() loads the file synchronously on the calling thread. Duration is in
        // milliseconds, and an IOException yields 0.
        MediaPlayer mp = new MediaPlayer();
        int duration = 0;
        try {
            mp.setDataSource(path);
            mp.prepare();
            duration = mp.getDuration();
            // This early return also gives 0, and the finally block still releases the player.
            if (duration == 0) {
                //检测无效语音
                return duration;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mp.release();
        }
        return duration;
    }

    /**
     * 发送礼物
     */
    public static void sendGift(String idCard, final GiftBean bean, final FragmentActivity activity, final ChatView chatView, boolean isMine, final SendMsgCallBack callBack) {
        // The idCard is RSA-encrypted with the public key stored in MMKV. The "" + prefix turns a
        // null idCard into the text "null" rather than failing.
        String idCardSign = RSAUtil.publicEncrypt(
                "" + idCard,
                MmkvUtils.get(ConfigConstants.COMMON.RSA_KEY.name(), ""));
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("giftIdSign", bean.getSign());
        map.put("idcardSign", idCardSign);
        // One timestamp feeds both the sign and the timeStamp field. For time 123 the MD5 input is
        // "sendgift" + idCardSign + "123", which lets the server rebuild the same input from the
        // request fields.
        map.put("sign", MD5Utils.getMD5String("sendgift" + idCardSign + currentTimeMillis));
        map.put("timeStamp", "" + currentTimeMillis);
        RepositoryManager.getInstance()
                .getMessageRepository()
                .sendGift(activity, map)
                .subscribe(new ProgressObserver<Object>(activity, false) {
                    @Override
                    public void _onNext(Object object) {
                        // The IM gift message is sent only after the server accepts the gift. On
                        // failure no message is sent and callBack is never called from this path.
                        sendImGift(idCard, bean, chatView, callBack);
                    }
                });
    }

    /**
     * 发送礼物消息
     */
    private static void sendImGift(String userId, final GiftBean bean, final ChatView chatView, final SendMsgCallBack callBack) {
        // Reads the stored user to pick the displayed price. Sex 1 uses the boy price, and every
        // other value uses the girl price.
        UserInfoBean userBean = MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name());
        GiftSendMessage giftSendMessage = new GiftSendMessage();
        giftSendMessage.giftName = bean.getGiftName();
        giftSendMessage.giftGifUrl = bean.getGiftGifUrl();
        giftSendMessage.giftStillUrl = bean.getGiftStillUrl();
        giftSendMessage.businessID = "gift_message";
        giftSendMessage.gold = CommonUtils.formatBalance(userBean.getSex() == 1 ? bean.getGiftGoldBoy() : bean.getGiftGoldGirl());
        // The gift fields, including businessID, are serialized to JSON as the custom message
        // payload.
        String giftString = new Gson().toJson(giftSendMessage);
        TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(giftString, giftSendMessage.giftName, giftSendMessage.giftName.getBytes());
        // With a chatView, the view sends the message, and neither callBack nor the success event
        // is used. Without one, the SDK sends it directly, and on success the callback runs and
        // SEND_GIFT_SUCCESS is posted with the gift animation URL.
        if (chatView != null) {
            chatView.sendMessage(message, false);
        } else {
            V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onProgress(int i) {

                }

                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    if (callBack != null) {
                        callBack.sendSuccess();
                    }
                    EventBus.getDefault().post(new EventEntity(EventBusConstants.SEND_GIFT_SUCCESS, bean.getGiftGifUrl()));
                }

                @Override
                public void onError(int code, String desc) {
                    if (callBack != null) {
                        callBack.sendFail(code, desc);
                    }
                }
            });
        }

    }

    /**
     * 发起音视频通话
     *
     * @param mediaType 0:语音,1:视频
     */
    public static void sendCall(FragmentActivity activity, String idCard, int mediaType) {
        // The server creates the order first, and the call starts only when it returns a non-empty
        // order number. idCard is both the server's callee and the TUICallKit callee. A mediaType
        // other than 0 or 1 creates the order but starts no call.
        Map<String, Object> map = new HashMap<>();
        map.put("idCard", idCard);
        map.put("type", mediaType);//0:语音	1视频
        RepositoryManager.getInstance()
                .getMessageRepository()
                .createConnection(map)
                .subscribe(new ProgressObserver<VideoVoiceOrderBean>(activity, false) {
                    @Override
                    public void _onNext(VideoVoiceOrderBean videoVoiceOrderBean) {
                        // A null or empty order number shows a toast and aborts before any call is
                        // placed.
                        if (videoVoiceOrderBean.getOrderNo() == null || videoVoiceOrderBean.getOrderNo().equals("")) {
                            Toast.makeText(activity.getApplicationContext(), "未获取到OrderNo", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (mediaType == 0) {
                            TUICallKit.createInstance(activity.getApplicationContext()).call(
                                    idCard, videoVoiceOrderBean.getOrderNo(), TUICallDefine.MediaType.Audio);
                        } else if (mediaType == 1) {
                            TUICallKit.createInstance(activity.getApplicationContext()).call(
                                    idCard, videoVoiceOrderBean.getOrderNo(), TUICallDefine.MediaType.Video);
                        }
                    }
                });
    }

}
