// Stand-in for the Tencent TAC SDK (com.tencent.tac; not served here; a service SDK that can't be had): only the
// members this app calls. Network metrics, handed to the analytics SDK as a StatAppMonitor.
package com.tencent.tac.analytics;

import com.tencent.stat.StatAppMonitor;

public class TACNetworkMetrics {

    StatAppMonitor toAppMonitor() {
        return new StatAppMonitor();
    }
}
