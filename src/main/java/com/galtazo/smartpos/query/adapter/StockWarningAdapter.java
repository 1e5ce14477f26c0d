/*
 * Shows goods in a stock warning list with name, bar code, category, stock, and cost price
 * prefixed by the tv_common_money string. Nothing here filters which goods appear.
 */
package com.galtazo.smartpos.query.adapter;

import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.db.entity.Goods;

import java.util.ArrayList;

public class StockWarningAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public StockWarningAdapter(ArrayList<Goods> data) {
        super(R.layout.item_stock_warning, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        helper.setText(R.id.tvWarningGoosName, item.getName());
        helper.setText(R.id.tvWarningBarCode, item.getBar_code());
        // Goods without a category show a fixed placeholder instead of a name.
        if(item.getCategory()!=null){
            helper.setText(R.id.tvWarningCategory, item.getCategory().getName());
        }else{
            helper.setText(R.id.tvWarningCategory, "未分类");
        }
        helper.setText(R.id.tvWarningStock, item.getStock() + "");
        helper.setText(R.id.tvWarningCostPrice, Utils.getContext().getString(R.string.tv_common_money) + item
                .getCost_price());
    }
}
