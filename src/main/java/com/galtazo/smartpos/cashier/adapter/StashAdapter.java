/*
 * Lists stashed orders with their total money and stash time. The row at selectedPosition is
 * highlighted by setting the selected state on the row and on both of its texts. Taps arrive
 * through the base adapter's child-click listener. Callers move the highlight with setSelection
 * and must rebind the rows to show it.
 */
package com.galtazo.smartpos.cashier.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.cashier.model.StashModel;

import java.util.List;

public class StashAdapter extends BaseQuickAdapter<StashModel, BaseViewHolder> {
    private int selectedPosition = 0;

    public StashAdapter(List<StashModel> data) {
        super(R.layout.item_stash, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, StashModel item) {
        helper.setText(R.id.tvItemStashTotalPrice, item.getMoney() + "");
        helper.setText(R.id.tvItemStashTime, item.getStashDate());
        helper.addOnClickListener(R.id.linItemStash);
        // All three views are set in both branches, so a recycled row does not keep an earlier
        // highlight.
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.getView(R.id.linItemStash).setSelected(true);
            helper.getView(R.id.tvItemStashTotalPrice).setSelected(true);
            helper.getView(R.id.tvItemStashTime).setSelected(true);
        } else {
            helper.getView(R.id.linItemStash).setSelected(false);
            helper.getView(R.id.tvItemStashTotalPrice).setSelected(false);
            helper.getView(R.id.tvItemStashTime).setSelected(false);
        }
    }

    public void setSelection(int selection) {
        selectedPosition = selection;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }
}
