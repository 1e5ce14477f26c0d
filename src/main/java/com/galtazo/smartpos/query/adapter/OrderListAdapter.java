/*
 * Shows sale orders as rows whose middle fields depend on orderSource. In mode "1" a row shows the
 * customer name, phone and address, and in mode "2" it shows the creation time, pay type and a
 * take-out tag. The price column shows order_price for orders whose own source is "1" and payment
 * for all others. The highlight follows selectedPosition, and the host must refresh rows after
 * changing it or the mode.
 */
package com.galtazo.smartpos.query.adapter;

import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvetix.utils.DateUtils;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.db.entity.SaleOrder;

import java.util.ArrayList;

public class OrderListAdapter extends BaseQuickAdapter<SaleOrder, BaseViewHolder> {
    /**
     * -1 leaves no row highlighted until a selection is set.
     */
    private int selectedPosition = -1;
    /**
     * Values other than "1" and "2" match no case in convert, so the two middle fields are not
     * set.
     */
    private String orderSource = "1";


    public OrderListAdapter(ArrayList<SaleOrder> data) {
        super(R.layout.item_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleOrder item) {

        String payType = Constant.getPayTypeStr(item.getPay_type());
        helper.setText(R.id.tvOrderNum, item.getSerial());
        switch (orderSource) {
            case "1":// 外卖
                String name = item.getOrder_name();
                // The phone is appended after a space only when present; for example, name "A" and
                // phone "123" give "A 123".
                String name_phone = StringUtils.isEmpty(item.getOrder_phone()) ? name : name + " " + item
                        .getOrder_phone();
                // An empty address is shown as an empty string.
                String orderAddress = !StringUtils.isEmpty(item.getOrder_address()) ? item.getOrder_address() : "";
                helper.setText(R.id.tvOrderDate, name_phone);
                helper.setText(R.id.tvOrderPayType, orderAddress);
                break;
            case "2":
                helper.setText(R.id.tvOrderDate, DateUtils.date2StrLong(item.getCreate_time()));
                helper.setText(R.id.tvOrderPayType, payType);
                // The tag marks orders whose own source is "1" within this listing.
                if (item.getOrder_source().equals("1"))
                    helper.setVisible(R.id.tvOrderTakeOutTag, true);
                else
                    helper.setVisible(R.id.tvOrderTakeOutTag, false);
                break;
        }
        // Order source "1" shows order_price, and any other source shows payment.
        if (item.getOrder_source().equals("1"))
            helper.setText(R.id.tvOrderPrice, Utils.getContext().getString(R.string.tv_common_money) + item
                    .getOrder_price());
        else
            helper.setText(R.id.tvOrderPrice, Utils.getContext().getString(R.string.tv_common_money) + item
                    .getPayment());

        helper.addOnClickListener(R.id.linOrderList);
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.getView(R.id.linOrderList).setSelected(true);
        } else {
            helper.getView(R.id.linOrderList).setSelected(false);
        }
    }

    public void setSelection(int selection) {
        selectedPosition = selection;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }
}
