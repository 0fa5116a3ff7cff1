// Stand-in for TUICallKit's TUICallingAction (the incoming-call actions, with the app's roomId on hangup; needs a
// device and the RTC service): accept is logged under the tag TUICallingAction, hangup logs its room and ends the
// call through the call engine stand-in.
package com.tencent.qcloud.tuikit.tuicallkit.base;

import android.content.Context;
import android.util.Log;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;

public class TUICallingAction {
    private final Context context;

    public TUICallingAction(Context context) {
        this.context = context;
    }

    public void accept(TUICallEngine.Callback callback) {
        Log.i("TUICallingAction", "accept");
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void hangup(TUICallEngine.Callback callback, String roomId, boolean flag) {
        Log.i("TUICallingAction", "hangup " + roomId);
        TUICallEngine.createInstance(context).hangup(callback);
    }
}
