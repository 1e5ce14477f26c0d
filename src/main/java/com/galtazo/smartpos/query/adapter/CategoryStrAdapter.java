/*
 * Shows a flat list of category names in which rows flagged as children get a 20-pixel left indent
 * to look like a tree, with clicks on the row container passed to the host.
 */
package com.galtazo.smartpos.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.query.entity.CategoryStrEntity;

import java.util.List;

public class CategoryStrAdapter extends BaseQuickAdapter<CategoryStrEntity, BaseViewHolder> {


    public CategoryStrAdapter(List<CategoryStrEntity> data) {
        super(R.layout.item_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryStrEntity item) {
        helper.setText(R.id.tvItemMsg, item.getCategory().getName());
        helper.addOnClickListener(R.id.relItemMsg);
        // Both branches set padding because a recycled holder keeps the previous row's indent.
        if (item.isChild()) {
            helper.getView(R.id.tvItemMsg).setPadding(20, 0, 0, 0);
        } else {
            helper.getView(R.id.tvItemMsg).setPadding(0, 0, 0, 0);
        }
    }
}
