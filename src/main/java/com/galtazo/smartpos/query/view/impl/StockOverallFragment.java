/*
 * Shows the total cost value and the total selling value of the goods in stock. Each
 * onSupportVisible callback, once the fragment is added, starts a background thread. That thread
 * reads all goods, sums stock times rounded price for items with positive stock, and passes a
 * MsgStock carrying both totals to sendMsg. receiveMsg, an EventBus subscriber on the main thread,
 * writes the totals with the currency prefix into the two TextViews. Binding and EventBus
 * registration happen in onCreateView and are undone in onDestroyView.
 */
package com.galtazo.smartpos.query.view.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.FormatUtil;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.NormalFragment;
import com.galtazo.smartpos.common.evenbus.MsgStock;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 库存总览
 */
public final class StockOverallFragment extends NormalFragment {
    @BindView(R.id.tvAllCost)
    TextView mTvAllCost;

    @BindView(R.id.tvAllSellPrice)
    TextView mTvAllSellPrice;

    Unbinder unbinder;

    public static StockOverallFragment newInstance() {
        return new StockOverallFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_stock_overall, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registering once per created view, not on every visibility callback, avoids the EventBus
        // error on a second register of the same subscriber.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Skips loading when the fragment is not attached to an activity.
        if (isAdded() == false) {
            return;
        }
        loadStockOverall();
    }

    private void loadStockOverall() {
        DebugUtils.printLogE("init stock overall data");
        new Thread() {
            @Override
            public void run() {
                super.run();
                // 取出所有产品
                ArrayList<Goods> goodsList = new ArrayList<Goods>();
                goodsList.addAll(DbUtil.getGoodsDbHelper().queryAll());
                float allCost = 0;  // 存货总成本
                float allSellCost = 0;  // 销售额
                for (Goods goods : goodsList) {
                    // Goods with zero or negative stock add nothing. For example, stock 4 adds 4
                    // times the rounded cost_price to allCost, while stock -2 is skipped rather
                    // than lowering the totals.
                    if (goods.getStock() > 0) {
                        allCost += goods.getStock() * FormatUtil.doubleRound(goods.getCost_price());
                        allSellCost += goods.getStock() * FormatUtil.doubleRound(goods.getSell_price());
                    }

                }

                MsgStock msg = new MsgStock(MsgStock.MSG_REFRESH_STOCK_OVERALL);
                msg.setAllCost(allCost);
                msg.setAllSellCost(allSellCost);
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
        // Other MsgStock actions, such as the stock-warning refresh, are ignored here.
        if (msg.getAction() == MsgStock.MSG_REFRESH_STOCK_OVERALL) {
            mTvAllCost.setText(getResources().getString(R.string.tv_common_money) + FormatUtil.doubleRoundStr(msg.getAllCost()));
            mTvAllSellPrice.setText(getResources().getString(R.string.tv_common_money) + FormatUtil.doubleRoundStr(msg.getAllSellCost()));
        }
    }


}
