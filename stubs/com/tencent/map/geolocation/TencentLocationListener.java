// Stand-in for the Tencent location SDK (com.tencent.map.geolocation; not served here; a service that can't be had):
// only the members this app calls. Receives location results.
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
