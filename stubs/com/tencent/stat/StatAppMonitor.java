// Stand-in for the Tencent MTA analytics SDK (com.tencent.stat; not served here; a service that can't be had): only
// the members this app calls. One network call's metrics; nothing is reported.
package com.tencent.stat;

public class StatAppMonitor {
}
