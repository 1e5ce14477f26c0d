/*
 * Extends BasePresenter with order-history operations. All but one are void.
 */
package com.galtazo.smartpos.query.presenter;

import com.melvetix.base.BasePresenter;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;
import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.db.entity.SaleRetrunOrder;

import java.util.ArrayList;
import java.util.List;

public interface OrderHistoryPresenter extends BasePresenter {

    void queryText(String text);

    void showCancleConfirmDialog();

    void showConfirmDialog();

    /**
     * The one method with a result converts a list of SaleRetrunOrder entities into a list of
     * SaleOrder entities.
     */
    List<SaleOrder> refundOrder2SaleOrder(List<SaleRetrunOrder> saleRetrunOrders);

    void setSaleGoodsDetail(int position);

    /**
     * Takes a concrete ArrayList of SaleGoodsDetail, not a general List.
     */
    void rePrintTicket(ArrayList<SaleGoodsDetail> saleGoodsDetails);
}
