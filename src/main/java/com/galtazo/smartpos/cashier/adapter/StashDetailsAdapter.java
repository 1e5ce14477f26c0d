/*
 * Shows the goods lines of a stashed order, each with its name, a rounded line total, and its real
 * unit price followed by an asterisk and the quantity.
 */
package com.galtazo.smartpos.cashier.adapter;

import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvetix.utils.FormatUtil;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;

import java.util.List;

public class StashDetailsAdapter extends BaseQuickAdapter<SaleGoodsDetail, BaseViewHolder> {
    public StashDetailsAdapter(List<SaleGoodsDetail> data) {
        super(R.layout.item_stash_detail, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SaleGoodsDetail item) {
        helper.setText(R.id.tvItemStashDetailsGoodsName, item.getGoods_name());
        // The line total rounds the real unit price before multiplying by the quantity. The
        // unit-price text on the next line is not rounded and shows the raw value.
        helper.setText(R.id.tvItemStashDetailsTotalPrice, Utils.getContext().getString(R.string.tv_common_money) + FormatUtil.doubleRoundStr(FormatUtil.doubleRound(item.getReal_sell_price()) * item.getNum()));
        helper.setText(R.id.tvItemStashDetailsSellPrice, Utils.getContext().getString(R.string.tv_common_money) + item.getReal_sell_price() + "*" + item.getNum());

    }
}
