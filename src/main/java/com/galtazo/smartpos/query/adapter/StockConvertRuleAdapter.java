/*
 * Shows stock conversion rules as rows that pair a bale goods and a packet goods with the convert
 * amount between them, with the equals and multiply signs shown. Each bind looks up both goods by
 * id through DbUtil, so the row text reflects the database at bind time.
 */
package com.galtazo.smartpos.query.adapter;

import android.view.View;

import com.blankj.utilcode.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.StockConvertRule;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;

public class StockConvertRuleAdapter extends BaseQuickAdapter<StockConvertRule, BaseViewHolder> {
    public StockConvertRuleAdapter(ArrayList<StockConvertRule> data) {
        super(R.layout.item_stock_change, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockConvertRule item) {
        Goods goods = DbUtil.getGoodsDbHelper().queryById(item.getBale_goods_id());
        Goods goods_cvt = DbUtil.getGoodsDbHelper().queryById(item.getPacket_goods_id());

        // The text is "1", then the unit, a space and the name; for example, unit "box" and name
        // "Cola" give "1box Cola". An empty unit or name takes a fixed default, and a goods
        // missing from the database uses a fixed fallback for the whole text.
        if (goods != null)
            helper.setText(R.id.tvStockChangeNameBig, "1" + (StringUtils.isEmpty(goods.getUnit()) ?
                    "个" : goods.getUnit
                    ()) + " " + (StringUtils.isEmpty(goods.getName()) ? "未知商品" : goods.getName()));
        else
            helper.setText(R.id.tvStockChangeNameBig, "1个未知商品");
        helper.setText(R.id.tvStockChangeNum, item.getConvert_amount() + "");
        // Uses the same format and fallbacks as the bale goods above.
        if (goods_cvt != null)
            helper.setText(R.id.StockChangeNameSmall, "1" + (StringUtils.isEmpty(goods_cvt.getUnit()) ? "个" :
                    goods_cvt.getUnit()) + " " + (StringUtils.isEmpty(goods_cvt.getName()) ? "未知商品" : goods_cvt
                    .getName()));
        else
            helper.setText(R.id.StockChangeNameSmall, "1个未知商品");
        // Both signs are made visible on every bind, whatever state the recycled view had.
        helper.getView(R.id.tvStockChangeEquals).setVisibility(View.VISIBLE);
        helper.getView(R.id.tvStockChangeMultiply).setVisibility(View.VISIBLE);
        helper.addOnClickListener(R.id.linStockChangeList);
    }


}
