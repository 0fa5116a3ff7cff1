// Stand-in for TUICallEngine (Tencent call engine; needs a device and the RTC service): ending the current call is
// logged under the tag TUICallEngine.
package com.tencent.qcloud.tuikit.tuicallengine;

import android.content.Context;
import android.util.Log;

public class TUICallEngine {
    private static final TUICallEngine INSTANCE = new TUICallEngine();

    public static TUICallEngine createInstance(Context context) {
        return INSTANCE;
    }

    public void hangup(Callback callback) {
        Log.i("TUICallEngine", "hangup");
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public interface Callback {
        void onSuccess();
    }
}
