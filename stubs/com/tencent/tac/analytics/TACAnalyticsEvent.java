// Stand-in for the Tencent TAC SDK (com.tencent.tac; not served here; a service SDK that can't be had): only the
// members this app calls. A tracked event: id with either key-value properties or plain arguments.
package com.tencent.tac.analytics;

import java.util.Properties;

public class TACAnalyticsEvent {

    private String eventId;
    private Properties properties;
    private String[] args;

    public String getEventId() {
        return eventId;
    }

    public Properties getProperties() {
        return properties;
    }

    public String[] getArgs() {
        return args;
    }
}
