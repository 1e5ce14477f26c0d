package com.galtazo.smartpos.login.presenter;

import com.melvetix.base.BasePresenter;
import com.galtazo.model.entity.login.DictModel;

import java.util.List;

/**
 * 注册业务逻辑
 */

public interface RegisterPresenter extends BasePresenter {

    /**
     * 发送验证码
     */
    void sendMsgCode();

    /**
     * 下一步
     */
    void next();

    /**
     * 跳转到主页面
     */
    void jump2Main();

    /**
     * 显示选择城市对话框
     */
    void showChooseCityDialog();

    /**
     * 显示选择店铺类型对话框
     */
    void showChooseStoreTypeDialog(List<DictModel> dataList);

    /**
     * 获取商店类型
     */
    void getStoreType();

    /**
     * 创建商店
     */
    void createShop();
}
