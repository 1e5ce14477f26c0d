/*
 * Declares the advertisement calls as RxJava Observables wrapped in HttpResult: a paged list
 * fetched with a free-form parameter map, detail records looked up by a single ids string, and an
 * upload of play counts sent as a list of AdvBody.
 */
package com.galtazo.model.repository;

import com.melvetix.http.entity.HttpResult;
import com.galtazo.model.entity.common.AdvBody;
import com.galtazo.model.entity.common.AdvertisementInfoModel;
import com.galtazo.model.entity.common.AdvertisementModel;
import com.galtazo.model.entity.common.PageResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AdvertisementRepository {

    /**
     * 获得广告列表
     * @param param
     * @return
     */
    Observable<HttpResult<PageResult<AdvertisementModel>>> getAdvertisementList(Map<String, Object> param);

    /**
     * 获得广告详情
     * @param ids
     * @return
     */
    Observable<HttpResult<List<AdvertisementInfoModel>>> getAdvertisementInfo(String ids);

    /**
     * 上传选中广告播放次数
     * @param advBodyList
     * @return
     */
    Observable<HttpResult<Object>> addAdvPlayTimes(List<AdvBody> advBodyList);
}
