/*
 * Declares the operations the cashier screen can ask of its presenter. They cover adding goods to
 * the cart by id and count or by barcode, and opening the various dialogs. They also cover
 * recomputing totals, reductions and promotions, settling, stashing, member and staff actions,
 * system messages, image upload and a boolean stock conversion check. Each behavior lives in the
 * implementing class.
 */
package com.galtazo.smartpos.cashier.presenter;

import com.melvetix.base.BasePresenter;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;
import com.galtazo.smartpos.common.evenbus.MsgSystem;
import com.galtazo.smartpos.db.entity.Goods;

public interface CashierPresenter extends BasePresenter {

    void showPromotionDialog();

    void addGoodsById(int id, int count);

    void addGoodsByBarCode(String barCode);


    void showCigaretteMenuDialog();

    void showDiscountDialog();

    void showReduceDialog();

    void showRemoveCartDialog();

    void removeCart();

    void showNoBarcodeDialog();

    void queryText(String text);

    void showGoodsDetailDailog(int position);

    void calculateTotalPrice();

    void calculateReduceMoney();

    void calculateSalesActivity();

    void showMemberDialog();

    void memberLogout();


    void showStaffLoginDialog();

    void showTakeOutOrderDialog();

    void settle();

    void showScanPayCodeDialog();

    void showStashDialog();


    void stash();

    void lockScreen();

    void initMsgData();


    void showMsgDialog();


    void addSystemMsg(MsgSystem msg);

    void uploadImg(String filePath, boolean tag, SampleDialogFragment fragment);

    boolean stockConvert(Goods goods, int count);
}
