// Stand-in for the Tencent IM SDK (V2TIM), which is not served and needs a device: an in-memory IM
// shared by every user of this process.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private boolean initialized;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        for (V2TIMSDKListener l : sdkListeners) l.onConnecting();
        initialized = true;
        for (V2TIMSDKListener l : sdkListeners) l.onConnectSuccess();
        return true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
