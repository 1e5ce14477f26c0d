/*
 * Declares the goods lookups: a list of GoodsModel found by a createBy string, and a single
 * GoodsModel found from a GoodsSearchBody, each wrapped in HttpResult inside an Observable.
 */
package com.galtazo.model.repository;

import com.melvetix.http.entity.HttpResult;
import com.galtazo.model.entity.cashier.GoodsModel;
import com.galtazo.model.entity.cashier.GoodsSearchBody;

import io.reactivex.Observable;

import java.util.List;

public interface GoodsRepository {

    /**
     * 根据标签获得商品信息列表
     * @param createBy 商品搜索标签
     * @return
     */
    Observable<HttpResult<List<GoodsModel>>> queryByCreateBy(String createBy);


    /**
     * 商品扫描
     * @param goodsSearchBody
     * @return
     */
    Observable<HttpResult<GoodsModel>> queryGoods(GoodsSearchBody goodsSearchBody);
}
