// Stand-in for the Tencent IM SDK (V2TIM), which is not served and needs a device: the message
// listener. A message sent to a user reaches it when that user is (or next gets) logged in.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
