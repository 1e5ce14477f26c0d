/*
 * Declares the screen operations, marked for the UI thread: showing barcode query results, opening
 * goods creation for a barcode, refreshing the list and reporting batch mode.
 */
package com.galtazo.smartpos.purchase.view;

import android.support.annotation.UiThread;

import com.galtazo.smartpos.application.BaseView;
import com.galtazo.smartpos.db.entity.Goods;

import java.util.List;

@UiThread
public interface PurchaseView extends BaseView {
    void showQueryWindow(List<Goods> goods);

    void jump2CreateGoods(String barCode);
    void notifyAdapter();
    void notifyAdapter(int position);

    boolean isBatchCreateGoods();

}
