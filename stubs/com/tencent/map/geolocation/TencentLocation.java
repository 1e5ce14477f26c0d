// Stand-in for the Tencent location SDK (com.tencent.map.geolocation; not served here; a service that can't be had):
// only the members this app calls. A location fix and its result codes.
package com.tencent.map.geolocation;

public interface TencentLocation {

    int ERROR_OK = 0;
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();
}
