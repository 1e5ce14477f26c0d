/*
 * Holds one settings row. The item type picks the adapter's layout, img is a drawable resource id
 * and name is the label; the adapter reads img and name only for plain items.
 */
package com.galtazo.smartpos.setting.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 设置项实体
 */

public class SettingItemEntity implements MultiItemEntity {

    /**
     * Returned by getItemType; the adapter maps each of these two values to its own layout.
     */
    public static final int TYPE_SETTING_ITEM = 0;
    public static final int TYPE_SETTING_STAUTS = 1;
    private int itemType;
    private int img;
    private String name;

    public SettingItemEntity() {
    }

    public SettingItemEntity(int itemType, int img, String name) {
        this.itemType = itemType;
        this.img = img;
        this.name = name;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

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
