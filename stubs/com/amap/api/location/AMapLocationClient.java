// Stand-in for AMap location's AMapLocationClient (com.amap.api.location): a device, so a plain stand-in.
// startLocation reports one fix on the main thread whose codes come from System properties:
// amap.adcode (default 110105), amap.city (北京市), amap.citycode (010), amap.district (朝阳区).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        // Latitude and longitude stay 0, since only the address codes are set, unlike a real AMap
        // fix.
        AMapLocation location = new AMapLocation("lbs");
        location.adCode = System.getProperty("amap.adcode", "110105");
        location.city = System.getProperty("amap.city", "北京市");
        location.cityCode = System.getProperty("amap.citycode", "010");
        location.district = System.getProperty("amap.district", "朝阳区");
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
