/*
 * Shows one line per sold goods item of an order: name, line total, the original price struck
 * through, the real selling price and the quantity.
 */
package com.galtazo.smartpos.query.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvetix.utils.FormatUtil;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;

import java.util.ArrayList;

public class SaleGoodsDetailAdapter extends BaseQuickAdapter<SaleGoodsDetail, BaseViewHolder> {

    public SaleGoodsDetailAdapter(ArrayList<SaleGoodsDetail> data) {
        super(R.layout.item_order_history_sale_goods_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleGoodsDetail item) {
        helper.setText(R.id.tvOrderHistoryGoodsName, item.getGoods_name());
        // The line total passes real_sell_price through FormatUtil.doubleRound, multiplies it by
        // num and formats the product with doubleRoundStr. For example, if doubleRound yields 2.5
        // and num is 3, 7.5 is formatted.
        helper.setText(R.id.tvOrderHistoryFinalPrice, Utils.getContext().getString(R.string.tv_common_money) + FormatUtil
                .doubleRoundStr(FormatUtil.doubleRound(item.getReal_sell_price()) * item.getNum()));
        helper.setText(R.id.tvOrderHistoryOrigainalPrice, Utils.getContext().getString(R.string.tv_common_money) + item
                .getSell_price());
        ((TextView) helper.getView(R.id.tvOrderHistoryOrigainalPrice)).getPaint().setFlags(Paint
                .STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tvOrderHistorySellPrice, Utils.getContext().getString(R.string.tv_common_money) + item
                .getReal_sell_price());
        // The quantity is shown as a multiplier; for example, num 3 reads " * 3".
        helper.setText(R.id.tvOrderHistorySellCount, " * " + item
                .getNum());
    }


}
