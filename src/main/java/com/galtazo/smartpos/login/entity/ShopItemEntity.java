/*
 * Wraps a shop record with the item type the shop list adapter uses to pick a layout: SHOP for a
 * real shop, or ADD_SHOP for the add row, whose record the adapter never reads.
 */
package com.galtazo.smartpos.login.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galtazo.model.entity.login.ShopModel;

public class ShopItemEntity implements MultiItemEntity {

    public static final int SHOP = 0;
    public static final int ADD_SHOP = 1;
    /**
     * With the no-argument constructor this stays 0, which equals SHOP, so such an entity is drawn
     * as a shop row and needs records to be set first.
     */
    private int itemType;
    private ShopModel records;

    public ShopItemEntity() {
    }

    public ShopItemEntity(int itemType, ShopModel records) {
        this.itemType = itemType;
        this.records = records;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public ShopModel getRecords() {
        return records;
    }

    public void setRecords(ShopModel records) {
        this.records = records;
    }
}
