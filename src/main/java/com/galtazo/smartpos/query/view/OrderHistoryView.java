/*
 * Main-thread view contract for the sales order history screen, letting a presenter refresh the
 * list, show query results and display one order's sold-goods details.
 */
package com.galtazo.smartpos.query.view;

import android.support.annotation.UiThread;

import com.galtazo.smartpos.application.BaseView;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;
import com.galtazo.smartpos.db.entity.SaleOrder;

import java.util.ArrayList;
import java.util.List;

@UiThread
public interface OrderHistoryView extends BaseView {
    void refreshList();
    void showQueryWindow(List<SaleOrder> saleOrderList);
    void showSaleGoodsDetailList(ArrayList<SaleGoodsDetail> saleGoodsDetailList);
}
