/*
 * Returns a member QR image as a Retrofit Call, which the caller must execute or enqueue.
 */
package com.galtazo.model.repository;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MemberQRRepository {

    /**
     * 获得会员二维码图片
     * @param phoneNumber
     * @return
     */
    Call<ResponseBody> getMemberQRCode(String phoneNumber);
}
