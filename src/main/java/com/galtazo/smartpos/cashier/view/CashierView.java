/*
 * Lists the callbacks the cashier presenter drives on the screen, such as refreshing the cart and
 * query results, resetting pay type and discount, navigation, photos and locking; @UiThread marks
 * every one of them for the main thread.
 */
package com.galtazo.smartpos.cashier.view;

import android.content.Intent;
import android.support.annotation.UiThread;

import com.galtazo.smartpos.application.BaseView;
import com.galtazo.smartpos.db.entity.Goods;

import java.util.List;

@UiThread
public interface CashierView extends BaseView {
    void showQueryWindow(List<Goods> list);

    void notifyShoppingCarView();

    void selectPayType(int payType);

    void resetPayType();

    void resetDiscount();

    void initDisplay();

    void startActivity(Intent intent);

    void jump2CreateGoods(String barcode);

    void setUnReadMsgCount();

    void takePhoto();

    void lockScreen();

    void showLoading();
}
