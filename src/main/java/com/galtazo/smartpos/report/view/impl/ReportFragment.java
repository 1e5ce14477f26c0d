/*
 * Hosts the report screen's tab text views and a right-hand content area. onCreateView binds the
 * tabs, then loadItemFragments pairs the sale tab with a SaleReportFragment and loads it as the
 * root child. Clicks on any of the three tabs go to onClickView, which changes the selected state
 * of the tabs recorded in items.
 */
package com.galtazo.smartpos.report.view.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.ItemFragment;
import com.galtazo.smartpos.application.NormalFragment;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

public class ReportFragment extends NormalFragment {
    @BindView(R.id.tvReportSale)
    TextView tvReportSale;

    @BindView(R.id.tvReportStock)
    TextView tvReportStock;

    @BindView(R.id.tvReportPurchase)
    TextView tvReportPurchase;

    /**
     * Tab-to-fragment pairs. The list is rebuilt on each view creation and read by switchItem.
     */
    private ArrayList<ItemFragment> items = new ArrayList<>();

    public static ReportFragment newInstance() {
        ReportFragment fragment = new ReportFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_report, container, false);
        ButterKnife.bind(this, view);

        loadItemFragments();
        return view;
    }

    // 加载右侧内容区的子Fragment，默认选中销售报表
    private void loadItemFragments() {

        // A view made again (back stack, restore) pairs the tab with the child already added.
        SaleReportFragment saleReport = findChildFragment(SaleReportFragment.class);
        // Cleared first because onCreateView can run again on the same fragment instance, and
        // appending would otherwise leave a duplicate sale pair.
        items.clear();
        items.add(new ItemFragment(tvReportSale, saleReport != null ? saleReport : SaleReportFragment.newInstance()));

        // Collects the paired fragments in items order; with one pair, this is a one-element array
        // holding the sale fragment.
        SupportFragment[] fragments = new SupportFragment[items.size()];
        for (int i = 0; i < items.size(); i++) {
            SupportFragment fragment = items.get(i).getFragment();
            fragments[i] = fragment;
        }

        // Children are added only when none was found; an existing child is reused as it is.
        if (saleReport == null) {
            // Index 0 makes the first fragment in the array, the sale report, the one shown.
            loadMultipleRootFragment(R.id.fLayoutContentRight, 0, fragments);
        }

        // Marks the sale tab selected so the tab state matches the child shown by default.
        tvReportSale.setSelected(true);
    }


    // 只把与点击的View对应的项设为选中
    public void switchItem(View view) {
        // A tab that is already selected is left alone. Otherwise each tab held in items is
        // selected only if its id matches the clicked view, so only views in items ever change
        // state here.
        if (!view.isSelected()) {
            for (ItemFragment item : items) {
                if (view.getId() == item.getView().getId()) {
                    item.getView().setSelected(true);
                } else {
                    item.getView().setSelected(false);
                }
            }
        }
    }

    @OnClick({R.id.tvReportSale, R.id.tvReportStock, R.id.tvReportPurchase})
    public void onClickView(final View view) {
        //切换
        switchItem(view);
    }

}
