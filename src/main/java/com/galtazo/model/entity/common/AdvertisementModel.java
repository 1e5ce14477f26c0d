/*
 * Holds a single image reference string in img, null until set.
 */
package com.galtazo.model.entity.common;

/**
 * 广告图片
 */
public class AdvertisementModel {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
