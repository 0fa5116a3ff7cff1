// Stand-in for the Tencent IM SDK (V2TIM), which is not served and needs a device: the outcome for
// one conversation of a batch operation (callers only count them).
package com.tencent.imsdk.v2;

public class V2TIMConversationOperationResult {
}
