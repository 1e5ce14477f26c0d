/*
 * Shows each promotion's name in the shared item_msg row layout. It registers the row container so
 * taps arrive through the base adapter's item-child-click listener.
 */
package com.galtazo.smartpos.cashier.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.db.entity.Promotion;

import java.util.List;

public class PromotionAdapter extends BaseQuickAdapter<Promotion, BaseViewHolder> {

    public PromotionAdapter(List<Promotion> data) {
        super(R.layout.item_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Promotion item) {
        helper.setText(R.id.tvItemMsg, item.getName());
        helper.addOnClickListener(R.id.relItemMsg);
    }
}
