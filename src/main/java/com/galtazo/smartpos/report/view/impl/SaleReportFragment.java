/*
 * Shows today's sales summary and a list of per-day summaries for the seven days before today,
 * both computed from the local database on background threads. Each loader builds a MsgReport and
 * passes it to sendMsg. receiveMsg runs on the main thread and either writes today's figures into
 * the text views or swaps the day rows into the adapter. The view is bound and the event
 * subscription registered in onCreateView, and both are undone in onDestroyView. Only the main
 * thread touches reportModels; the worker threads build their own lists.
 */
package com.galtazo.smartpos.report.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvetix.base.BasePresenter;
import com.melvetix.utils.DateUtils;
import com.melvetix.utils.FormatUtil;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseFragment;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.common.custom.CustomNullView;
import com.galtazo.smartpos.common.evenbus.MsgReport;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;
import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.db.entity.SaleRetrunOrder;
import com.galtazo.smartpos.db.entity.SaleReturnGoodsDetail;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.report.adapter.SaleReportAdapter;
import com.galtazo.smartpos.report.injection.DaggerSaleReportViewComponent;
import com.galtazo.smartpos.report.injection.SaleReportViewModule;
import com.galtazo.smartpos.report.model.SaleReportModel;
import com.galtazo.smartpos.report.presenter.SaleReportPresenter;
import com.galtazo.smartpos.report.view.SaleReportView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SaleReportFragment extends BaseFragment implements SaleReportView {

    @BindView(R.id.linSaleReport)
    LinearLayout linSaleReport;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    SaleReportAdapter adapter;

    /**
     * Backing list handed to the adapter; receiveMsg refills this same instance.
     */
    ArrayList<SaleReportModel> reportModels = new ArrayList<>();

    @BindView(R.id.rvSaleReport)
    RecyclerView mRvSaleReport;
    /**
     * Set through setupComponent. loadPassed7DaysReport reads it from a worker thread started in
     * onCreateView, so it must already be injected by then.
     */
    @Inject
    SaleReportPresenter mPresenter;
    @BindView(R.id.tvTodayBusiness)
    TextView mTvTodayBusiness;
    @BindView(R.id.tvTodaySaleCount)
    TextView mTvTodaySaleCount;
    @BindView(R.id.tvTodayProfit)
    TextView mTvTodayProfit;
    @BindView(R.id.tvTodayProfitRate)
    TextView mTvTodayProfitRate;
    @BindView(R.id.tvTodayPromotionCount)
    TextView mTvTodayPromotionCount;
    @BindView(R.id.refreshViewSaleReport)
    SwipeRefreshLayout refreshViewSaleReport;

    public static SaleReportFragment newInstance() {
        SaleReportFragment fragment = new SaleReportFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //1，找到布局文件
        //2，使用ButterKnife绑定到本地。
        View view = inflater.inflate(R.layout.fragment_sale_report, container, false);
        // Binding comes first because initViews and the loader both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        // initViews runs before the loader so that the EventBus subscription and the adapter exist
        // before the worker's result can arrive.
        initViews();
        loadPassed7DaysReport();
        return view;
    }


    // 每次可见时重新统计今日数据
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Skips the reload while the fragment is not attached to an activity.
        if (isAdded()) {
            loadTodaySales();
        }
    }

    // 在后台线程统计今日销售额、净利、订单数和进行中的促销数，结果通过EventBus发出
    private void loadTodaySales() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Sale orders are counted from this start to its day end, while return orders are
                // counted from the same start up to the current moment.
                Date date = DateUtils.getTodayData();
                Date dateEnd = DateUtils.getDateEnd(date);
                // The string argument narrows which sale orders are counted; the return query
                // takes no such filter.
                List<SaleOrder> saleOrders = DbUtil.getSaleOrderDBHelper().querySaleOrderList(date, dateEnd, "2");
                List<SaleRetrunOrder> saleRetrunOrders = DbUtil.getSaleReturnOrderDBHelper().queryAllSaleReturnOrderList(date, new Date());

                // count accumulates net profit, not a number of orders; business accumulates net
                // revenue.
                float count = 0;
                float business = 0;
                // Worked example: one order paid 100 whose single detail costs 30 at quantity 2
                // adds 100 to business and 100 - 60 = 40 to count.
                for (SaleOrder order : saleOrders) {
                    //销售额
                    business += FormatUtil.doubleRound(order.getPayment());

                    //成本
                    float cost = 0;
                    //获取成本
                    List<SaleGoodsDetail> saleGoodsDetails = DbUtil.getSaleGoodsDetailDBHelper().querySaleGoodsDetail(order.getId());
                    for (SaleGoodsDetail detail : saleGoodsDetails) {
                        float tmpCost = FormatUtil.doubleRound(detail.getCost_price());
                        cost += tmpCost * detail.getNum();
                    }
                    //净利 = 销售额 - 成本
                    count += (FormatUtil.doubleRound(order.getPayment()) - cost);
                }


                // Returns reverse both totals: a return of 20 whose detail costs 8 at quantity 1
                // takes 20 off business and 20 - 8 = 12 off count, leaving 80 and 28.
                for (SaleRetrunOrder order : saleRetrunOrders) {
                    //销售额
                    business -= FormatUtil.doubleRound(order.getOrder_price());

                    //成本
                    float cost = 0;
                    //获取成本
                    List<SaleReturnGoodsDetail> saleGoodsDetails = DbUtil.getSaleReturnGoodsDetailDBHelper().querySaleReturnGoodsDetail(order.getId());
                    for (SaleReturnGoodsDetail detail : saleGoodsDetails) {
                        float tmpCost = FormatUtil.doubleRound(detail.getCost_price());
                        cost += tmpCost * detail.getNum();
                    }
                    //净利 = 销售额 - 成本
                    count -= (FormatUtil.doubleRound(order.getOrder_price()) - cost);
                }

                MsgReport report = new MsgReport(MsgReport.MSG_REFRESH_SALE_REPORT);
                report.setTodayBusiness(business);
                report.setTodayProfit(count);
                // Sales and returns are added together, so the example above reports an order
                // count of 2.
                report.setOrderCount(saleOrders.size() + saleRetrunOrders.size());
                // The promotion count is the size of whatever queryGoing returns when this line
                // runs.
                report.setPromotionCount(DbUtil.getPromotionDBHelper().queryGoing().size());
                // Built and sent on this worker thread; receiveMsg applies it on the main thread.
                sendMsg(report);
            }
        }.start();
    }

    /**
     * On a worker thread, builds one SaleReportModel for each of the seven days before today that
     * had any sale or return, then sends them all in one message; the refresh spinner shows until
     * receiveMsg handles that message.
     */
    private void loadPassed7DaysReport() {
        // Set on the main thread before the worker starts; receiveMsg turns it off again.
        refreshViewSaleReport.setRefreshing(true);
        new Thread() {
            @Override
            public void run() {
                super.run();
                List<SaleReportModel> saleReportModels = new ArrayList<>();
                for (Date date : mPresenter.getPassed7DayList()) {
                    // Each presenter date carries the current time of day, so it is widened to its
                    // whole day before querying. Unlike the query for today, every sale order is
                    // taken here, with no filter string.
                    List<SaleOrder> saleOrders = DbUtil.getSaleOrderDBHelper().queryAllSaleOrderList(DateUtils.getDateStart(date), DateUtils.getDateEnd(date));

                    List<SaleRetrunOrder> saleRetrunOrders = DbUtil.getSaleReturnOrderDBHelper().queryAllSaleReturnOrderList(DateUtils.getDateStart(date), DateUtils.getDateEnd(date));

                    // 当天既无订单也无退货则跳过
                    if (saleOrders.size() == 0 && saleRetrunOrders.size() == 0 ) {
                        // Skipping empty days means the list can hold fewer than seven rows, or
                        // none at all.
                        continue;
                    }

                    // The same netting as loadTodaySales, computed separately for each day.
                    float count = 0;
                    float business = 0;
                    for (SaleOrder order : saleOrders) {
                        //销售额
                        business += FormatUtil.doubleRound(order.getPayment());

                        //成本
                        float cost = 0;
                        //获取成本
                        List<SaleGoodsDetail> saleGoodsDetails = DbUtil.getSaleGoodsDetailDBHelper().querySaleGoodsDetail(order.getId());
                        for (SaleGoodsDetail detail : saleGoodsDetails) {
                            float tmpCost = FormatUtil.doubleRound(detail.getCost_price());
                            cost += tmpCost * detail.getNum();
                        }
                        //净利 = 销售额 - 成本
                        count += (FormatUtil.doubleRound(order.getPayment()) - cost);
                    }

                    for (SaleRetrunOrder order : saleRetrunOrders) {
                        //销售额
                        business -= FormatUtil.doubleRound(order.getOrder_price());

                        //成本
                        float cost = 0;
                        //获取成本
                        List<SaleReturnGoodsDetail> saleGoodsDetails = DbUtil.getSaleReturnGoodsDetailDBHelper().querySaleReturnGoodsDetail(order.getId());
                        for (SaleReturnGoodsDetail detail : saleGoodsDetails) {
                            float tmpCost = FormatUtil.doubleRound(detail.getCost_price());
                            cost += tmpCost * detail.getNum();
                        }
                        //净利 = 销售额 - 成本
                        count -= (FormatUtil.doubleRound(order.getOrder_price()) - cost);
                    }


                    // Rows are added newest first, following the presenter's date order.
                    SaleReportModel model = new SaleReportModel();
                    model.setDate(date);
                    // The totals are rounded once more as they go into the model.
                    model.setBusiness(FormatUtil.doubleRound(business));
                    model.setOrderCount(saleOrders.size() + saleRetrunOrders.size());
                    model.setProfit(FormatUtil.doubleRound(count));
                    // The rate is profit as a percent of net revenue: profit 28 on business 80
                    // gives 35. When a day's returns cancel its sales, business is 0, and float
                    // division then yields NaN or Infinity instead of throwing.
                    model.setProfitRate(FormatUtil.doubleRound((count / business) * 100));
                    saleReportModels.add(model);

                }
                MsgReport report = new MsgReport(MsgReport.MSG_REFRESH_PASSED_7DAYS_SALE_REPORT);
                report.setSaleReportModels(saleReportModels);
                sendMsg(report);
            }
        }.start();
    }

    private void initViews() {

        // Registered here, before either loader starts, so no worker's message is posted before
        // this fragment subscribes.
        EventBus.getDefault().register(this);

        // The adapter is built over reportModels itself, which receiveMsg later refills in place.
        adapter = new SaleReportAdapter(reportModels);
        // getActivity supplies the context, so the fragment must be attached when this runs, as it
        // is during onCreateView.
        mRvSaleReport.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSaleReport.setAdapter(adapter);
        adapter.setEmptyView(new CustomNullView(getContext(), R.drawable.ic_setting_buy, "过去7天没有数据"));
        linSaleReport.setBackground(null);
    }

    @Override
    protected void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this fragment as the SaleReportView and injects
        // mPresenter into it.
        DaggerSaleReportViewComponent.builder()
                .appComponent(appComponent)
                .saleReportViewModule(new SaleReportViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        // Hands the injected presenter to the base class.
        return mPresenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both steps run on the main thread, so no receiveMsg call can run between unbinding the
        // views and unregistering.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(MsgReport msg) {
        // Today's rate is profit over business times 100, e.g. 28 / 80 gives 35%; with business 0,
        // the float division gives NaN or Infinity.
        if (msg.getAction() == MsgReport.MSG_REFRESH_SALE_REPORT) {
            mTvTodayBusiness.setText(getResources().getString(R.string.tv_common_money) + FormatUtil.doubleRoundStr(msg.getTodayBusiness()));
            // Joining with an empty string passes text to setText; passing the int alone would
            // select the resource-id overload.
            mTvTodaySaleCount.setText("" + msg.getOrderCount());
            mTvTodayProfit.setText(getResources().getString(R.string.tv_common_money) + FormatUtil.doubleRoundStr(msg.getTodayProfit()));
            mTvTodayProfitRate.setText(FormatUtil.doubleRoundStr((msg.getTodayProfit() / msg.getTodayBusiness()) * 100) + "%");
            mTvTodayPromotionCount.setText( msg.getPromotionCount() + "个");

        } else if (msg.getAction() == MsgReport.MSG_REFRESH_PASSED_7DAYS_SALE_REPORT) {
            // Replaced in place so the adapter keeps seeing the same list instance.
            reportModels.clear();
            reportModels.addAll(msg.getSaleReportModels());
            refreshViewSaleReport.setRefreshing(false);
            // Refresh is disabled after the first load, so swiping down does not reload; the list
            // is rebuilt only when the view is created again.
            refreshViewSaleReport.setEnabled(false);
            adapter.notifyDataSetChanged();
        }
    }
}
