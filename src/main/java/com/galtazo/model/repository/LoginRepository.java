package com.galtazo.model.repository;

import com.melvetix.http.entity.HttpResult;
import com.galtazo.model.entity.common.PageResult;
import com.galtazo.model.entity.login.ShopModel;
import com.galtazo.model.entity.login.StaffModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 登录
 */
public interface LoginRepository {

    /**
     * 根据手机号获取门店信息
     * @param param
     * 1、pageIndex
     * 2、cellPhone
     * 3、pageSize
     * 4、shopName
     * 5、deviceId
     * 6、passportId
     * @return
     */
    Observable<HttpResult<PageResult<ShopModel>>> getShop(Map<String, Object> param);

    /**
     * 获取门店的员工列表
     * @param shopId
     * @return
     */
    Observable<HttpResult<List<StaffModel>>> getStaffListByShopId(String shopId);

}
