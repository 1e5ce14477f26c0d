/*
 * Renders each cart line with its name, quantity, prices and line total. It switches between a
 * single-price view and a changed-price view, which shows the real price beside a struck-through
 * original. Minus, plus and row taps go to the host through the base adapter's child-click
 * listener, which tells them apart by view id.
 */
package com.galtazo.smartpos.cashier.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvetix.utils.FormatUtil;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;

import java.util.List;

public class ShoppingCarAdapter extends BaseQuickAdapter<SaleGoodsDetail, BaseViewHolder> {
    public ShoppingCarAdapter(List<SaleGoodsDetail> data) {
        super(R.layout.item_shopping_car, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SaleGoodsDetail item) {


        helper.setText(R.id.tvShoppingCarGoodsName, item.getGoods_name());
        helper.setText(R.id.tvShoppingCarCount, item.getNum() + "");
        helper.setText(R.id.tvShoppingCarSellPrice, Utils.getContext().getString(R.string.tv_common_money) + item.getSell_price());
        helper.setText(R.id.tvShoppingCarRealSellPrice, Utils.getContext().getString(R.string.tv_common_money) + item.getReal_sell_price());
        helper.setText(R.id.tvShoppingCarOriginalSellPrice, Utils.getContext().getString(R.string.tv_common_money) + item.getSell_price());
        // The line total rounds the real unit price first, then multiplies by the quantity before
        // formatting.
        helper.setText(R.id.tvShoppingCarFinalPrice, Utils.getContext().getString(R.string.tv_common_money) + FormatUtil.doubleRoundStr(FormatUtil.doubleRound(item.getReal_sell_price()) * item.getNum()));
        ((TextView) helper.getView(R.id.tvShoppingCarOriginalSellPrice)).getPaint()
                .setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The nobarcode placeholder and any line whose real price equals its list price show only
        // tvShoppingCarSellPrice. Otherwise the change block and icon take its place.
        if (item.getGoods_id().equals("nobarcode") || item.getReal_sell_price().equals(item.getSell_price())) {
            helper.setVisible(R.id.linShoppingCarChangePrice, false);
            helper.setVisible(R.id.tvShoppingCarChangeIcon, false);
            helper.setVisible(R.id.tvShoppingCarSellPrice, true);
        } else {
            helper.setVisible(R.id.linShoppingCarChangePrice, true);
            helper.setVisible(R.id.tvShoppingCarChangeIcon, true);
            helper.setVisible(R.id.tvShoppingCarSellPrice, false);
        }
        helper
                .addOnClickListener(R.id.ivMinus)
                .addOnClickListener(R.id.ivAdd)
                .addOnClickListener(R.id.linShoppingCar);

    }
}
