package com.galtazo.model.repository;

import com.melvetix.http.entity.HttpResult;
import com.galtazo.model.entity.common.AliQRCodeBody;
import com.galtazo.model.entity.common.FeedBackBody;
import com.galtazo.model.entity.common.WeChatQRCodeBody;
import com.galtazo.model.entity.common.WorkSheetBody;

import io.reactivex.Observable;

/**
 * 公共仓库
 */
public interface CommonRepository {

    /**
     * 提交问题反馈
     * @param feedBackBody
     * @return
     */
    Observable<HttpResult<Object>> submitFeedback(FeedBackBody feedBackBody);

    /**
     * 上报商家工单
     * @param workSheetBody
     * @return
     */
    Observable<HttpResult<Object>> submitWorkSheet(WorkSheetBody workSheetBody);

    /**
     * 上传图片，人脸识别
     * @param image
     * @param shopId
     * @param orderNo
     * @return
     */
    Observable<HttpResult<Object>> createOrderFace(String image, String shopId, String orderNo);

    /**
     * 上传配置微信收款二维码
     * @param weChatQRCodeBody
     * @return
     */
    Observable<HttpResult<Object>> updateShopWechatQRCode(WeChatQRCodeBody weChatQRCodeBody);

    /**
     * 上传支付二维码
     * @param aliQRCodeBody
     * @return
     */
    Observable<HttpResult<Object>> updateShopAliQRCode(AliQRCodeBody aliQRCodeBody);
}
