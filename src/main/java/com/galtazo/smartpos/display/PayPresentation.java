/*
 * Shows a payment summary on a secondary display: the sale's item list, the final price, the
 * amount paid, and the shop's payment QR code images. The second constructor stores the sale data
 * in fields that onCreate later reads through initViews, so the values must be known before the
 * dialog is shown. The first constructor leaves the list empty and both amounts at 0. Each QR code
 * URL is read from the application-wide shop model when the views are built, and its card is
 * hidden when that URL is null or empty.
 */
package com.galtazo.smartpos.display;

import android.app.Presentation;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.cashier.adapter.PayGoodsDetailAdapter;
import com.galtazo.smartpos.common.custom.CustomNullView;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;

import java.util.ArrayList;

public class PayPresentation extends Presentation {

    private ImageView alipayPayImage;
    private ImageView wechatPayImage;
    private TextView totalPriceText;
    TextView paySumText;
    private CardView aliCodeCard;
    private CardView weChatCodeCard;
    private RecyclerView goodsDetailList;
    private PayGoodsDetailAdapter goodsAdapter;
    private AssetManager assetManager = null;

    /**
     * Starts as an empty list so the adapter built in initViews always gets a non-null list when
     * the first constructor is used. The second constructor replaces it with the caller's own list
     * object, so the adapter shows that same list.
     */
    ArrayList<SaleGoodsDetail> goodsModels = new ArrayList<>();
    /**
     * Both amounts stay 0 with the first constructor and then display as the currency prefix
     * followed by "0.0".
     */
    private float finalPrice;
    private float payment;


    /**
     * Builds a presentation with no sale data: no items, a price of 0 and a payment of 0.
     */
    public PayPresentation(Context outerContext, Display display, AssetManager manager) {
        super(outerContext, display);
        assetManager = manager;
        // The window type is set to a system alert so it is not tied to an activity token; this
        // needs the system alert window permission on the device.
        // From Android 11 a presentation made from a non-activity context gets its own window token,
        // and its window must keep the presentation type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    /**
     * Builds a presentation for one sale; the amounts and the list are only read later, when
     * onCreate runs.
     */
    public PayPresentation(Context outerContext, Display display, AssetManager manager,float finalPrice,float payment,ArrayList<SaleGoodsDetail> goodsModels) {
        super(outerContext, display);
        assetManager = manager;
        this.finalPrice = finalPrice;
        this.payment = payment;
        this.goodsModels = goodsModels;
        // From Android 11 a presentation made from a non-activity context gets its own window token,
        // and its window must keep the presentation type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugUtils.printLogE("display=====PayPresentation");

        // The layout must be inflated before initViews, because findViewById only finds views in
        // the inflated content.
        setContentView(R.layout.layout_display_pay);

        initViews();

    }

    private void initViews(){
        paySumText = findViewById(R.id.tvPaySum);
        wechatPayImage = findViewById(R.id.ivWechatPay);
        alipayPayImage = findViewById(R.id.ivAlipayPay);
        aliCodeCard = findViewById(R.id.cardViewAliCode);
        weChatCodeCard = findViewById(R.id.cardViewWeChatCode);
        totalPriceText = findViewById(R.id.tvPayTotalPrice);
        goodsDetailList = findViewById(R.id.rvGoodsPayDetails);

        // The adapter shows the CustomNullView set below whenever goodsModels has no items.
        goodsAdapter = new PayGoodsDetailAdapter(goodsModels);
        // A LinearLayoutManager lays the items out in a single vertical column.
        goodsDetailList.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsDetailList.setAdapter(goodsAdapter);
        goodsAdapter.setEmptyView(new CustomNullView(getContext()));

        // The text is built by concatenating a float, so there is no fixed two-decimal format:
        // 12.5f shows as the prefix plus "12.5", and 10f shows as the prefix plus "10.0".
        totalPriceText.setText(getResources().getString(R.string.tv_common_money)+finalPrice);
        paySumText.setText(getResources().getString(R.string.tv_common_money)+payment);

        // The Alipay card is made visible only when its QR code URL is non-empty. Glide shows the
        // default rectangle placeholder while the image loads.
        if (!StringUtils.isEmpty(BaseApplication.getBaseApplication().getmShopModel().getAlipayQrcode())){
            aliCodeCard.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(BaseApplication.getBaseApplication().getmShopModel().getAlipayQrcode())
                    .placeholder(R.drawable.img_default_rectangle)
                    .into(alipayPayImage);
        }else {
            // The card is hidden with GONE, so it takes no layout space.
            aliCodeCard.setVisibility(View.GONE);
        }

        // The WeChat card follows the same rule as the Alipay card, using the shop model's second
        // QR code URL.
        if (!StringUtils.isEmpty(BaseApplication.getBaseApplication().getmShopModel().getWechatpayQrcode())){
            weChatCodeCard.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(BaseApplication.getBaseApplication().getmShopModel().getWechatpayQrcode())
                    .placeholder(R.drawable.img_default_rectangle)
                    .into(wechatPayImage);
        }else {
            weChatCodeCard.setVisibility(View.GONE);
        }


    }

}
