/*
 * Plain holder with getters and setters for one playable item; no field is checked, so unset
 * strings stay null and repeat stays 0.
 */
package com.galtazo.model.entity.common;

/**
 * 广告组中的一条广告：type 类型，url 文件地址，repeat 连续播放次数
 */
public class AdvertisementDetailModel {

    private String id;

    private String type;

    private String url;

    /**
     * Stored as given; nothing here rejects a zero or negative count.
     */
    private int repeat;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }
}
