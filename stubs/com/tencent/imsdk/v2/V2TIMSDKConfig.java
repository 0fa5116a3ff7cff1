// Stand-in for the Tencent IM SDK (V2TIM), which is not served and needs a device: the SDK config.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
