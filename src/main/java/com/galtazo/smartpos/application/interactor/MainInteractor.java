/*
 * Declares the operations the main screen's presenter calls to load advertisements, register this
 * device with the shop and query goods; each call reports its outcome only through the
 * BaseSubscriber passed in.
 */
package com.galtazo.smartpos.application.interactor;

import com.melvetix.base.BaseInteractor;
import com.melvetix.base.BaseSubscriber;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface MainInteractor extends BaseInteractor {

    void setProgressDialog(ObservableTransformer<Object, Object> objectObservableTransformer);

    void getAdvertisementList(Map<String, Object> params, BaseSubscriber baseSubscriber);

    void getAdvertisementInfo(String shopId, BaseSubscriber baseSubscriber);

    void addDeviceUUID(String deviceUUID, String xingeToken, BaseSubscriber baseSubscriber);

    void queryByCreateBy(BaseSubscriber baseSubscriber);

}
