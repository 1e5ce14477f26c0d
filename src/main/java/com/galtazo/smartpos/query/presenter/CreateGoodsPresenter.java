/*
 * Extends BasePresenter with six void operations. Only queryBarCode takes an argument, a barcode
 * string.
 */
package com.galtazo.smartpos.query.presenter;

import com.melvetix.base.BasePresenter;

public interface CreateGoodsPresenter extends BasePresenter {

    void queryBarCode(String barcode);

    void createGoods();

    void deleteGoods();

    void close();

    void showCategoryDialog();

    void showUnitDialog();
}
