/*
 * Carries out the cashier-code operations by handing each request to one of two use cases. Image
 * uploads run on the member use case, and shop QR updates run on the common use case. Each setter
 * puts a transformer on one of those same use cases: the transformer given to setProgressDialog
 * goes on the use case that runs QR updates, and the one given to setProgressDialogWithoutDissmiss
 * goes on the use case that runs uploads.
 */
package com.galtazo.smartpos.setting.interactor.impl;

import com.melvetix.base.BaseSubscriber;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.model.entity.common.AliQRCodeBody;
import com.galtazo.model.entity.common.WeChatQRCodeBody;
import com.galtazo.model.usecase.CommonUseCase;
import com.galtazo.model.usecase.MemberUseCase;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.setting.interactor.CashierCodeInteractor;

import io.reactivex.ObservableTransformer;

import java.io.File;

import javax.inject.Inject;

public final class CashierCodeInteractorImpl implements CashierCodeInteractor {
    MemberUseCase memberUseCase;
    CommonUseCase commonUseCase;

    @Inject
    public CashierCodeInteractorImpl(MemberUseCase useCase, CommonUseCase commonUseCase) {
        this.memberUseCase = useCase;
        this.commonUseCase = commonUseCase;
    }

    @Override
    public void setProgressDialog(ObservableTransformer<Object, Object> o) {
        commonUseCase.setUseCaseTransformer(o);
    }
    @Override
    public void setProgressDialogWithoutDissmiss(ObservableTransformer o) {
        memberUseCase.setUseCaseTransformer(o);
    }

    @Override
    public void uploadImg(String descriptionString, File file, String faceType, BaseSubscriber baseSubscriber) {
        memberUseCase.execute(memberUseCase.uploadImg(descriptionString, file, faceType), baseSubscriber);
    }

    @Override
    public void updateShopQRCode(String img, int type, BaseSubscriber baseSubscriber) {
        // Only the Ali type constant builds an Alipay body; every other type value, including
        // unknown ones, falls through to the WeChat branch.
        if (type == Constant.UploadImg.UPLOAD_IMG_TYPE_ALI) {
            AliQRCodeBody body = new AliQRCodeBody();
            // Both bodies carry the shop id that the application object holds when the call is
            // made, so the update goes to that shop.
            body.setId(BaseApplication.getBaseApplication().getShopId());
            body.setAlipayQrcode(img);
            commonUseCase.execute(commonUseCase.updateShopAliQRCode(body), baseSubscriber);
        } else {
            WeChatQRCodeBody body = new WeChatQRCodeBody();
            body.setId(BaseApplication.getBaseApplication().getShopId());
            body.setWechatpayQrcode(img);
            commonUseCase.execute(commonUseCase.updateShopWechatQRCode(body), baseSubscriber);
        }
    }
}
