/*
 * Shows each message's title in an item_msg row and registers the row container, so taps reach the
 * base adapter's item-child-click listener.
 */
package com.galtazo.smartpos.cashier.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtazo.model.entity.common.MsgModel;
import com.galtazo.smartpos.R;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<MsgModel, BaseViewHolder> {

    public MsgAdapter(List<MsgModel> data) {
        super(R.layout.item_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgModel item) {
        helper.setText(R.id.tvItemMsg, item.getTitle());
        helper.addOnClickListener(R.id.relItemMsg);
    }
}
