/*
 * Lists payment types with an icon and a name, marks the row at selectedPosition as selected, and
 * reports taps to one OnItemClick callback. A tap does not change the selection here. Callers must
 * call setSelected and then rebind the rows for the highlight to move.
 */
package com.galtazo.smartpos.cashier.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtazo.model.entity.common.PayTypeModel;
import com.galtazo.smartpos.R;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeModel, BaseViewHolder> {
    /**
     * Starts at 0, so the first payment type is highlighted before any choice is made.
     */
    private int selectedPosition = 0;
    private OnItemClick onItemClick;

    public PayTypeAdapter(List<PayTypeModel> data) {
        super(R.layout.item_pay_type, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, PayTypeModel item) {
        helper.setImageResource(R.id.imgItemPayType, item.getImg());
        helper.setText(R.id.tvItemPayType, item.getName());
        helper.getView(R.id.relItemPayType).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onClick(helper.getLayoutPosition());
                }
            }
        });
        // Both branches are needed because a recycled view keeps the selected state of the item it
        // showed before.
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.getView(R.id.relItemPayType).setSelected(true);
        } else {
            helper.getView(R.id.relItemPayType).setSelected(false);
        }
    }

    public void setSelected(int selected) {
        this.selectedPosition = selected;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void setOnItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(int position);
    }

}
