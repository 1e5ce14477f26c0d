/*
 * Declares the operations the cashier-code screen's presenter relies on: uploading an image file,
 * saving an uploaded QR code image to the shop by payment type, and putting loading transformers
 * on the use cases.
 */
package com.galtazo.smartpos.setting.interactor;

import com.melvetix.base.BaseInteractor;
import com.melvetix.base.BaseSubscriber;

import io.reactivex.ObservableTransformer;

import java.io.File;

public interface CashierCodeInteractor extends BaseInteractor {
    void uploadImg(String descriptionString, File file, String faceType, BaseSubscriber baseSubscriber);

    void updateShopQRCode(String img, int type,BaseSubscriber baseSubscriber );
    void setProgressDialogWithoutDissmiss(ObservableTransformer o);
    void setProgressDialog(ObservableTransformer<Object, Object> o);
}
