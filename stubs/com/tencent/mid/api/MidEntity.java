// Stand-in for the Tencent MID device-id SDK (com.tencent.mid; not served here; a service that can't be had): only the
// members this app calls. A device id record; parse reads the "mid" field of its JSON text.
package com.tencent.mid.api;

import org.json.JSONException;
import org.json.JSONObject;

public class MidEntity {

    private String mid;

    public static MidEntity parse(String json) {
        MidEntity entity = new MidEntity();
        try {
            entity.mid = new JSONObject(json).optString("mid", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entity;
    }

    public String getMid() {
        return mid;
    }
}
