/*
 * Shows the cash totals for a shift handover or for a day end, and records them, on a
 * point-of-sale screen. onCreateView inflates the data-bound layout, binds the views and sets the
 * date to today. Becoming visible, a mode button or a picked date then calls refreshData, which
 * starts a background thread. That thread queries sale orders, return orders and member balance
 * logs for a date range and writes the totals into the shared viewModel. The confirm button either
 * prints a past day's ticket, or asks first and then saves a record, prints it and starts an
 * upload service. loadLock and loadGeneration make sure only the newest load that has not started
 * yet writes its results.
 */
package com.galtazo.smartpos.common.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.utils.Utils;
import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.FormatUtil;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.NormalFragment;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;
import com.galtazo.smartpos.common.model.TransferWorkViewModel;
import com.galtazo.smartpos.common.utils.XPrinterUtils;
import com.galtazo.smartpos.databinding.FragmentTransferWorkBinding;
import com.galtazo.smartpos.db.entity.DailySettlement;
import com.galtazo.smartpos.db.entity.HandoverSheet;
import com.galtazo.smartpos.db.entity.MemberCardBalanceLog;
import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.db.entity.SaleRetrunOrder;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 交接班日结
 */

public final class TransferWorkFragment extends NormalFragment {

    /**
     * Filled by ButterKnife inside onCreateView and set back to null by unbind in onDestroyView,
     * so these fields are usable only while the view exists.
     */
    @BindView(R.id.cbAutoLogout)
    CheckBox mCbAutoLogout;

    @BindView(R.id.btnTransferWork)
    Button mBtnTransferWork;
    @BindView(R.id.btnDayEnd)
    Button mBtnDayEnd;
    @BindView(R.id.btnTransferWorkOpenCashbox)
    Button mBtnTransferWorkOpenCashbox;
    @BindView(R.id.btnTransferWorkSure)
    Button mBtnTransferWorkSure;

    /**
     * Created once per fragment instance, so it outlives view recreation. It holds the mode, the
     * chosen date and every total that the save and print methods read back.
     */
    TransferWorkViewModel viewModel = new TransferWorkViewModel();
    Unbinder unbinder;

    /**
     * Serializes the load threads so that two of them never write the viewModel totals at the same
     * time. loadGeneration is volatile so each thread sees the latest increment.
     */
    private final Object loadLock = new Object();
    private volatile int loadGeneration;


    FragmentTransferWorkBinding binding;

    public static TransferWorkFragment newInstance() {
        return new TransferWorkFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds against the binding's root, so the data-binding fields and the
        // @BindView fields point at the same views. initDates must follow the bind because it uses
        // mBtnTransferWork.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_work, container, false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        unbinder = ButterKnife.bind(this, binding.getRoot());
        initDates();
        return binding.getRoot();
    }

    /**
     * 当用户可见时才真正的去加载数据
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The fragment may be detached when the visibility callback arrives; a load then would be
        // skipped.
        if (isAdded()) {
            refreshData();
        }
    }

    private void initDates() {
        // Marks the handover button as selected. Both the date and today's date are set to today,
        // so day-end mode starts on the current day.
        mBtnTransferWork.setSelected(true);
        viewModel.setTodayDate(DateUtils.getTodayData());
        viewModel.setDate(viewModel.getTodayDate());
    }


    /**
     * 刷新数据
     */
    private void refreshData() {
        // The operator name is read again on every refresh, so the cashier shown follows whoever
        // is logged in now.
        viewModel.setCashier(BaseApplication.getBaseApplication().getOperatorName());
        if (viewModel.isTransferWork()) {
            loadTransferWorkData();
        } else {
            loadDayEndData();
        }
        // The expand flag is stored per mode, so switching modes must redraw the icon.
        updateExpandIcon();
    }

    /**
     * 加载交接班数据
     */
    private void loadTransferWorkData() {
        // Database queries run off the main thread, and the view model is then set from that
        // thread. Only the thread started by the latest refresh writes its results.
        final int generation = ++loadGeneration;
        new Thread() {
            @Override
            public void run() {
                super.run();
                synchronized (loadLock) {
                    // Example: two quick refreshes raise the counter to 1 and then 2. If thread 1
                    // takes the lock after that, it sees 1 != 2 and returns. A thread that is
                    // already inside the lock still finishes, and the next thread then overwrites
                    // its totals.
                    if (generation != loadGeneration) {
                        return;
                    }
                    HandoverSheet handoverSheet = DbUtil.getHandoverDBHelper().queryLastHandoverSheet();
                    // Without any handover sheet the range starts at DateUtils' default date.
                    // Otherwise it starts at the last sheet's create time, so a handover covers
                    // only what happened since the previous one.
                    Date startDate = DateUtils.getDefaultDate();
                    if (handoverSheet != null) {
                        startDate = handoverSheet.getCreate_time();
                    }
                    List<SaleOrder> saleOrderList = DbUtil.getSaleOrderDBHelper().querySaleOrderList(startDate, new Date());
                    List<SaleRetrunOrder> saleRetrunOrderList = DbUtil.getSaleReturnOrderDBHelper().querySaleReturnOrderList(startDate, new Date());
                    summarizeOrders(saleOrderList, saleRetrunOrderList);
                    loadMemberRecharge(startDate, new Date());
                }
            }
        }.start();

    }

    /**
     * 加载日结数据
     */
    private void loadDayEndData() {
        // Day-end loads share the same counter as handover loads, so switching modes also cancels
        // a handover load that has not taken the lock yet.
        final int generation = ++loadGeneration;
        new Thread() {
            @Override
            public void run() {
                super.run();
                synchronized (loadLock) {
                    if (generation != loadGeneration) {
                        return;
                    }
                    // The range runs from the view model's date to that day's end, both computed
                    // by DateUtils. The date is read when the thread runs, not when it was
                    // started.
                    List<SaleOrder> saleOrderList = DbUtil.getSaleOrderDBHelper().queryAllSaleOrderList(viewModel.getDate(), DateUtils.getDateEnd(viewModel.getDate()));
                    List<SaleRetrunOrder> saleRetrunOrderList = DbUtil.getSaleReturnOrderDBHelper().queryAllSaleReturnOrderList(viewModel.getDate(), DateUtils.getDateEnd(viewModel.getDate()));
                    summarizeOrders(saleOrderList, saleRetrunOrderList);
                    loadMemberRecharge(viewModel.getDate(), DateUtils.getDateEnd(viewModel.getDate()));
                }
            }
        }.start();
    }

    /**
     * 根据订单和退货单汇总各支付方式金额
     *
     * @param saleOrderList
     * @param saleRetrunOrderList
     */
    private void summarizeOrders(List<SaleOrder> saleOrderList, List<SaleRetrunOrder> saleRetrunOrderList) {
        // Float accumulators. Each order amount is rounded before it is added, and every total is
        // rounded again before it is stored.
        float allPrice = 0;
        float cash = 0;
        float wx = 0;
        float alipay = 0;
        float bank = 0;
        float memberCard = 0;
        float redCode = 0;
        if (saleOrderList != null && saleOrderList.size() > 0) {
            viewModel.setSaleCount(saleOrderList.size());
            for (SaleOrder saleOrder : saleOrderList) {
                float price = FormatUtil.doubleRound(saleOrder.getPayment());
                allPrice += price;
                // A pay type outside "1" to "6" still adds to allPrice but to no channel, so it
                // ends up in the non-cash amount. Example: a cash sale of 10 plus a type "7" sale
                // of 5 gives business 15, cash 10 and non-cash 5.
                switch (saleOrder.getPay_type()) {
                    case "1":    //现金
                        cash += price;
                        break;
                    case "2":    //微信
                        wx += price;
                        break;
                    case "3":    //支付宝
                        alipay += price;
                        break;
                    case "4":    //银行卡
                        bank += price;
                        break;
                    case "5":    //会员
                        memberCard += price;
                        break;
                    case "6":    //红码
                        redCode += price;
                        break;
                }
            }
        } else {
            // A null or empty list sets the count to 0 and leaves every sum at zero.
            viewModel.setSaleCount(0);
        }


        if (saleRetrunOrderList != null && saleRetrunOrderList.size() > 0) {
            viewModel.setRefundCount(saleRetrunOrderList.size());
            for (SaleRetrunOrder saleRetrunOrder : saleRetrunOrderList) {
                float price = FormatUtil.doubleRound(saleRetrunOrder.getOrder_price());
                // Returns subtract their order price from the total and from their channel.
                // Example: cash sales of 20 and a cash return of 8 give cash and business amounts
                // of 12, and a day with only returns goes negative.
                allPrice -= price;
                switch (saleRetrunOrder.getPay_type()) {
                    case "1":    //现金
                        cash -= price;
                        break;
                    case "2":    //微信
                        wx -= price;
                        break;
                    case "3":    //支付宝
                        alipay -= price;
                        break;
                    case "4":    //银行卡
                        bank -= price;
                        break;
                    case "5":    //会员
                        memberCard -= price;
                        break;
                    case "6":    //红码
                        redCode -= price;
                        break;
                }
            }
        } else {
            viewModel.setRefundCount(0);
        }
        // Sales and returns both count positively here. For example, 5 sales and 1 return give an
        // order count of 6.
        viewModel.setOrderCount(viewModel.getSaleCount() + viewModel.getRefundCount());
        viewModel.setBusinessAmount(FormatUtil.doubleRound(allPrice));
        viewModel.setCashAmount(FormatUtil.doubleRound(cash));
        viewModel.setWechatAmount(FormatUtil.doubleRound(wx));
        viewModel.setAliPayAmount(FormatUtil.doubleRound(alipay));
        viewModel.setBankAmount(FormatUtil.doubleRound(bank));
        viewModel.setMemberCardAmount(FormatUtil.doubleRound(memberCard));
        viewModel.setRedCodeAmount(FormatUtil.doubleRound(redCode));
        // The non-cash amount is the total minus cash. It therefore includes WeChat, Alipay, bank,
        // member card, red code and any unmatched pay types.
        viewModel.setNoCashAmount(FormatUtil.doubleRound(allPrice - cash));
    }

    /**
     * 加载会员充值数据
     *
     * @param beginDate
     * @param endDate
     */
    private void loadMemberRecharge(Date beginDate, Date endDate) {
        // Runs on the load thread inside loadLock, right after summarizeOrders, with the same date
        // range as the order queries.
        List<MemberCardBalanceLog> memberCardBalanceLogList = DbUtil.getMemberCardBalanceLogDBHelper().queryMemberCardBalanceList(beginDate, endDate);
        DebugUtils.printLogE("memberCardBalanceLogList:" + memberCardBalanceLogList.size());
        float memberRecharge = 0;
        if (memberCardBalanceLogList != null && memberCardBalanceLogList.size() > 0) {
            viewModel.setMemberRechargeCount(memberCardBalanceLogList.size());
            for (MemberCardBalanceLog memberCardBalanceLog : memberCardBalanceLogList) {
                // Adds each log's balance value, rounded one by one. The count is the number of
                // log rows in the range.
                memberRecharge += FormatUtil.doubleRound(memberCardBalanceLog.getBalace());
                DebugUtils.printLogE("memberCardBalanceLog:" + memberCardBalanceLog.getBalace());
            }
        } else {
            viewModel.setMemberRechargeCount(0);
        }
        viewModel.setMemberRecharge(FormatUtil.doubleRound(memberRecharge));
    }


    /**
     * 确认交接或日结
     */
    private void confirmSettlement() {
        // 选择过以前的日期日结
        if (!viewModel.isTransferWork() && !DateUtils.isSameDay(viewModel.getTodayDate(), viewModel.getDate())) {
            // For a past day in day-end mode, only a ticket is printed from the current totals.
            // Nothing is saved and no confirmation dialog is shown.
            printDailySettlement();
        } else {
            // Handover mode, and day-end mode for today, both ask for confirmation before saving.
            final SampleDialogFragment dialog = SampleDialogFragment.newInstance();
            dialog.setTitle("提示");
            dialog.setContent("是否确认" + (viewModel.isTransferWork() ? "交接" : "日结") + "？");
            dialog.setContentStrLeftShow(true);
            dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
                @Override
                public void onClick() {
                    // The mode is read again when the positive button is clicked.
                    if (viewModel.isTransferWork()) {
                        saveTransferWork();
                        // binding.cbAutoLogout is the same checkbox that is bound to
                        // mCbAutoLogout.
                        if (binding.cbAutoLogout.isChecked()) {
                            logoutAfterTransfer();
                        }
                    } else {
                        saveDailySettlement();
                    }
                    // In handover mode this reload queries the last handover sheet again, so the
                    // range start follows whatever create time that sheet holds.
                    refreshData();
                    dialog.dismiss();
                }
            });
            showDialog(dialog);
        }

    }

    /**
     * 交接班后注销
     */
    private void logoutAfterTransfer() {
        // The logout happens only while a staff member is set. Clearing the staff member comes
        // before the LockActivity launch, which uses fade animations.
        if (BaseApplication.getBaseApplication().getUserModel().getStaff() != null) {
            BaseApplication.getBaseApplication().getUserModel().setStaff(null);
            startActivity(new Intent(getActivity(), LockActivity.class));
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }


    /**
     * 显示选择日期
     */
    public void showChooseDateDialog() {
        // The picker starts at the view model's current date.
        final DatePicker datePicker = new DatePicker(getActivity());
        datePicker.setTopPadding(2);
        datePicker.setRangeStart(1900, 1, 1);
        datePicker.setRangeEnd(2150, 12, 31);
        //初始化year， month， day
        int year = DateUtils.strToCalander(DateUtils.date2Str(viewModel.getDate())).get(Calendar.YEAR);
        // Calendar.MONTH is zero-based while the picker uses months 1 to 12, so a March date gives
        // 2 + 1 = 3.
        int month = DateUtils.strToCalander(DateUtils.date2Str(viewModel.getDate())).get(Calendar.MONTH) + 1;
        int day = DateUtils.strToCalander(DateUtils.date2Str(viewModel.getDate())).get(Calendar.DAY_OF_MONTH);
        DebugUtils.printLogE("year:" + year + " month:" + month + " day:" + day);
        datePicker.setSelectedItem(year, month, day);
        datePicker.setTextColor(Utils.getContext().getResources().getColor(R.color.blackText),
                Utils.getContext().getResources().getColor(R.color.greyText));
        // This listener is left empty; the picked date is read from the wheels when the dialog's
        // positive button is pressed.
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

            }
        });
        //滚动监听
        datePicker.setOnWheelListener(new DatePicker.OnWheelListener() {
            // Each wheel callback combines the new value of the wheel that moved with the two
            // other current selections to form a year-month-day title.
            @Override
            public void onYearWheeled(int index, String year) {
                datePicker.setTitleText(year + "-" + datePicker.getSelectedMonth() + "-" + datePicker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                datePicker.setTitleText(datePicker.getSelectedYear() + "-" + month + "-" + datePicker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                datePicker.setTitleText(datePicker.getSelectedYear() + "-" + datePicker.getSelectedMonth() + "-" + day);
            }
        });
        final SampleDialogFragment confirmDialog = SampleDialogFragment.newInstance(0.37);
        confirmDialog.setTitle("选择日期");
        confirmDialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {
                DebugUtils.printLogE(datePicker.getSelectedYear() + "-" + datePicker.getSelectedMonth() + "-" + datePicker.getSelectedDay());
                // Builds a "year-month-day 00:00:00" string for strToDate, so the new date is the
                // start of that day. In handover mode the refresh does not use this date.
                viewModel.setDate(DateUtils.strToDate(datePicker.getSelectedYear() + "-" + datePicker.getSelectedMonth() + "-" + datePicker.getSelectedDay() + " 00:00:00"));
                confirmDialog.dismiss();
                refreshData();
            }
        });
        // Only the positive button is shown, so the dialog is closed by choosing a date.
        confirmDialog.setNegativeGone();
        confirmDialog.setContentView(datePicker.getContentView());
        showDialog(confirmDialog);
    }

    /**
     * 保存交接班
     */
    private void saveTransferWork() {
        // Copies the shown totals as rounded strings. Red code, the order counts and member
        // recharge are not copied into the sheet.
        HandoverSheet handoverSheet = new HandoverSheet();
        handoverSheet.setAmount(FormatUtil.doubleRoundStr(viewModel.getBusinessAmount()));
        handoverSheet.setCash_amount(FormatUtil.doubleRoundStr(viewModel.getCashAmount()));
        handoverSheet.setWechat_amount(FormatUtil.doubleRoundStr(viewModel.getWechatAmount()));
        handoverSheet.setAli_amount(FormatUtil.doubleRoundStr(viewModel.getAliPayAmount()));
        handoverSheet.setBank_amount(FormatUtil.doubleRoundStr(viewModel.getBankAmount()));
        handoverSheet.setMember_amount(FormatUtil.doubleRoundStr(viewModel.getMemberCardAmount()));
        // The sheet is saved first, then the same object is printed, and then the upload service
        // starts.
        DbUtil.getHandoverDBHelper().insert(handoverSheet, false);
        showSuccessMessage("交班成功");
        XPrinterUtils.getInstance().printTransferWorkTicket(handoverSheet);
        startService("uploadHandoverSheet");
    }

    /**
     * 保存日结单
     */
    private void saveDailySettlement() {
        DailySettlement dailySettlement = new DailySettlement();
        dailySettlement.setAmount(FormatUtil.doubleRoundStr(viewModel.getBusinessAmount()));
        dailySettlement.setCash_amount(FormatUtil.doubleRoundStr(viewModel.getCashAmount()));
        dailySettlement.setWechat_amount(FormatUtil.doubleRoundStr(viewModel.getWechatAmount()));
        dailySettlement.setAli_amount(FormatUtil.doubleRoundStr(viewModel.getAliPayAmount()));
        dailySettlement.setBank_amount(FormatUtil.doubleRoundStr(viewModel.getBankAmount()));
        dailySettlement.setMember_amount(FormatUtil.doubleRoundStr(viewModel.getMemberCardAmount()));
        // insertOrReplace is used here, unlike the plain insert for handover sheets.
        DbUtil.getDailySettlementDBHelper().insertOrReplace(dailySettlement);
        showSuccessMessage("日结成功");
        // The cash box opens before the day-end ticket prints.
        XPrinterUtils.getInstance().openCashBox();
        XPrinterUtils.getInstance().printDailySettlementTicket(dailySettlement);
        startService("uploadDailySheet");
    }

    /**
     * 打印日结单
     */
    private void printDailySettlement() {
        // Has the same fields as saveDailySettlement but is never stored. The create time is set
        // to the end of the chosen day, so the ticket carries that day rather than today.
        DailySettlement dailySettlement = new DailySettlement();
        dailySettlement.setAmount(FormatUtil.doubleRoundStr(viewModel.getBusinessAmount()));
        dailySettlement.setCash_amount(FormatUtil.doubleRoundStr(viewModel.getCashAmount()));
        dailySettlement.setWechat_amount(FormatUtil.doubleRoundStr(viewModel.getWechatAmount()));
        dailySettlement.setAli_amount(FormatUtil.doubleRoundStr(viewModel.getAliPayAmount()));
        dailySettlement.setBank_amount(FormatUtil.doubleRoundStr(viewModel.getBankAmount()));
        dailySettlement.setMember_amount(FormatUtil.doubleRoundStr(viewModel.getMemberCardAmount()));
        dailySettlement.setCreate_time(DateUtils.getDateEnd(viewModel.getDate()));
        XPrinterUtils.getInstance().printDailySettlementTicket(dailySettlement);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners. onCreateView binds again when the view is
        // recreated.
        unbinder.unbind();
    }

    /**
     * Toggles the expand flag only for the active mode, so each mode keeps its own expanded state.
     */
    public void expand() {
        if (viewModel.isTransferWork()) {
            viewModel.setTransferExpand(!viewModel.isTransferExpand());
        } else {
            viewModel.setDailySettlementExpand(!viewModel.isDailySettlementExpand());
        }
        updateExpandIcon();
    }

    /**
     * 更新展开图标
     */
    private void updateExpandIcon() {
        // && binds tighter than ||, so the view is expanded in handover mode with the handover
        // flag set, or in day-end mode with the day-end flag set.
        if (viewModel.isTransferWork() && viewModel.isTransferExpand() || !viewModel.isTransferWork() && viewModel.isDailySettlementExpand()) {
            viewModel.setExpand(true);
            binding.imgExpand.setImageResource(R.drawable.ic_common_up);
        } else {
            viewModel.setExpand(false);
            binding.imgExpand.setImageResource(R.drawable.ic_common_down);
        }
    }

    @OnClick({R.id.btnTransferWork, R.id.btnDayEnd, R.id.btnTransferWorkOpenCashbox, R.id.btnTransferWorkSure})
    public void onClickView(View view) {
        // The mode flag is set before refreshData so that it picks the matching loader. The
        // selected state of the two buttons mirrors that flag.
        switch (view.getId()) {
            case R.id.btnTransferWork:
                viewModel.setTransferWork(true);
                mBtnTransferWork.setSelected(true);
                mBtnDayEnd.setSelected(false);
                refreshData();
                break;
            case R.id.btnDayEnd:
                viewModel.setTransferWork(false);
                mBtnTransferWork.setSelected(false);
                mBtnDayEnd.setSelected(true);
                refreshData();
                break;
            case R.id.btnTransferWorkSure:
                confirmSettlement();
                break;
        }
    }
}
