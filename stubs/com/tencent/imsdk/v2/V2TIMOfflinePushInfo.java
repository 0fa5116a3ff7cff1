// Stand-in for the Tencent IM SDK (V2TIM), which is not served and needs a device: offline push
// settings of a message (the stand-in has no push service).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
