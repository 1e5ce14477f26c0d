/*
 * Lists promotions with name, type text, a start-to-end date range and a status text, with both
 * texts built by Constant from the stored fields. The row container's selected state follows
 * selectedPosition, which the host sets through setSelection before refreshing rows.
 */
package com.galtazo.smartpos.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvetix.utils.DateUtils;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.db.entity.Promotion;

import java.util.ArrayList;

public class PromotionListAdapter extends BaseQuickAdapter<Promotion, BaseViewHolder> {
    private int selectedPosition = -1;

    public PromotionListAdapter(ArrayList<Promotion> data) {
        super(R.layout.item_promotion_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Promotion item) {
        String type = Constant.getPromotionTypeStr(item.getType());
        helper.setText(R.id.tvSaleName, item.getName());
        helper.setText(R.id.tvSaleType, type);
         // The date range is rendered as the two formatted dates joined by " - ".
         helper.setText(R.id.tvSaleDate, DateUtils.date2Str(item.getStart_time()) + " - " + DateUtils.date2Str
                                 (item.getEnd_time()));
        // Status is derived from the start time, end time and stored status together, not from the
        // stored status alone.
        helper.setText(R.id.tvSaleStatus,Constant.getPromotionStatus(item.getStart_time(),item.getEnd_time(),item
                .getStatus()));
        helper.addOnClickListener(R.id.linSaleList);
        // Selected state is set in both branches so that recycled holders drop an old highlight.
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.getView(R.id.linSaleList).setSelected(true);
        } else {
            helper.getView(R.id.linSaleList).setSelected(false);
        }
    }

    public void setSelection(int selection) {
        selectedPosition = selection;
    }

}
