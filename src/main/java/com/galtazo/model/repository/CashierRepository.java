package com.galtazo.model.repository;

import com.melvetix.http.entity.HttpResult;
import com.galtazo.model.entity.cashier.RedCodeBody;
import com.galtazo.model.entity.cashier.RedCodeModel;

import io.reactivex.Observable;

/**
 * 收银相关
 */
public interface CashierRepository {

    /**
     * 扫码支付
     * @param redCodeBody
     * @return RedCodeModel.AliTradeNo 查询支付成功主要依据
     */
    Observable<HttpResult<RedCodeModel>> redCodePay(RedCodeBody redCodeBody);

    /**
     * 检查是否支付成功(扫码支付)
     * @param redCode
     * @param orderNo
     * @return
     */
    Observable<HttpResult<RedCodeModel>> checkRedCodePay(String redCode, String deviceNo, String orderNo);
}
