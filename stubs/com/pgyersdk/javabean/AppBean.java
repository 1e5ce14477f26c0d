// Stand-in for the Pgyer crash/update SDK (com.pgyersdk; not served here; a service that can't be had): only the
// members this app calls. Description of a published version.
package com.pgyersdk.javabean;

public class AppBean {

    private String versionName;
    private String releaseNote;
    private String downloadURL;

    public String getVersionName() {
        return versionName;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
