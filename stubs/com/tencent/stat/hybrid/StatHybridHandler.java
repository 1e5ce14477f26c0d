// Stand-in for the Tencent MTA analytics SDK (com.tencent.stat; not served here; a service that can't be had): only
// the members this app calls. Web view events are not tracked: no URL is handled.
package com.tencent.stat.hybrid;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class StatHybridHandler {

    public static void init(Context context) {
    }

    public static void initWebSettings(WebSettings settings) {
    }

    public static boolean handleWebViewUrl(WebView view, String url) {
        return false;
    }
}
