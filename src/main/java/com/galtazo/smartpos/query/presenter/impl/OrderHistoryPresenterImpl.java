/*
 * Presents order history for a point-of-sale screen. It loads sale or return orders and their
 * goods lines from the local database into the shared SaleOrderViewModel, and it drives the
 * dialogs that cancel or settle the selected order. Return orders and return lines are converted
 * into SaleOrder and SaleGoodsDetail form, so the same view can show both kinds: order amounts
 * appear negated and line prices as absolute values. The saleOrders list and the view model's
 * selected position must agree, because cancel, settle and reprint all look the order up by that
 * position. Text search runs on a background thread and hands its results back through
 * view.sendMsg.
 */
package com.galtazo.smartpos.query.presenter.impl;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.Utils;
import com.melvetix.base.BriefBasePresenter;
import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.FormatUtil;
import com.galtazo.model.entity.common.PayTypeModel;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.cashier.adapter.PayTypeAdapter;
import com.galtazo.smartpos.cashier.model.ShoppingCarViewModel;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;
import com.galtazo.smartpos.common.evenbus.MsgOrderHistory;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.common.utils.PriceOfTextWatcher;
import com.galtazo.smartpos.common.utils.XPrinterUtils;
import com.galtazo.smartpos.db.dbhelper.SaleOrderDBHelper;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;
import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.db.entity.SaleRetrunOrder;
import com.galtazo.smartpos.db.entity.SaleReturnGoodsDetail;
import com.galtazo.smartpos.db.entity.Staff;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.query.interactor.OrderHistoryInteractor;
import com.galtazo.smartpos.query.model.SaleOrderViewModel;
import com.galtazo.smartpos.query.presenter.OrderHistoryPresenter;
import com.galtazo.smartpos.query.view.OrderHistoryView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * OrderHistoryPresenterImpl
 * <p> 订单历史 Presenter 实现类
 **/

public final class OrderHistoryPresenterImpl extends BriefBasePresenter implements OrderHistoryPresenter {
    @NonNull
    private final OrderHistoryView view;
    @NonNull
    private final OrderHistoryInteractor interactor;
    /**
     * Serial, prices, refund mode and selected index set here by setSaleGoodsDetail are read later
     * by the dialogs, settleOrder and rePrintTicket.
     */
    SaleOrderViewModel viewModel; // 销售订单数据
    /**
     * Indexed by the view model's selected position; this presenter only reads entries from it and
     * never adds to it.
     */
    ArrayList<SaleOrder> saleOrders; // 历史订单数据
    /**
     * Text of the most recent queryText call. A background search posts its results only if its
     * own text still matches this, so an older search that finishes late is dropped.
     */
    private String lastQueryText;


    /**
     * Stores the injected collaborators; saleOrders is kept by reference, so entries put into the
     * same list elsewhere are seen here.
     */
    @Inject
    public OrderHistoryPresenterImpl(
        @NonNull OrderHistoryView view,
        @NonNull OrderHistoryInteractor interactor,
        @NonNull SaleOrderViewModel saleOrderViewModel,
        @NonNull ArrayList<SaleOrder> saleOrders
    ) {
        this.view = view;
        this.interactor = interactor;
        this.viewModel = saleOrderViewModel;
        this.saleOrders = saleOrders;
    }

    /**
     * Loads the order at index i into the view model and shows its goods lines. A negative index
     * clears the view model instead, which is what happens after the order at position 0 is
     * cancelled or settled, since both flows step the selection back by one.
     */
    @Override
    public void setSaleGoodsDetail(int i) {
        if (i < 0) {
            viewModel.clearData();
        } else {
            viewModel.setSelectedPosition(i);

            // 获得对应了对应位置的订单
            SaleOrder saleOrder = saleOrders.get(i);

            ArrayList<SaleGoodsDetail> data = new ArrayList<>();

            // Refund mode reads the return lines stored under the same id and converts them, so
            // data always holds SaleGoodsDetail whichever mode is active.
            if (!viewModel.isRefund()) {
                data.addAll(DbUtil.getSaleGoodsDetailDBHelper().querySaleGoodsDetail(saleOrder.getId()));
            } else { // 退货订单
                data.addAll(convertReturnGoodsDetails(DbUtil.getSaleReturnGoodsDetailDBHelper().querySaleReturnGoodsDetail(saleOrder.getId())));
            }

            viewModel.setSerial(saleOrder.getSerial());
            viewModel.setDate(DateUtils.date2StrLong(saleOrder.getCreate_time()));
            viewModel.setCashier(saleOrder.getOperator_name());
            viewModel.setSaleGoodsDetails(data);
            viewModel.setOrderPrice(FormatUtil.doubleRound(saleOrder.getOrder_price()));
            // Sell price and final price both come from the payment field, while order price comes
            // from order_price. For a converted return order, both fields hold the negated strings
            // built by refundOrder2SaleOrder.
            viewModel.setSellPrice(FormatUtil.doubleRound(saleOrder.getPayment()));
            viewModel.setFinalPrice(FormatUtil.doubleRound(saleOrder.getPayment()));
            viewModel.setPayType(Constant.getPayTypeStr(saleOrder.getPay_type()));

            //设置快递类订单信息
            viewModel.setOrderName(saleOrder.getOrder_name());
            viewModel.setOrderPhone(saleOrder.getOrder_phone());
            viewModel.setOrderAddress(saleOrder.getOrder_address());

            // Item count is the sum of line quantities, not the number of lines; lines of 2 and 3
            // give 5.
            int count = 0;
            for (SaleGoodsDetail saleGoodsDetail : data) {
                count += saleGoodsDetail.getNum();
            }
            viewModel.setCount(count);
            view.showSaleGoodsDetailList(data);
        }
    }

    /**
     * Copies each return line into a new SaleGoodsDetail, taking sale_order_id from the return
     * order id. It looks up the Goods entity for each line, so every line costs one extra database
     * query. Null or empty input returns an empty list.
     */
    private List<SaleGoodsDetail> convertReturnGoodsDetails(List<SaleReturnGoodsDetail> returnDetails) {
        List<SaleGoodsDetail> convertResult = new ArrayList<>();
        if (returnDetails != null && returnDetails.size() > 0) {
            for (SaleReturnGoodsDetail saleReturnGoodsDetail : returnDetails) {
                // 退货明细转换为销售明细，金额取绝对值
                SaleGoodsDetail saleGoodsDetail = new SaleGoodsDetail();
                saleGoodsDetail.setId(saleReturnGoodsDetail.getId());
                saleGoodsDetail.setDel_flag(saleReturnGoodsDetail.getDel_flag());
                saleGoodsDetail.setCreate_time(saleReturnGoodsDetail.getCreate_time());
                saleGoodsDetail.setCreate_by(saleReturnGoodsDetail.getCreate_by());
                saleGoodsDetail.setUpdate_time(saleReturnGoodsDetail.getUpdate_time());
                saleGoodsDetail.setUpdate_by(saleReturnGoodsDetail.getUpdate_by());
                saleGoodsDetail.setShop_id(saleReturnGoodsDetail.getShop_id());
                saleGoodsDetail.setSale_order_id(saleReturnGoodsDetail.getSale_return_order_id());
                saleGoodsDetail.setGoods_id(saleReturnGoodsDetail.getGoods_id());
                saleGoodsDetail.setGoods_name(saleReturnGoodsDetail.getGoods_name());
                saleGoodsDetail.setNum(saleReturnGoodsDetail.getNum());
                // Each price is parsed, rounded, made non-negative with Math.abs and formatted
                // back to a string, so a stored "-3.5" becomes a positive 3.5 string.
                saleGoodsDetail.setSell_price(FormatUtil.doubleRoundStr(Math.abs(FormatUtil.doubleRound(saleReturnGoodsDetail.getSell_price()))));
                saleGoodsDetail.setReal_sell_price(FormatUtil.doubleRoundStr(Math.abs(FormatUtil.doubleRound(saleReturnGoodsDetail.getReal_sell_price()))));
                saleGoodsDetail.setCost_price(FormatUtil.doubleRoundStr(Math.abs(FormatUtil.doubleRound(saleReturnGoodsDetail.getCost_price()))));
                saleGoodsDetail.setGoods(DbUtil.getGoodsDbHelper().queryById(saleGoodsDetail.getGoods_id()));
                convertResult.add(saleGoodsDetail);
            }
        }
        return convertResult;
    }

    /**
     * Builds one SaleOrder per return order so the history list can show returns. Null or empty
     * input yields an empty list. Fields not copied here, such as status, order name and member
     * card id, keep whatever a new SaleOrder holds.
     */
    @Override
    public List<SaleOrder> refundOrder2SaleOrder(List<SaleRetrunOrder> saleRetrunOrders) {
        List<SaleOrder> saleOrderList = new ArrayList<>();
        if (saleRetrunOrders != null && saleRetrunOrders.size() > 0) {
            for (SaleRetrunOrder saleRetrunOrder : saleRetrunOrders) {
                SaleOrder saleOrder = new SaleOrder();
                saleOrder.setId(saleRetrunOrder.getId());
                saleOrder.setDel_flag(saleRetrunOrder.getDel_flag());
                saleOrder.setCreate_time(saleRetrunOrder.getCreate_time());
                saleOrder.setCreate_by(saleRetrunOrder.getCreate_by());
                saleOrder.setUpdate_time(saleRetrunOrder.getUpdate_time());
                saleOrder.setUpdate_by(saleRetrunOrder.getUpdate_by());
                saleOrder.setShop_id(saleRetrunOrder.getShop_id());
                saleOrder.setSerial(saleRetrunOrder.getSerial());
                saleOrder.setPay_type(saleRetrunOrder.getPay_type());
                // Order price and payment both take the return's order price with a leading minus,
                // so "12.5" becomes "-12.5". If the rounded value is zero or less, the field
                // becomes "0". Payment is derived from the return's order price, not from any
                // payment field of the return.
                saleOrder.setOrder_price(FormatUtil.doubleRound(saleRetrunOrder.getOrder_price()) > 0 ? "-" + saleRetrunOrder.getOrder_price() : "0");
                saleOrder.setPayment(FormatUtil.doubleRound(saleRetrunOrder.getOrder_price()) > 0 ? "-" + saleRetrunOrder.getOrder_price() : "0");
                saleOrder.setOrder_source(saleRetrunOrder.getOrder_source());
                saleOrder.setOperator_id(saleRetrunOrder.getOperator_id());
                saleOrder.setOperator_name(saleRetrunOrder.getOperator_name());
                saleOrder.setShop_name(saleRetrunOrder.getShop_name());
                saleOrder.setConsumer_id(saleRetrunOrder.getConsumer_id());
                saleOrder.setConsumer_name(saleRetrunOrder.getConsumer_name());
                saleOrder.setConsumer_phone(saleRetrunOrder.getConsumer_phone());
                saleOrderList.add(saleOrder);
            }
        }
        return saleOrderList;
    }

    /**
     * Each call starts a new thread. Null or empty text skips the database but still sends an
     * empty list, which clears the shown results. In sales mode, the fuzzy query gets the view
     * model's order source plus a second flag chosen from it; in refund mode, return orders are
     * searched and converted.
     */
    @Override
    public void queryText(String text) {
        lastQueryText = text;
        new Thread() {
            @Override
            public void run() {
                super.run();
                List<SaleOrder> saleOrderList = new ArrayList<>();
                if (!StringUtils.isEmpty(text)) {
                    if (!viewModel.isRefund()) {
                        // This compares by value, so the "0" branch runs whenever getOrderSource
                        // returns "1".
                        if ("1".equals(viewModel.getOrderSource())) {
                            saleOrderList.addAll(DbUtil.getSaleOrderDBHelper().querySaleOrderBlur(text, viewModel.getOrderSource(),"0"));
                        } else {
                            saleOrderList.addAll(DbUtil.getSaleOrderDBHelper().querySaleOrderBlur(text, viewModel.getOrderSource(),"1"));
                        }

                    } else { // 退货订单
                        saleOrderList.addAll(refundOrder2SaleOrder(DbUtil.getSaleReturnOrderDBHelper().querySaleRetrunOrderBlur(text)));
                    }

                }
                //判断是否需要刷新显示
                if ((lastQueryText == null && text == null) || (lastQueryText != null && text != null && lastQueryText.equals(text))) {
                    // Reaching here means this search's text still equals lastQueryText, or both
                    // are null. Results of a superseded search are discarded, so a slow earlier
                    // query cannot overwrite newer results.
                    MsgOrderHistory msgOrderHistory = new MsgOrderHistory(MsgOrderHistory.MSG_SHOW_QUERY_GOODS);
                    msgOrderHistory.setSaleOrders(saleOrderList);
                    view.sendMsg(msgOrderHistory);
                }
            }
        }.start();
    }


    /**
     * On confirmation, sets the selected order's status to "2", saves it and starts the
     * "editSaleOrder" service, then moves the selection back one and reloads the details before
     * refreshing the list.
     */
    @Override
    public void showCancleConfirmDialog() {
        //取消订单确认弹框
        final SampleDialogFragment dialog = SampleDialogFragment.newInstance();
        dialog.setTitle("提示");
        dialog.setContent("是否取消订单？");
        dialog.setContentStrLeftShow(true);
        dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {
                // The order is taken from saleOrders at the current selection, so a valid
                // selection must exist when the positive button is pressed.
                SaleOrder saleOrder = saleOrders.get(viewModel.getSelectedPosition());
                saleOrder.setStatus("2");
                DbUtil.getSaleOrderDBHelper().insertOrReplace(saleOrder);
                view.startService("editSaleOrder");

                // Moves the selection to the previous entry, for example from 3 to 2. From 0 it
                // becomes -1, and setSaleGoodsDetail then clears the view model.
                viewModel.setSelectedPosition(viewModel.getSelectedPosition() - 1);
                DebugUtils.printLogE("mViewModel.getSelectedPosition():" + viewModel.getSelectedPosition());
                setSaleGoodsDetail(viewModel.getSelectedPosition());
                dialog.dismiss();
                view.refreshList();
            }
        });
        view.showDialog(dialog);
    }


    /**
     * Builds a settle dialog on the member recharge layout. The user enters the amount received
     * and picks a pay type, and confirming settles the order loaded in the view model.
     */
    @Override
    public void showConfirmDialog() {
        View view1 = View.inflate(Utils.getContext(), R.layout.dialog_member_recharge, null);
        final EditText editText = view1.findViewById(R.id.edRechargePrice);
        final LinearLayout linMemberRechargeCashOut = view1.findViewById(R.id.linMemberRechargeCashOut);
        final TextView tvOrderPrice = view1.findViewById(R.id.tvOrderPrice);
        final TextView tvCashOut = view1.findViewById(R.id.tvCashOut);
        RecyclerView rvRechargerPayType = view1.findViewById(R.id.rvRechargePayType);

        editText.addTextChangedListener(new PriceOfTextWatcher(editText) {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                super.onTextChanged(charSequence, i, i1, i2);
                try {
                    // Change is the entered amount minus the order price, rounded; 50 entered
                    // against 42.5 shows 7.5. A zero or negative result, or text that cannot be
                    // parsed, hides the change line.
                    float doubleRound = FormatUtil.doubleRound(Float.valueOf(editText.getText().toString()) - viewModel.getOrderPrice());
                    if (doubleRound > 0) {
                        tvCashOut.setText("找零 "+Utils.getContext().getResources().getString(R.string.tv_common_money)+doubleRound);
                        tvCashOut.setVisibility(View.VISIBLE);
                    } else {
                        tvCashOut.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    tvCashOut.setVisibility(View.GONE);
                }
            }
        });
        editText.setHint("请输入实收金额");
        linMemberRechargeCashOut.setVisibility(View.VISIBLE);
        tvOrderPrice.setText("应收 "+Utils.getContext().getResources().getString(R.string.tv_common_money) + this.viewModel.getOrderPrice());
        editText.setHintTextColor(Utils.getContext().getResources().getColor(R.color.blackText));

        // icons and names are parallel arrays of the same length that the loop pairs by index, so
        // adding a pay type means adding to both arrays.
        int[] icons = new int[]{R.drawable.ic_settle_cash,
                R.drawable.ic_settle_tenpay, R.drawable.ic_settle_alipay, R.drawable.ic_settle_bankcard};
        String[] names = new String[]{"现金支付", "微信记账", "支付宝记账", "银行卡记账"};

        ArrayList<PayTypeModel> strings = new ArrayList<>();
        PayTypeModel payTypeModel = null;
        for (int i = 0; i < names.length; i++) {
            payTypeModel = new PayTypeModel();
            payTypeModel.setImg(icons[i]);
            payTypeModel.setName(names[i]);
            strings.add(payTypeModel);
        }

        final PayTypeAdapter adapter = new PayTypeAdapter(strings);
        // Four columns place the four pay types in a single row.
        rvRechargerPayType.setLayoutManager(new GridLayoutManager(Utils.getContext(), 4));
        rvRechargerPayType.setAdapter(adapter);
        adapter.setOnItemClickListener(new PayTypeAdapter.OnItemClick() {
            @Override
            public void onClick(int position) {
                //设置选中位置，进行UI刷新
                adapter.setSelected(position);
                adapter.notifyDataSetChanged();
            }
        });

        final SampleDialogFragment dialog = SampleDialogFragment.newInstance();
        dialog.setTitle("确认订单");
        dialog.setNegativeGone();
        dialog.setContentView(view1);
        dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {
                try {
                    // Confirming stops with a toast if the input is empty, if the amount is below
                    // the order price, or if Float cannot parse the text. The dialog is not
                    // dismissed on those paths.
                    if (editText.getText() == null || StringUtils.isEmpty(editText.getText().toString())) {
                        view.showToastMessage("请输入金额");
                        return;
                    }
                    if (Float.valueOf(editText.getText().toString()) < viewModel.getOrderPrice()) {
                        view.showToastMessage("输入金额小于订单金额");
                        return;
                    }
                } catch (Exception e) {
                    view.showToastMessage("请输入正确的格式");
                    return;
                }
                // The pay type code is the adapter's selected index plus one; index 0 gives "1".
                String payType = String.valueOf((adapter.getSelectedPosition() + 1));
                settleOrder(payType);
                // Steps the selection back one, as in the cancel flow; a result of -1 clears the
                // details.
                viewModel.setSelectedPosition(viewModel.getSelectedPosition() - 1);
                setSaleGoodsDetail(viewModel.getSelectedPosition());
                dialog.dismiss();
                view.refreshList();
            }
        });
        this.view.showDialog(dialog);
    }

    /**
     * 结算订单
     */
    private void settleOrder(String payType) {
        // Looks the order up by the serial held in the view model, so setSaleGoodsDetail must have
        // loaded that order first. The recorded payment is the order price, not the amount entered
        // in the dialog.
        SaleOrderDBHelper saleOrderDBHelper = DbUtil.getSaleOrderDBHelper();
        SaleOrder saleOrder = saleOrderDBHelper.querySaleOrder(viewModel.getSerial());
        saleOrder.setStatus("1");
        saleOrder.setPay_type(payType);
        saleOrder.setPayment(FormatUtil.doubleRoundStr(viewModel.getOrderPrice()));
        saleOrderDBHelper.insertOrReplace(saleOrder);
        view.startService("editSaleOrder");

        ArrayList<SaleGoodsDetail> saleGoodsDetails = new ArrayList<>();
        saleGoodsDetails.addAll(DbUtil.getSaleGoodsDetailDBHelper().querySaleGoodsDetail(saleOrder.getId()));

        // For each line whose goods id is not "nobarcode", stock drops and monthly sales rise by
        // the line quantity. For example, stock 10 with quantity 3 becomes 7, and a stock change
        // log of -3 is written against the order. A sticky goods-update message is posted once per
        // line, including "nobarcode" lines.
        for (SaleGoodsDetail saleGoodsDetail : saleGoodsDetails) {
            if (!saleGoodsDetail.getGoods_id().equals("nobarcode")) {
                //减少商品库存
                Goods goods = DbUtil.getGoodsDbHelper().queryById(saleGoodsDetail.getGoods_id());
                goods.setStock(goods.getStock() - saleGoodsDetail.getNum());
                goods.setMonthly_sale_amount(goods.getMonthly_sale_amount() + saleGoodsDetail.getNum());
                DbUtil.getGoodsDbHelper().insertOrReplace(goods);
                //生成库存变更记录
                DbUtil.getStockChangeLogDBHelper().insertStockChangeLog(saleGoodsDetail.getGoods_id(), saleGoodsDetail.getGoods_name(),
                    -saleGoodsDetail.getNum(), "6", saleGoodsDetail.getSale_order_id());
            }

            /**
             * 发送修改商品信息的指令
             */
            EventBus.getDefault().postSticky(new MsgSync(MsgSync.MSG_UPDATE_GOODS));
        }

        // The goods and stock-log services start once, after every line has been written locally.
        view.startService("editGoods");
        view.startService("uploadStockChangeLog");
    }

    /**
     * Reprints the selected order's ticket using a new ShoppingCarViewModel that holds the
     * operator name as a staff, the prices, the pay type and the refund flag. When the order has a
     * member card id, it also holds the card loaded by that id. The lines printed are the ones the
     * caller passes in, not ones reloaded here.
     */
    @Override
    public void rePrintTicket(ArrayList<SaleGoodsDetail> data) {
        SaleOrder saleOrder = saleOrders.get(viewModel.getSelectedPosition());

        ShoppingCarViewModel shoppingCarViewModel = new ShoppingCarViewModel();
        Staff staff = new Staff();
        staff.setName(saleOrder.getOperator_name());
        shoppingCarViewModel.setStaff(staff);
        shoppingCarViewModel.setFinalPrice(FormatUtil.doubleRound(saleOrder.getOrder_price()));
        shoppingCarViewModel.setPayment(FormatUtil.doubleRound(saleOrder.getPayment()));
        shoppingCarViewModel.setPayType(saleOrder.getPay_type());
        shoppingCarViewModel.setIsRefund(viewModel.isRefund());
        if (!StringUtils.isEmpty(saleOrder.getMember_card_id())) {
            /**
             * 当前字段为当前订单关联的会员卡卡号
             * */
            shoppingCarViewModel.setMemberCard(DbUtil.getMemberCardDBHelper().queryById(saleOrder.getMember_card_id()));
        }
        XPrinterUtils.getInstance().printTicket(shoppingCarViewModel, data, saleOrder.getSerial(), DateUtils.date2StrLong(saleOrder.getCreate_time()));
    }


}
