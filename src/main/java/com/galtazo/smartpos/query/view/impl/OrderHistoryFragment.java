/*
 * Shows sale orders found either by a search text or by a date range, with the goods of the chosen
 * order in a second list. loadOrders reads the search field and the viewModel's source, refund
 * flag and dates, queries the database on a new thread and hands the result to sendMsg as a
 * MsgOrderHistory; receiveMsg, on the main thread, refills the order list only when the message's
 * action fits this instance. Quick date buttons, the date picker, pull-to-refresh, Enter,
 * debounced typing and sync messages all end in loadOrders.
 */
package com.galtazo.smartpos.query.view.impl;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvetix.base.BasePresenter;
import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.SystemUtil;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseFragment;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.common.adapter.PopupWindowSimpleTextAdapter;
import com.galtazo.smartpos.common.custom.CustomNullView;
import com.galtazo.smartpos.common.custom.PopupWindowManage;
import com.galtazo.smartpos.common.custom.ScanEditText;
import com.galtazo.smartpos.common.evenbus.MsgOrderHistory;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.common.view.CalendarFragment;
import com.galtazo.smartpos.databinding.FragmentOrderHistoryBinding;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;
import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.query.adapter.OrderListAdapter;
import com.galtazo.smartpos.query.adapter.SaleGoodsDetailAdapter;
import com.galtazo.smartpos.query.injection.DaggerOrderHistoryViewComponent;
import com.galtazo.smartpos.query.injection.OrderHistoryViewModule;
import com.galtazo.smartpos.query.model.SaleOrderViewModel;
import com.galtazo.smartpos.query.presenter.OrderHistoryPresenter;
import com.galtazo.smartpos.query.view.OrderHistoryView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public final class OrderHistoryFragment extends BaseFragment implements OrderHistoryView {

    @Inject
    OrderHistoryPresenter presenter;

    FragmentOrderHistoryBinding binding;

    /**
     * Created with the fragment, so the same instance can go to OrderHistoryViewModule in
     * setupComponent and to the data binding in onCreateView.
     */
    SaleOrderViewModel viewModel = new SaleOrderViewModel();

    Unbinder unbinder;

    @BindView(R.id.btnToday)
    Button mBtnToday;
    @BindView(R.id.btnWeek)
    Button mBtnWeek;
    @BindView(R.id.btnYesterday)
    Button mBtnYesterday;
    @BindView(R.id.edOrder)
    ScanEditText mEdOrder;
    @BindView(R.id.rvGoodsDetails)
    RecyclerView mRvGoodsDetails;

    OrderListAdapter orderListAdapter;

    SaleGoodsDetailAdapter goodsDetailAdapter;

    /**
     * The order adapter is built on this list and setupComponent passes it to
     * OrderHistoryViewModule, so refreshOrderList and selectOrder clear and refill it; assigning a
     * new list would leave both holding the old one.
     */
    ArrayList<SaleOrder> orders = new ArrayList<>();

    /**
     * Backs goodsDetailAdapter and is what btnPrintTicket passes to rePrintTicket, so printing
     * uses whatever showSaleGoodsDetailList last put here.
     */
    ArrayList<SaleGoodsDetail> goodsDetails = new ArrayList<>();

    @BindView(R.id.rvOrderList)
    RecyclerView mRvOrderList;
    /**
     * Text of the last search the debounced input stream acted on. Because it starts empty, an
     * empty field is filtered out until other text has been searched; selectOrder also sets it so
     * that writing a serial into the field does not start a new query.
     */
    private String lastQueryText = "";
    /**
     * Text of the newest loadOrders. Each worker compares its own text with it to drop results
     * that a newer query has replaced.
     */
    private volatile String searchText;

    PopupWindowManage queryWindow;

    public static OrderHistoryFragment newInstance() {
        return new OrderHistoryFragment();
    }

    public static OrderHistoryFragment newInstance(boolean isRefundOrder) {
        OrderHistoryFragment orderHistoryFragment = new OrderHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRefundOrder", isRefundOrder);
        orderHistoryFragment.setArguments(bundle);
        return orderHistoryFragment;
    }

    // 1 线上
    public static OrderHistoryFragment newInstance(String orderSource) {
        OrderHistoryFragment orderHistoryFragment = new OrderHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderSource", orderSource);
        orderHistoryFragment.setArguments(bundle);
        return orderHistoryFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The ButterKnife bind must happen before initOrderList, which uses the bound buttons
        // and lists. initArguments must run before it too, because the adapter reads the order
        // source.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_history, container, false);
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);
        unbinder = ButterKnife.bind(this, binding.getRoot());
        // Registration comes before the first loadOrders, so this instance is already subscribed
        // when that worker's result comes back; onDestroyView undoes it.
        EventBus.getDefault().register(this);
        initArguments();
        initOrderList();
        loadOrders();
        observeSearchInput();
        return binding.getRoot();
    }

    private void initOrderList() {
        // Today starts selected to match the range initArguments has just set.
        mBtnToday.setSelected(true);

        orderListAdapter = new OrderListAdapter(orders);
        // The adapter gets the order source only here; a later change to the viewModel's source
        // would not reach it.
        orderListAdapter.setOrderSource(viewModel.getOrderSource());
        mRvOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvOrderList.setAdapter(orderListAdapter);
        orderListAdapter.setEmptyView(new CustomNullView(getContext(), R.drawable.ic_setting_buy, "暂时没有订单"));
        // Tapping a row marks it in the adapter, redraws the list and asks the presenter for that
        // order's goods by its position in orders.
        orderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.linOrderList:
                        orderListAdapter.setSelection(position);
                        orderListAdapter.notifyDataSetChanged();
                        presenter.setSaleGoodsDetail(position);
                        break;
                    default:
                        break;
                }
            }
        });

        goodsDetailAdapter = new SaleGoodsDetailAdapter(goodsDetails);
        mRvGoodsDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvGoodsDetails.setAdapter(goodsDetailAdapter);

        binding.refreshViewOrderHistory.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOrders();
            }
        });
        // loadOrders reads the field itself, so the barCode passed to the Enter listener below is
        // not used.
        mEdOrder.setIsEnterCleanText(false);
        mEdOrder.setOnKeyEnterClickListener(new ScanEditText.OnKeyEnterClickListener() {
            @Override
            public void onClick(String barCode) {
                loadOrders();
            }
        });
    }

    /**
     * Example: newInstance(true) stores only isRefundOrder, so the source falls back to "2" with
     * refund true; newInstance("1") gives source "1" with refund false; newInstance() takes the
     * else branch, "2" and false. Start and end both begin as today's date string, matching the
     * preselected Today button.
     */
    private void initArguments() {
        if (getArguments() != null) {
            String source = getArguments().getString("orderSource", "2");
            viewModel.setOrderSource(source);
            viewModel.setRefund(getArguments().getBoolean("isRefundOrder", false));
        } else {
            viewModel.setOrderSource("2");
            viewModel.setRefund(false);
        }
        viewModel.setSelectedStartDate(DateUtils.date2Str(DateUtils.getTodayData()));
        viewModel.setSelectedEndDate(DateUtils.date2Str(DateUtils.getTodayData()));
    }

    private void loadOrders() {
        // The spinner is switched off on the main thread later, by refreshOrderList or by the
        // stale-result branch below.
        binding.refreshViewOrderHistory.setRefreshing(true);
        // Captured on the calling thread before the worker starts: searchText holds the newest
        // query and text holds this run's own, so the worker touches no view.
        searchText = mEdOrder.getText().toString();
        final String text = searchText;
        // Every call starts its own thread with no cancelling, so overlapping calls all run to the
        // end and the text check below decides which one delivers.
        new Thread() {
            @Override
            public void run() {
                super.run();
                List<SaleOrder> list = new ArrayList<>();
                // Non-empty text ignores the date range: source "1" searches sale orders with "0"
                // as the last argument, other sources search with "1" unless in refund mode, where
                // return orders are searched and converted to SaleOrder by the presenter.
                if (!StringUtils.isEmpty(text)) {
                    if ("1".equals(viewModel.getOrderSource())) {
                        list.addAll(DbUtil.getSaleOrderDBHelper().querySaleOrderBlur(text,
                                viewModel.getOrderSource(), "0"));
                    } else {
                        if (!viewModel.isRefund()) {
                            list.addAll(DbUtil.getSaleOrderDBHelper().querySaleOrderBlur(text,
                                    viewModel.getOrderSource(), "1"));
                        } else {
                            list.addAll(presenter.refundOrder2SaleOrder(DbUtil.getSaleReturnOrderDBHelper()
                                    .querySaleRetrunOrderBlur(text)));
                        }
                    }


                } else {
                    // The start string gets " 00:00:00" appended and the end string goes through
                    // shortStrToDate and getDateEnd, so both bounds come from plain date strings
                    // like those the quick buttons and the picker store.
                    Date startDate = DateUtils.strToDate(viewModel.getSelectedStartDate() + " 00:00:00");
                    Date endDate = DateUtils.getDateEnd(DateUtils.shortStrToDate(viewModel.getSelectedEndDate()));
                    if (!viewModel.isRefund()) {
                        list = DbUtil.getSaleOrderDBHelper().querySaleOrderList(startDate, endDate, viewModel.getOrderSource());
                    } else {
                        list = presenter.refundOrder2SaleOrder(DbUtil.getSaleReturnOrderDBHelper().queryAllSaleReturnOrderList(startDate, endDate));
                    }
                }
                //如果下次查询已经开始那么这次应该放弃（如果有）
                if (!text.equals(searchText)) {
                    // This runs on the worker, so the spinner change is posted to the view's
                    // thread.
                    binding.refreshViewOrderHistory.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.refreshViewOrderHistory.setRefreshing(false);
                        }
                    });
                } else {
                    // Example: source "1" gives the online action whatever the refund flag;
                    // another source with refund true gives the refund action; otherwise the
                    // default MSG_REFRESH_ADAPTER stays.
                    MsgOrderHistory msg = new MsgOrderHistory(MsgOrderHistory.MSG_REFRESH_ADAPTER);
                    if ("1".equals(viewModel.getOrderSource())) {
                        msg.setAction(MsgOrderHistory.MSG_REFRESH_ONLINE_ADAPTER);
                    } else {
                        if (viewModel.isRefund()) {
                            msg.setAction(MsgOrderHistory.MSG_REFRESH_REFUND_ADAPTER);
                        }
                    }
                    msg.setSaleOrders(list);
                    sendMsg(msg);
                }
            }
        }.start();
    }

    private void observeSearchInput() {
        // Changes closer together than QUERY_TEXT_DELAY_MILLIS collapse into the last one, and
        // observeOn the main thread lets the filter and the subscriber touch views.
        RxTextView.textChanges(binding.edOrder)
                .debounce(Constant.QUERY_TEXT_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence sequence) {
                        // The close icon's visibility is set for every debounced value, including
                        // the ones the filter then drops.
                        if (sequence != null && sequence.toString().length() > 0) {
                            binding.imgClose.setVisibility(View.VISIBLE);
                        } else {
                            binding.imgClose.setVisibility(View.GONE);
                        }
                        return !lastQueryText.equals(sequence.toString());
                    }
                })
                .subscribe(new Action1<CharSequence>() {

                    @Override
                    public void call(CharSequence searchQuery) {
                        // The field is read again rather than searchQuery, and loadOrders reads it
                        // once more when it starts.
                        lastQueryText = binding.edOrder.getText().toString();
                        loadOrders();
                    }
                });
    }

    @Override
    public void showSaleGoodsDetailList(ArrayList<SaleGoodsDetail> saleGoodsDetails) {
        // Refills the list the adapter was built on instead of replacing the reference.
        goodsDetails.clear();
        goodsDetails.addAll(saleGoodsDetails);
        goodsDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void showQueryWindow(final List<SaleOrder> orderList) {
        // Nothing is shown unless the search field has focus; the popup is fetched once and
        // reused, and an empty result closes it. Serials are listed in orderList order, so a
        // clicked position maps straight back to its order.
        if (binding.edOrder.hasFocus()) {
            if (queryWindow == null) {
                queryWindow = PopupWindowManage.getInstance(getContext());
            }
            if (orderList.size() <= 0) {
                queryWindow.dismiss();
            } else {
                List<String> list = new ArrayList<>();
                for (SaleOrder saleOrder : orderList) {
                    list.add(saleOrder.getSerial());
                }
                queryWindow.showListWindow(binding.relSearchOrder, list, new PopupWindowSimpleTextAdapter.ItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        selectOrder(orderList.get(position));
                        queryWindow.dismiss();
                    }
                });
            }
        }
    }

    @Override
    public void refreshList() {
        loadOrders();
    }

    /**
     * The serial goes into the field with the cursor at its end and is recorded as lastQueryText,
     * so the debounced text change this causes is filtered out and does not replace the single
     * order put in orders below, which is then selected at 0 with its goods loaded.
     */
    private void selectOrder(SaleOrder order) {
        DebugUtils.printLogE("order getSerial:" + order.getSerial());
        binding.edOrder.setText(order.getSerial());
        binding.edOrder.setSelection(order.getSerial().length());
        lastQueryText = binding.edOrder.getText().toString();
        SystemUtil.closeKeyboard(binding.edOrder);
        orders.clear();
        orders.add(order);
        orderListAdapter.setSelection(0);
        presenter.setSaleGoodsDetail(0);
        orderListAdapter.notifyDataSetChanged();
        goodsDetailAdapter.notifyDataSetChanged();
    }

    private void showDatePicker() {
        // The picker opens on the current range in multi-select mode, and the callback stores both
        // strings as given.
        CalendarFragment calendarFragment = CalendarFragment.newInstance(viewModel.getSelectedStartDate(), viewModel.getSelectedEndDate(), CalendarFragment.TYPE_MULTISELECT);
        calendarFragment.setCalendarCallBack(new CalendarFragment.CalendarCallBack() {
            @Override
            public void onDateSelected(String startTimestamp, String endTimestamp) {
                viewModel.setSelectedStartDate(startTimestamp);
                viewModel.setSelectedEndDate(endTimestamp);
                // After a custom range no quick button stays selected.
                mBtnToday.setSelected(false);
                mBtnYesterday.setSelected(false);
                mBtnWeek.setSelected(false);
                mBtnToday.setBackgroundResource(R.drawable.bg_order_history_gray_selector_left);
                mBtnWeek.setBackgroundResource(R.drawable.bg_order_history_gray_selector_right);
                loadOrders();
            }
        });
        calendarFragment.show(getActivity().getSupportFragmentManager(), "date");
    }

    @Override
    protected void setupComponent(@NonNull AppComponent appComponent) {
        DaggerOrderHistoryViewComponent.builder()
                .appComponent(appComponent)
                .orderHistoryViewModule(new OrderHistoryViewModule(this, viewModel, orders))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with onCreateView: the bound fields become null and EventBus messages stop
        // reaching this instance.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btnToday, R.id.btnYesterday, R.id.btnWeek, R.id.btnPrintTicket, R.id.btnCancle, R.id.relOrderDate, R.id.btnConfirm, R.id.imgClose})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                // Only the text is cleared here; a reload follows from the debounced text stream
                // when the previous search was not empty.
                binding.edOrder.setText("");
                binding.imgClose.setVisibility(View.GONE);
                break;
            case R.id.btnPrintTicket:
                presenter.rePrintTicket(goodsDetails);
                break;
            case R.id.btnConfirm:
                presenter.showConfirmDialog();
                break;
            case R.id.btnCancle: {
                presenter.showCancleConfirmDialog();
                break;
            }
            case R.id.relOrderDate:
                showDatePicker();
                break;
            case R.id.btnToday:
                mBtnToday.setSelected(true);
                mBtnYesterday.setSelected(false);
                mBtnWeek.setSelected(false);
                mBtnToday.setBackgroundResource(R.drawable.bg_transferwork_gray_selector_left);
                mBtnWeek.setBackgroundResource(R.drawable.bg_order_history_gray_selector_right);
                // Today: start and end are both today's date string, one day.
                viewModel.setSelectedStartDate(DateUtils.date2Str(DateUtils.getTodayData()));
                viewModel.setSelectedEndDate(DateUtils.date2Str(DateUtils.getTodayData()));
                loadOrders();
                break;
            case R.id.btnYesterday:
                mBtnToday.setSelected(false);
                mBtnYesterday.setSelected(true);
                mBtnWeek.setSelected(false);
                mBtnToday.setBackgroundResource(R.drawable.bg_transferwork_gray_selector_left);
                mBtnWeek.setBackgroundResource(R.drawable.bg_transferwork_gray_selector_right);
                // Yesterday: start and end are the same formatted string.
                viewModel.setSelectedStartDate(DateUtils.getYesterdayData("yyyy-MM-dd"));
                viewModel.setSelectedEndDate(DateUtils.getYesterdayData("yyyy-MM-dd"));
                loadOrders();
                break;
            case R.id.btnWeek:
                mBtnToday.setSelected(false);
                mBtnYesterday.setSelected(false);
                mBtnWeek.setSelected(true);
                mBtnToday.setBackgroundResource(R.drawable.bg_order_history_gray_selector_left);
                mBtnWeek.setBackgroundResource(R.drawable.bg_transferwork_gray_selector_right);
                // Week: the start is getLastWeekDate applied to today's long date string and the
                // end is today.
                viewModel.setSelectedStartDate(DateUtils.getLastWeekDate(DateUtils.date2StrLong(DateUtils.getTodayData())));
                viewModel.setSelectedEndDate(DateUtils.date2Str(DateUtils.getTodayData()));
                loadOrders();
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSyncMsg(MsgSync msg) {
        // Other sync actions are ignored; only a sale order update reloads the list.
        if (msg.getAction() == MsgSync.MSG_UPDATE_SALE_ORDER) {
            loadOrders();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(MsgOrderHistory msg) {
        // Query results go to the popup whatever this instance's source or refund flag.
        if (msg.getAction() == MsgOrderHistory.MSG_SHOW_QUERY_GOODS) {
            showQueryWindow(msg.getSaleOrders());
        } else { // 区分线上、普通、退货订单，各自只处理自己的刷新消息
            // Example: source "2" with refund false takes only MSG_REFRESH_ADAPTER, while refund
            // true takes only MSG_REFRESH_REFUND_ADAPTER, since the second branch needs refund
            // false.
            if ("1".equals(viewModel.getOrderSource()) && msg.getAction() == MsgOrderHistory.MSG_REFRESH_ONLINE_ADAPTER) {
                refreshOrderList(msg.getSaleOrders());
            } else if ("2".equals(viewModel.getOrderSource()) && !viewModel.isRefund()
                    && msg.getAction() == MsgOrderHistory.MSG_REFRESH_ADAPTER) {
                refreshOrderList(msg.getSaleOrders());
            } else if (viewModel.isRefund() && msg.getAction() == MsgOrderHistory.MSG_REFRESH_REFUND_ADAPTER) {
                refreshOrderList(msg.getSaleOrders());
            }
        }

    }

    /**
     * Selection is reset to -1 in both the adapter and the presenter so no goods of an order from
     * the old list stay tied to a row, and the spinner started by loadOrders is stopped here.
     */
    private void refreshOrderList(List<SaleOrder> list) {
        orders.clear();
        orders.addAll(list);
        orderListAdapter.setSelection(-1);
        orderListAdapter.notifyDataSetChanged();
        presenter.setSaleGoodsDetail(-1);
        goodsDetailAdapter.notifyDataSetChanged();
        binding.refreshViewOrderHistory.setRefreshing(false);
    }


}
