/*
 * Binds each MemberCard to a row of the item_member_list layout and highlights at most one row.
 * The row whose layout position equals the stored selection is marked selected and every other row
 * is cleared. Taps on the row container are reported through the adapter's child-click listener.
 */
package com.galtazo.smartpos.member.adapter;

import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.db.entity.MemberCard;

import java.util.ArrayList;

public class MemberListAdapter extends BaseQuickAdapter<MemberCard, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row is highlighted until setSelection is called.
     */
    private int selectedPosition = -1; // 选中的位置

    public MemberListAdapter(ArrayList<MemberCard> data) {
        super(R.layout.item_member_list, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MemberCard item) {
        helper.setText(R.id.tvMemberCardNo, item.getSerial());
        helper.setText(R.id.tvMemberPhone, item.getPhone());
        helper.setText(R.id.tvMemberName, item.getName());
        // Concatenating with an empty string turns the point value into text before it is set.
        helper.setText(R.id.tvMemberPoint, item.getPoint() + "");
        helper.setText(R.id.tvMemberBalance, Utils.getContext().getString(R.string.tv_common_money) + item.getBalance());
        helper.addOnClickListener(R.id.linMemberList);
        // Both branches set the flag because view holders are reused, and without the else a
        // rebound row would keep an old highlight.
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.getView(R.id.linMemberList).setSelected(true);
        } else {
            helper.getView(R.id.linMemberList).setSelected(false);
        }
    }

    /**
     * Only stores the index and refreshes nothing, so the highlight changes only when rows are
     * next bound.
     */
    public void setSelection(int selection) {
        selectedPosition = selection;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

}
