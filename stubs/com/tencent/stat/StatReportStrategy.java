// Stand-in for the Tencent MTA analytics SDK (com.tencent.stat; not served here; a service that can't be had): only
// the members this app calls. How events are sent.
package com.tencent.stat;

public enum StatReportStrategy {
    INSTANT, ONLY_WIFI, BATCH, APP_LAUNCH, DEVELOPER, PERIOD
}
