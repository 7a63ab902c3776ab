// Stand-in for AMap location's AMapLocation (com.amap.api.location): one fix with its address codes.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /**
     * Set directly by the stub client; the real class offers public setters such as setCity.
     */
    String city, cityCode, district, adCode;
    int errorCode;
    String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    /** 0 on success */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String toStr() {
        return "city=" + city + "#cityCode=" + cityCode + "#district=" + district + "#adCode=" + adCode
                + "#latitude=" + getLatitude() + "#longitude=" + getLongitude()
                + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }
}
