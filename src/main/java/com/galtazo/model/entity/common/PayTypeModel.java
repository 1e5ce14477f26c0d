/*
 * Pairs an int image reference with a display name for one payment option; img is 0 and name is
 * null until set.
 */
package com.galtazo.model.entity.common;

/**
 * 支付方式项：img 图片资源 id，name 名称
 */
public class PayTypeModel {

    private int img;

    private String name;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
