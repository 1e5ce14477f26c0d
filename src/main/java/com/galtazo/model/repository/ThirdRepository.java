package com.galtazo.model.repository;

import com.melvetix.http.entity.HttpResult;
import com.galtazo.model.entity.purchase.PurchaseSheetModel;

import io.reactivex.Observable;

/**
 * Calls tied to third-party orders and devices. getThirdOrder needs shopId as well as orderNo.
 */
public interface ThirdRepository {

    /**
     * 第三方工单
     * @param orderNo
     * @return
     */
    Observable<HttpResult<PurchaseSheetModel>> getThirdOrder(String orderNo, String shopId);

    /**
     * 绑定设备
     * @param deviceNo
     * @param orderNo
     * @return
     */
    Observable<HttpResult<Object>> bindDevice(String deviceNo, String orderNo);

    /**
     * 添加设备UUID
     * @param shopId
     * @param uuid
     * @return
     */
    Observable<HttpResult<Object>> addDeviceUUID(String shopId, String uuid, String deviceNo);

    /**
     * 同步供应商
     * @param shopId
     * @return
     */
    Observable<HttpResult<String>> asyncShopThird(String shopId);
}
