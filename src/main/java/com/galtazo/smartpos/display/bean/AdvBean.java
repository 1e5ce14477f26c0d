/*
 * Holds one advertisement item: a type code plus either a remote url with an id or a local Uri,
 * depending on which constructor is used. The type constants are Strings, so compare them with
 * equals, not ==.
 */
package com.galtazo.smartpos.display.bean;

import android.net.Uri;

public class AdvBean {

    public static final String TYPE_IMAGE = "1";       //1:图片
    public static final String TYPE_TEXT = "2";       //2:文字
    public static final String TYPE_VEDIO = "3";       //3:视频
    public static final String TYPE_LOCAL_URI = "100";       //100:本地视频

    private String id;
    private String url; //图片或者视频地址
    private String type;
    private Uri uri;

    /**
     * Used for local items such as TYPE_LOCAL_URI; id and url stay null.
     */
    public AdvBean(String type, Uri uri) {
        this.type = type;
        this.uri = uri;
    }

    /**
     * Used for remote items; uri stays null.
     */
    public AdvBean(String id, String type, String url) {
        this.id = id;
        this.type = type;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
