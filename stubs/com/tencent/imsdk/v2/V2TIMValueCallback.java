// Stand-in for the Tencent IM SDK (V2TIM), which is not served and needs a device: a callback with a value.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
