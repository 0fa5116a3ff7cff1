// Stand-in for the AMap location SDK (not served; needs a device): the location listener.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
