package com.galtazo.smartpos.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtazo.smartpos.R;

import java.util.List;

/**
 * Plain list of strings for the pick-one dialogs (units, shop types); the whole row is the click
 * target.
 */
public class StrAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StrAdapter(List<String> data) {
        super(R.layout.item_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvItemMsg, item);
        // relItemMsg is the whole row, so taps reach the child-click listener with the row's
        // position.
        helper.addOnClickListener(R.id.relItemMsg);
    }
}
