// Stand-in for TUIChat's ChatMessageParser (Tencent chat UI kit, not served): wraps a V2TIM message as
// a TUIMessageBean whose extra is the text shown for it; custom messages get none (callers show
// R.string.custom_msg).
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ChatMessageParser {

    public static TUIMessageBean parseMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null || v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
            return null;
        }
        TUIMessageBean bean = new TUIMessageBean();
        bean.setV2TIMMessage(v2TIMMessage);
        switch (v2TIMMessage.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                bean.setExtra(v2TIMMessage.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                bean.setExtra("[图片]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                bean.setExtra("[语音]");
                break;
        }
        return bean;
    }
}
