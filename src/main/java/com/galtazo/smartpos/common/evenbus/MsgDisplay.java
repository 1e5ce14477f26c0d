/*
 * Second-screen message: an action code plus what a receiver needs to show it, namely two float
 * amounts, a bitmap, cart lines, a Presentation, a face type and a dialog fragment. The first five
 * codes chain to 0 through 4. After them come the fixed values 10, 20, 100 and 200.
 */
package com.galtazo.smartpos.common.evenbus;

import android.app.Presentation;
import android.graphics.Bitmap;

import com.melvetix.base.BaseMsg;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;

import java.util.ArrayList;

/**
 * @packname com.galtazo.smartpos.common.evenbus
 * @Description 第二屏
 */
public class MsgDisplay extends BaseMsg {
    //展示广告
    public static int MSG_DISPLAY_ADV = 0;
    //展示支付
    public static int MSG_DISPLAY_PAY = MSG_DISPLAY_ADV+1;
    //展示会员
    public static int MSG_DISPLAY_MEMBER = MSG_DISPLAY_PAY + 1;
    //展示防伪码
    public static int MSG_DISPLAY_ANTIFAKE =MSG_DISPLAY_MEMBER+1;
    //展示人脸识别
    public static int MSG_DISPLAY_FACE_RECOGNITION = MSG_DISPLAY_ANTIFAKE + 1;
    //展示最后一个UI
    public static int MSG_DISPLAY_LAST_PRESENTATION = 10;
    public static int MSG_DISPLAY_HISTORY_ADV = 20;

    /**
     * MsgImage.MSG_TAKE_PHOTO is also 100, so an action number picks out a case only together with
     * the message class it arrives in.
     */
    public static int MSG_TAKE_PHOTO = 100;
    public static int MSG_CHANGE_ADV = 200;
    //展示金额
    private float finalPrice;
    /**
     * Kept apart from finalPrice. Both are floats, so amounts carry float rounding; for example,
     * 0.1f is not held exactly.
     */
    private float payment;
    //二维码
    private Bitmap bitmap;
    //防伪类型
    private int antifakeType;
    //购物车商品列表
    ArrayList<SaleGoodsDetail> goodsModels;
    /**
     * Like bitmap, goodsModels and fragment, this stays null until its setter runs, so a receiver
     * has to check it before use.
     */
    private Presentation presentation;
    private int faceType;
    private SampleDialogFragment fragment;

    /**
     * Only the action is set here. Every payload field keeps its default, 0 or null, until the
     * sender calls the matching setter.
     */
    public MsgDisplay(int action) {
        super(action);
    }

    public float getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(float finalPrice) {
        this.finalPrice = finalPrice;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getAntifakeType() {
        return antifakeType;
    }

    public void setAntifakeType(int antifakeType) {
        this.antifakeType = antifakeType;
    }

    public float getPayment() {
        return payment;
    }

    public void setPayment(float payment) {
        this.payment = payment;
    }

    public ArrayList<SaleGoodsDetail> getGoodsModels() {
        return goodsModels;
    }

    /**
     * Stores the given list reference directly, so later edits the sender makes to that list show
     * up through getGoodsModels.
     */
    public void setGoodsModels(ArrayList<SaleGoodsDetail> goodsModels) {
        this.goodsModels = goodsModels;
    }

    public Presentation getPresentation() {
        return presentation;
    }

    public void setPresentation(Presentation presentation) {
        this.presentation = presentation;
    }

    public int getFaceType() {
        return faceType;
    }

    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }

    public SampleDialogFragment getFragment() {
        return fragment;
    }

    public void setFragment(SampleDialogFragment fragment) {
        this.fragment = fragment;
    }
}
