/*
 * Binds menu entries to rows that show each entry's image and name, and forwards a tap on a row to
 * one stored OnItemClick callback with that row's position.
 */
package com.galtazo.smartpos.cashier.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtazo.model.entity.common.MenuModel;
import com.galtazo.smartpos.R;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<MenuModel, BaseViewHolder> {

    private OnItemClick onItemClick;

    public MenuAdapter(List<MenuModel> data) {
        super(R.layout.item_menu, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, MenuModel item) {
        helper.setImageResource(R.id.imgItemMenu, item.getImg());
        helper.setText(R.id.tvItemMenu, item.getName());
        // A new listener is set on every bind and replaces the one from the view's previous item.
        // The position is read when the tap happens, so it matches the row's current place. Taps
        // made before a callback is set are ignored.
        helper.getView(R.id.relItemMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null)
                    onItemClick.onClick(helper.getLayoutPosition());
            }
        });
    }


    public void setOnItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(int position);
    }

}
