/*
 * Presenter actions for the purchase screen: goods lookup by text or barcode, dialogs tied to a
 * list position or other prompts, and creating the purchase sheet.
 */
package com.galtazo.smartpos.purchase.presenter;

import com.melvetix.base.BasePresenter;

public interface PurchasePresenter extends BasePresenter {
    void queryText(final String content);

    void addGoodsByBarCode(final String barcodeStr);

    void showNewBusinessPurchaseDialog();

    void showDeleteGoods(final int position);

    void showSurePurchaseGoods();

    void createPurchaseSheet();


    void showCategoryDialog(final int position);

    void showUnitDialog(final int position);


    void showClearListGoods();

}
