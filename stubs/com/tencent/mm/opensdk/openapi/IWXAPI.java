// Stand-in for the WeChat Open SDK's IWXAPI (billing). It looks for the WeChat app on the device,
// and it never hands a pay request to anything: no payment can be made through it.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class IWXAPI {

    private final Context context;

    IWXAPI(Context context) {
        this.context = context;
    }

    public boolean isWXAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // The real SDK passes the request to WeChat; here there is no WeChat to pass it to.
    public boolean sendReq(PayReq req) {
        return false;
    }
}
