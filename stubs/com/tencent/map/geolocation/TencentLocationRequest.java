// Stand-in for the Tencent location SDK (com.tencent.map.geolocation; not served here; a service that can't be had):
// only the members this app calls. Parameters of a location request (defaults only).
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }
}
