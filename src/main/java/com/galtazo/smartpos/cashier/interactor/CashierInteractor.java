package com.galtazo.smartpos.cashier.interactor;

import com.melvetix.base.BaseInteractor;
import com.melvetix.base.BaseSubscriber;
import com.galtazo.model.entity.cashier.RedCodeBody;

import io.reactivex.ObservableTransformer;

import java.io.File;

/**
 * Contract the cashier screen uses to start its network calls; each call reports to the passed
 * subscriber instead of returning a value.
 */
public interface CashierInteractor extends BaseInteractor{

    void setProgressDialog(ObservableTransformer<Object,Object> cycleTransformer);

    void uploadImg(String shopId, File file, String name, BaseSubscriber baseSubscriber);

    /**
     * 关联人脸
     * @param faceImg   人脸图片base64编码
     * @param shopId    门店ID
     * @param orderNo   订单号
     */
    void createOrderFace(String faceImg, String shopId, String orderNo, BaseSubscriber baseSubscriber);

    /**
     * 查询人脸
     * @param faceImg   人脸图片base64编码
     * @param shopId    门店ID
     */
    void detectFace(String faceImg, String shopId, BaseSubscriber baseSubscriber);

    /**
     * The whole payment request travels in the one body object, unlike the other calls which take
     * separate fields.
     */
    void redCodePay(RedCodeBody redCodePay, BaseSubscriber baseSubscriber);

    /**
     * 查询支付结果
     *
     * @param orderNo
     * @param baseSubscriber
     */
    void checkRedCodePay(String shopId, String clientSn, String orderNo, BaseSubscriber baseSubscriber);
}
