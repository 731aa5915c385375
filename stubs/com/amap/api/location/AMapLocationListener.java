// Stand-in for AMap's location SDK (com.amap.api:location), see AMapLocationClient: the callback
// that receives each locating result.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
