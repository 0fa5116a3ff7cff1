// Stand-in for the Tencent IM SDK (V2TIM), which is not served and needs a device: the send callback.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
