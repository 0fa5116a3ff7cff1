// Stand-in for the AMap location SDK (not served; needs a device). It reports the location of the
// setting standin.location ("city,longitude,latitude"); without the privacy agreement it reports
// error 555, as the SDK refuses to locate before it.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static boolean privacyAgreed;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started || listener == null) return;
            String[] p = System.getProperty("standin.location", "").split(",");
            listener.onLocationChanged(!privacyAgreed || p.length < 3 ? new AMapLocation(555, null, 0, 0)
                    : new AMapLocation(0, p[0], Double.parseDouble(p[1]), Double.parseDouble(p[2])));
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
