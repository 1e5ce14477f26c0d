/*
 * Declares the registration flow's operations: registering, requesting a code for a phone, loading
 * shop types, creating a shop and logging in. Each reports through a subscriber. The interface
 * also has a synchronous form check and two hooks for loading transformers.
 */
package com.galtazo.smartpos.login.interactor;

import com.melvetix.base.BaseInteractor;
import com.melvetix.base.BaseLoginSubscriber;
import com.melvetix.base.BaseSubscriber;
import com.galtazo.model.entity.login.RegisterBody;
import com.galtazo.model.entity.login.ShopModel;
import com.galtazo.smartpos.login.model.RegisterViewModel;

import io.reactivex.ObservableTransformer;

public interface RegisterInteractor extends BaseInteractor {

    void register(RegisterBody body, BaseSubscriber subscriber);

    void getCode(String phone, int type, BaseSubscriber subscriber);

    void getShopType(String pid, BaseSubscriber subscriber);

    /**
     * Answers synchronously, from the view model alone, whether the form holds enough data to move
     * on.
     */
    boolean canGo2Next(RegisterViewModel model);

    void createShop(ShopModel shopModel, BaseSubscriber subscriber);

    void login(String phone, String code, BaseLoginSubscriber subscriber);

    void setProgressDialog(ObservableTransformer<Object, Object> loadingTransformer);

    void setProgressDialogWithoutDissmiss(ObservableTransformer loadingTransformer);

}
