/*
 * Fills each row of the sale report list from a SaleReportModel. A row shows the formatted date,
 * the business amount and profit with the currency prefix, the order count, and the profit rate
 * followed by a percent sign.
 */
package com.galtazo.smartpos.report.adapter;

import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvetix.utils.DateUtils;
import com.melvetix.utils.FormatUtil;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.report.model.SaleReportModel;

import java.util.ArrayList;

public class SaleReportAdapter extends BaseQuickAdapter<SaleReportModel, BaseViewHolder> {

    public SaleReportAdapter(ArrayList<SaleReportModel> list) {
        super(R.layout.item_sale_report, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleReportModel item) {
        helper.setText(R.id.tvSaleReportDate, DateUtils.date2Str(item.getDate()));
        // Amounts are converted to float before doubleRoundStr formats them.
        helper.setText(R.id.tvSaleReportBusiness, Utils.getContext().getString(R.string.tv_common_money) + FormatUtil.doubleRoundStr(item.getBusiness().floatValue()));
        helper.setText(R.id.tvSaleReportOrderCount, item.getOrderCount() + "");
        helper.setText(R.id.tvSaleReportProfit, Utils.getContext().getString(R.string.tv_common_money) + FormatUtil.doubleRoundStr(item.getProfit().floatValue()));
        helper.setText(R.id.tvSaleReportProfitRate, item.getProfitRate() + "%");

        // Registers the row container as a clickable child, so taps on it are delivered to
        // whatever item-child click listener the adapter has.
        helper.addOnClickListener(R.id.linSaleReport);
    }
}
