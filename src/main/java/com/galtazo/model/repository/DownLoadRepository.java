/*
 * Fetches a URL's raw ResponseBody as an Observable, with no HttpResult wrapper.
 */
package com.galtazo.model.repository;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface DownLoadRepository {

    Observable<ResponseBody> downVideo(String url);
}
