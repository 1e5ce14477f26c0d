/*
 * Renders one payment-summary row for each sold goods line, with its name, unit price, quantity
 * and line total. A change marker appears when the line sold at a price other than its list price.
 */
package com.galtazo.smartpos.cashier.adapter;

import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvetix.utils.FormatUtil;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;

import java.util.ArrayList;
import java.util.Objects;

public class PayGoodsDetailAdapter extends BaseQuickAdapter<SaleGoodsDetail, BaseViewHolder> {
    public PayGoodsDetailAdapter(ArrayList<SaleGoodsDetail> data) {
        super(R.layout.item_pay_goods_detail, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SaleGoodsDetail item) {
        helper.setText(R.id.tvPayDetailsGoodsName, item.getGoods_name());
        // The total rounds the real unit price with doubleRound, multiplies it by the quantity,
        // then formats the product with doubleRoundStr after the currency prefix.
        helper.setText(R.id.tvPayDetailsFinalPrice, Utils.getContext().getString(R.string.tv_common_money) + FormatUtil.doubleRoundStr(FormatUtil.doubleRound(item.getReal_sell_price()) * item.getNum()));
        helper.setText(R.id.tvPayDetailsSellPrice, Utils.getContext().getString(R.string.tv_common_money) + item.getReal_sell_price());
        helper.setText(R.id.tvPayDetailsSellCount, " * " + item.getNum());
        // The marker stays hidden for the nobarcode placeholder goods and whenever the real and
        // list prices match under Objects.equals. That method also treats two nulls as equal.
        if (item.getGoods_id().equals("nobarcode") || Objects.equals(item.getReal_sell_price(), item.getSell_price())) {
            helper.setVisible(R.id.tvPayDetailsChangeIcon, false);
        } else {
            helper.setVisible(R.id.tvPayDetailsChangeIcon, true);
        }
    }
}
