/*
 * Drives the QR code upload for the cashier-code screen in two chained steps. uploadImage sends
 * the file through the interactor; when the upload succeeds, its subscriber prefixes the returned
 * path with the img_url string resource and asks the interactor to save that full URL as the
 * shop's Alipay or WeChat code. When the save succeeds, the second subscriber stores the URL in
 * the application object and tells the view to reload the matching code. The payment type travels
 * in both subscribers so each step picks the same branch.
 */
package com.galtazo.smartpos.setting.presenter.impl;

import android.support.annotation.NonNull;

import com.blankj.utilcode.utils.Utils;
import com.melvetix.base.BaseSubscriber;
import com.melvetix.base.BriefBasePresenter;
import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.setting.interactor.CashierCodeInteractor;
import com.galtazo.smartpos.setting.presenter.CashierCodePresenter;
import com.galtazo.smartpos.setting.view.CashierCodeView;

import java.io.File;

import javax.inject.Inject;

public final class CashierCodePresenterImpl extends BriefBasePresenter implements CashierCodePresenter {
    @NonNull
    private final CashierCodeView view;
    @NonNull
    private final CashierCodeInteractor interactor;

    @Inject
    public CashierCodePresenterImpl(@NonNull CashierCodeView view, @NonNull CashierCodeInteractor interactor) {
        super();
        this.view = view;
        this.interactor = interactor;
        // Both view transformers are handed to the interactor here in the constructor, so they are
        // in place before the first upload request.
        this.interactor.setProgressDialog(view.getLoadingTransformer());
        this.interactor.setProgressDialogWithoutDissmiss(view.getLoadingTransformerWithoutDismiss());
    }

    @Override
    public void uploadImage(File file, int type) {
        // The string "qrcode" is passed as both the description and the face type.
        interactor.uploadImg("qrcode", file, "qrcode", new UploadImageSubscriber(type));
    }

    private final class UploadImageSubscriber extends BaseSubscriber {
        int type;

        public UploadImageSubscriber(int type) {
            this.type = type;
        }

        @Override
        public void onError(Throwable e) {
            // Only an upload failure dismisses the dialog here; PayCodeSubscriber does not
            // override onError.
            super.onError(e);
            view.dismissProgressDialog();
        }

        @Override
        public void onSuccess(Object o) {
            // The cast assumes the upload result is a String path; any other result type throws
            // ClassCastException.
            onUploadSuccess((String) o);
        }

        public void onUploadSuccess(String url) {
            DebugUtils.printLogE("UploadSubscriber success");
            // No separator is added: for a returned path of a/b.png, the URL is the img_url text
            // followed directly by a/b.png.
            String imageUrl = Utils.getContext().getResources().getString(R.string.img_url) + url;
            interactor.updateShopQRCode(imageUrl, type, new PayCodeSubscriber(imageUrl, type));

        }
    }

    private final class PayCodeSubscriber extends BaseSubscriber<Object> {
        String imageUrl;
        int type;

        public PayCodeSubscriber(String imageUrl, int type) {
            this.imageUrl = imageUrl;
            this.type = type;
        }

        @Override
        public void onSuccess(Object o) {
            // Same test as the interactor: the Ali constant picks Alipay, and every other value
            // picks WeChat, so both steps agree on the branch.
            if (type == Constant.UploadImg.UPLOAD_IMG_TYPE_ALI) {
                BaseApplication.getBaseApplication().updateAliPaycode(imageUrl);
                view.loadAliPayCode();
            } else {
                BaseApplication.getBaseApplication().updateWechatPaycode(imageUrl);
                view.loadWechatPayCode();
            }
        }
    }
}
