/*
 * Shows goods rows with name, bar code, category, unit, stock, monthly sales and price, and
 * supports a multi-select mode. Selection is kept as two parallel lists, layout positions and the
 * matching Goods objects, which the add, remove, clear and select-all methods update together.
 * convert reads only the position list to tick each checkbox. The host turns the mode on with
 * setSelection and must refresh rows for checkbox visibility or ticks to change.
 */
package com.galtazo.smartpos.query.adapter;

import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.db.entity.Goods;

import java.util.ArrayList;

public class GoodsListAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    /**
     * Holds positions as Integer objects, so contains and indexOf compare them by value.
     */
    private ArrayList<Integer> selectPositionList = new ArrayList<>();
    private ArrayList<Goods> selectData = new ArrayList<>();
    private boolean selectionMode;


    public GoodsListAdapter(ArrayList<Goods> data) {
        super(R.layout.item_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        helper.addOnClickListener(R.id.linGoodsList);
        helper.addOnClickListener(R.id.cbItem);
        helper.setText(R.id.tvGoodsListGoosName, item.getName());
        helper.setText(R.id.tvGoodsListBarCode, item.getBar_code());
        // Goods with no category show a fixed placeholder label instead of a name.
        if (item.getCategory() != null) {
            helper.setText(R.id.tvGoodsListCategory, item.getCategory().getName());
        } else {
            helper.setText(R.id.tvGoodsListCategory, "未分类");
        }
        // An empty unit falls back to a fixed default unit text.
        helper.setText(R.id.tvGoodsListUnit, StringUtils.isEmpty(item.getUnit()) ? "个" : item.getUnit());
        helper.setText(R.id.tvGoodsListGoodsStock, item.getStock() + "");
        helper.setText(R.id.tvGoodsMonthlySaleAmount, item.getMonthly_sale_amount() + "");
        helper.setText(R.id.tvGoodsListGoosSellPrice, Utils.getContext().getString(R.string.tv_common_money) + item
                .getSell_price());
        // Visibility and checked state are set on every bind because holders are reused across
        // positions.
        if (selectionMode)
            helper.setVisible(R.id.cbItem, true);
        else
            helper.setVisible(R.id.cbItem, false);
        if (selectPositionList.contains(helper.getLayoutPosition()))
            helper.setChecked(R.id.cbItem, true);
        else
            helper.setChecked(R.id.cbItem, false);
    }

    /**
     * Returns the adapter's own list, so changes the caller makes alter the selection directly.
     */
    public ArrayList<Integer> getSelectPositionList() {
        return selectPositionList;
    }

    public ArrayList<Goods> getSelectData() {
        return selectData;
    }

    public void setSelection(boolean selection) {
        selectionMode = selection;
    }

    /**
     * Toggles the position: for position 3 the first call adds 3 and the goods at index 3, and a
     * second call removes both. Nothing happens while the data list is empty.
     */
    public void addSelectPosition(int position) {
        if (getData().size() > 0) {
            if (!selectPositionList.contains(position)) {
                selectPositionList.add(position);
                selectData.add(getData().get(position));
            } else {
                removeSelectPosition(position);
            }
        }
    }

    public void removeSelectPosition(int position) {
        // indexOf turns the position value into its index in the list; passing the int directly
        // would call remove(int index) and drop the wrong entry.
        selectPositionList.remove(selectPositionList.indexOf(position));
        selectData.remove(getData().get(position));
    }

    public void clearSelectPosition() {
        selectPositionList.clear();
        selectData.clear();
    }

    /**
     * With selectAll, positions already selected stay selected and the rest are added.
     */
    public void setSelectAll(boolean selectAll) {
        if (selectAll) {
            int n = getItemCount();
            for (int i = 0; i < n; i++) {
                // The check is needed because addSelectPosition toggles, and calling it on a
                // selected position would deselect it.
                if (!selectPositionList.contains(i))
                    addSelectPosition(i);
            }
        } else
            clearSelectPosition();
    }


}
