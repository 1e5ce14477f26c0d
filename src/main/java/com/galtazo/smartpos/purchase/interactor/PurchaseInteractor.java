/*
 * Purchase data calls: one installs an Rx transformer, and the other two fetch an order by shop
 * and origin or search goods, each answering through the given subscriber.
 */
package com.galtazo.smartpos.purchase.interactor;

import com.melvetix.base.BaseInteractor;
import com.melvetix.base.BaseSubscriber;
import com.galtazo.model.entity.cashier.GoodsSearchBody;

import io.reactivex.ObservableTransformer;

public interface PurchaseInteractor extends BaseInteractor {

    void setProgressDialog(ObservableTransformer<Object, Object> observableTransformer);

    void getThirdOrder(String shopId, String origin, BaseSubscriber subscriber);

    void queryGoods(GoodsSearchBody goodsSearch, BaseSubscriber subscriber);

}
