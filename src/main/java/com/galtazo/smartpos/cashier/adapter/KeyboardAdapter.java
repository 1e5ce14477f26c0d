/*
 * Binds each string of a list to a keyboard key, showing the string as the key label.
 */
package com.galtazo.smartpos.cashier.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtazo.smartpos.R;

import java.util.List;

public class KeyboardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnItemClick onItemClick;

    public KeyboardAdapter(List<String> data) {
        super(R.layout.item_keyboard, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvItemKeyboard, item);
        // Registers relItemKeyboard with the base adapter, so taps on a key are reported through
        // the adapter's item-child-click listener with the row position.
        helper.addOnClickListener(R.id.relItemKeyboard);
    }


    public void setOnItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(int position);
    }

}
