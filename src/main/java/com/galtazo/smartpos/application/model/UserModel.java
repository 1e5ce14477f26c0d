/*
 * Holds the logged-in shop and staff member; the shop model starts as an empty ShopModel rather
 * than null, while staff stays null until setStaff is called.
 */
package com.galtazo.smartpos.application.model;

import com.galtazo.model.entity.login.ShopModel;
import com.galtazo.smartpos.db.entity.Staff;

public class UserModel {
    private ShopModel mShopModel = new ShopModel();
    private Staff staff;

    public ShopModel getmShopModel() {
        return mShopModel;
    }

    public void setmShopModel(ShopModel mShopModel) {
        this.mShopModel = mShopModel;
    }

    public Staff getStaff() {
        return staff;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }
}
