package com.galtazo.model.repository;

import com.melvetix.http.entity.HttpResult;
import com.galtazo.model.entity.sync.MemberCardBody;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Member card upload, image upload and face lookup. Both the upload and the face lookup return a
 * MemberCardBody.
 */
public interface MemberRepository {

    /**
     * 上传同步会员列表
     * @param memberCardBody
     * @return
     */
    Observable<HttpResult<MemberCardBody>> uploadMemberCardList(MemberCardBody memberCardBody);

    /**
     * 上传图片
     * @param file
     * @param file1
     * @param shopId
     * @return
     */
    Observable<HttpResult<String>> uploadImg(RequestBody file, MultipartBody.Part file1, String shopId);

    /**
     * 人脸识别
     * @param base64
     * @param shopId
     * @return
     */
    Observable<HttpResult<MemberCardBody>> detectFace(String base64, String shopId);
}
