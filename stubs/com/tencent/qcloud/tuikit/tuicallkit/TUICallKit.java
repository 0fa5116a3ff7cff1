// Stand-in for TUICallKit (Tencent's call UI, here in the app's variant that takes the server's order number; needs a
// device and the RTC service): a placed call is logged under the tag TUICallKit with callee, media type and order number.
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;
import android.util.Log;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

public class TUICallKit {
    private static final TUICallKit INSTANCE = new TUICallKit();

    public static TUICallKit createInstance(Context context) {
        return INSTANCE;
    }

    public void call(String userId, String orderNo, TUICallDefine.MediaType mediaType) {
        Log.i("TUICallKit", "call " + userId + " " + mediaType + " orderNo " + orderNo);
    }
}
