/*
 * Declares the data operations for goods creation: a remote search that reports to a subscriber, a
 * setter for the progress transformer, a local lookup by bar code, validation of the form model,
 * and two comparisons that classify how an edited goods record differs from the original.
 */
package com.galtazo.smartpos.query.interactor;

import com.melvetix.base.BaseInteractor;
import com.melvetix.base.BaseSubscriber;
import com.galtazo.model.entity.cashier.GoodsSearchBody;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.query.model.GoodsViewModel;

import io.reactivex.ObservableTransformer;

public interface CreateGoodsInteractor extends BaseInteractor {
    void queryGoods(GoodsSearchBody goodsModel , BaseSubscriber subscriber);
    void setProgressDialog(ObservableTransformer<Object, Object> transformer);
    Goods queryGoodsBD(String barCode);
    boolean isInputAllData(GoodsViewModel goodsViewModel);
    boolean isGoodsEdit(Goods oldGoods, Goods editGoods);
    boolean isGoodsEditStockOnly(Goods oldGoods, Goods editGoods);
}
