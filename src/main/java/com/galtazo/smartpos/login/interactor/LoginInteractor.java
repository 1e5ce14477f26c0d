/*
 * Declares the login screen's operations: phone-and-code login, shop lookup, shop sync and device
 * binding, each reporting through a subscriber, plus two hooks for attaching loading transformers.
 */
package com.galtazo.smartpos.login.interactor;

import com.melvetix.base.BaseInteractor;
import com.melvetix.base.BaseLoginSubscriber;
import com.melvetix.base.BaseSubscriber;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface LoginInteractor extends BaseInteractor {

    /**
     * Returns nothing; the outcome reaches the caller only through the subscriber.
     */
    void login(String phone, String code, BaseLoginSubscriber subscriber);

    void getShop(Map<String, Object> map, BaseSubscriber subscriber);

    void asyncShopThird(String shopId, BaseSubscriber subscriber);

    void bindDevice(String shopId, String serialNo, BaseSubscriber subscriber);

    void setProgressDialog(ObservableTransformer<Object, Object> loadingTransformer);

    void setProgressDialogWithoutDissmiss(ObservableTransformer loadingTransformer);

}
