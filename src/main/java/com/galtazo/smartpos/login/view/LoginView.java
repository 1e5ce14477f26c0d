/*
 * UI-thread callbacks that LoginFragment implements: open registration, launch an intent, move to
 * the main screen and show the shop picker.
 */
package com.galtazo.smartpos.login.view;

import android.content.Intent;
import android.support.annotation.UiThread;

import com.galtazo.model.entity.login.ShopModel;
import com.galtazo.smartpos.application.BaseView;

import java.util.List;

@UiThread
public interface LoginView extends BaseView {
    void jump2Register();

    void startActivity(Intent intent);

    // 跳转到主页
    void jump2Main();

    // 发送跳转到主页的消息
    void sendJump2MainMsg();

    /* 选店铺 */
    void chooseShop(List<ShopModel> shopModels);
}
