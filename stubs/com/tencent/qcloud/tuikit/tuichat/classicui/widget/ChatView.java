// Stand-in for TUIChat's classic ChatView (Tencent chat UI kit, not served): a plain view of one C2C chat whose
// sendMessage sends through the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ChatView extends LinearLayout {
    private final String userId;

    public ChatView(Context context, String userId) {
        super(context);
        this.userId = userId;
    }

    public void sendMessage(TUIMessageBean message, boolean retry) {
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
            }

            @Override
            public void onError(int code, String desc) {
                Log.w("ChatView", "send failed " + code + " " + desc);
            }
        });
    }
}
