/*
 * Declares the shop setup calls: reading DictModel entries for a given dictType, and creating a
 * shop from a ShopModel with a String result in HttpResult.
 */
package com.galtazo.model.repository;

import com.melvetix.http.entity.HttpResult;
import com.galtazo.model.entity.login.DictModel;
import com.galtazo.model.entity.login.ShopModel;

import io.reactivex.Observable;

import java.util.List;

public interface ShopRepository {

    /**
     * 获取门店类型列表信息
     * @param dictType 门店类型
     * @return
     */
    Observable<HttpResult<List<DictModel>>> getShopType(String dictType);

    /**
     * 创建门店
     * @param shopModel
     * @return
     */
    Observable<HttpResult<String>> createShop(ShopModel shopModel);
}
