/*
 * Declares the single presenter action: upload an image file as the QR code for a payment type.
 */
package com.galtazo.smartpos.setting.presenter;

import com.melvetix.base.BasePresenter;

import java.io.File;

public interface CashierCodePresenter extends BasePresenter {
    void uploadImage(File file, int type);
}
