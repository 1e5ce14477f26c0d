/*
 * Lists goods whose stock is at or below their recent sale count, for restocking. onCreateView
 * binds the views, then initWarningList sets up the adapter over the goodsList field and the swipe
 * listener, and then the first load starts. Each load, including every pull-to-refresh, runs on a
 * new thread. That thread reads all goods and their sale counts, filters them, and passes a
 * MsgStock to sendMsg. receiveMsg, on the main thread, copies the filtered goods into goodsList
 * and redraws the list.
 */
package com.galtazo.smartpos.query.view.impl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.NormalFragment;
import com.galtazo.smartpos.common.custom.CustomNullView;
import com.galtazo.smartpos.common.evenbus.MsgStock;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.query.adapter.StockWarningAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 库存预警
 */
public final class StockWarningFragment extends NormalFragment {

    @BindView(R.id.rvStockWarning)
    RecyclerView mRvStockWarning;

    @BindView(R.id.refreshViewStockWarning)
    SwipeRefreshLayout refreshViewStockWarning;

    StockWarningAdapter adapter;

    /**
     * Shared with the adapter. Only receiveMsg changes it, on the main thread, and it clears and
     * refills this same instance so the adapter keeps seeing it.
     */
    ArrayList<Goods> goodsList = new ArrayList<>();

    Unbinder unbinder;

    public static StockWarningFragment newInstance() {
        return new StockWarningFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_stock_warning, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registers the subscriber and wires the adapter and swipe
        // listener. It must run before loading so the result message has a receiver and an
        // adapter.
        initWarningList();
        loadWarningGoods();
        return view;
    }

    private void initWarningList() {
        EventBus.getDefault().register(this);
        adapter = new StockWarningAdapter(goodsList);
        // The adapter shows this view when goodsList is empty, that is, when no goods meet the
        // warning rule.
        adapter.setEmptyView(new CustomNullView(getContext(), R.drawable.ic_stock_warning_empty, "暂时没有需要补货的产品"));
        mRvStockWarning.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvStockWarning.setAdapter(adapter);

        // Pull-to-refresh reruns the whole query on a new thread.
        refreshViewStockWarning.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadWarningGoods();
            }
        });

    }

    private void loadWarningGoods() {
        new Thread() {
            @Override
            public void run() {
                super.run();

                // Views are touched on the main thread only; setRefreshing(false) is later called
                // there in receiveMsg.
                refreshViewStockWarning.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshViewStockWarning.setRefreshing(true);
                    }
                });

                // 查询所有的商品
                List<Goods> goodsList = DbUtil.getGoodsDbHelper().queryAll();
                List<Goods> warningGoodsList = new ArrayList<>();
                // 查询最近7天所有卖出的商品
                List<String> goodsIds = new ArrayList<>();
                // This local goodsList shadows the field, so the background thread never reads or
                // changes the list the adapter shows. All ids are collected for a single
                // sale-count query.
                for (Goods goods : goodsList) {
                    goodsIds.add(goods.getId());
                }
                Map<String, Integer> map = DbUtil.getSaleGoodsDetailDBHelper().queryPassed7DaySaleCount(goodsIds);

                for (Goods goods : goodsList) {
                    // 产品的库存是否少余7天的销量

                    int sale_count = map.get(goods.getId()) == null ? 0 : map.get(goods.getId());
                    // A product missing from the map counts as zero sales. For example, stock 5
                    // with 8 sold is listed, since 5 <= 8. Stock 5 with nothing sold is not
                    // listed, but stock 0 with nothing sold is, since 0 <= 0.
                    if (goods.getStock() <= sale_count) {
                        warningGoodsList.add(goods);
                    }
                }


                MsgStock msg = new MsgStock(MsgStock.MSG_REFRESH_STOCK_WARNNING);
                msg.setGoodsList(warningGoodsList);
                sendMsg(msg);
            }
        }.start();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(MsgStock msg) {
        // Only the stock-warning action is handled; the overall-stock refresh is ignored here.
        if (msg.getAction() == MsgStock.MSG_REFRESH_STOCK_WARNNING) {
            goodsList.clear();
            goodsList.addAll(msg.getGoodsList());
            adapter.notifyDataSetChanged();
            refreshViewStockWarning.setRefreshing(false);
        }
    }
}
