// Stand-in for the AMap location SDK (not served; needs a device): one location fix.
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String city;
    private final double longitude;
    private final double latitude;

    public AMapLocation(int errorCode, String city, double longitude, double latitude) {
        this.errorCode = errorCode;
        this.city = city;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
