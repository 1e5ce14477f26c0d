/*
 * Lists promotion types by name in the same item_msg row as the message list. It registers the row
 * container so taps are delivered through the base adapter's item-child-click listener.
 */
package com.galtazo.smartpos.cashier.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.query.entity.PromotionTypeEntity;

import java.util.List;

public class PromotionTypeAdapter extends BaseQuickAdapter<PromotionTypeEntity, BaseViewHolder> {

    public PromotionTypeAdapter(List<PromotionTypeEntity> data) {
        super(R.layout.item_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionTypeEntity item) {
        helper.setText(R.id.tvItemMsg, item.getName());
        helper.addOnClickListener(R.id.relItemMsg);
    }
}
