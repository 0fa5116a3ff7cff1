// Stand-in for TUIChat's TUIChatService (Tencent chat UI kit, not served): only its application context.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class TUIChatService {

    public static Context getAppContext() {
        return Utils.getApp();
    }
}
