/*
 * Hosts three child tabs (overall, warning and conversion) in the right-hand content frame and
 * switches between them from three TextViews. itemFragments pairs each TextView with its child
 * fragment. loadItemFragments builds these pairs after the views are bound, and switchItem shows
 * the fragment whose view was clicked and moves the selected state to that view.
 */
package com.galtazo.smartpos.query.view.impl;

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

public final class StockManagementFragment extends NormalFragment {
    @BindView(R.id.tvStockManagementOverAll)
    TextView mTvStockManagementOverAll;
    @BindView(R.id.tvStockManagementChange)
    TextView mTvStockManagementChange;
    @BindView(R.id.tvStockManagementWarining)
    TextView mTvStockManagementWarining;

    /**
     * Its order matches the tabs, and it is cleared and rebuilt on every onCreateView, so it never
     * holds pairs that point at an old view.
     */
    private ArrayList<ItemFragment> itemFragments = new ArrayList<>();

    public StockManagementFragment() {
        // Required empty public constructor
    }

    public static StockManagementFragment newInstance() {
        StockManagementFragment fragment = new StockManagementFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_stock_management, container, false);
        // Binding has to come first, because loadItemFragments reads the three TextView fields.
        ButterKnife.bind(this, view);
        loadItemFragments();
        return view;
    }

    private void loadItemFragments() {
        // The list order sets the index used below. Index 0, the overall tab, is shown first, and
        // its TextView is marked selected to match. A view made again (back stack, restore) pairs
        // the new tabs with the children already added and shows the first one again.
        StockOverallFragment overall = findChildFragment(StockOverallFragment.class);
        itemFragments.clear();
        itemFragments.add(new ItemFragment(mTvStockManagementOverAll,
                overall != null ? overall : StockOverallFragment.newInstance()));
        itemFragments.add(new ItemFragment(mTvStockManagementWarining,
                overall != null ? findChildFragment(StockWarningFragment.class) : StockWarningFragment.newInstance()));
        itemFragments.add(new ItemFragment(mTvStockManagementChange,
                overall != null ? findChildFragment(StockConvertFragment.class) : StockConvertFragment.newInstance()));
        // The array keeps the itemFragments order, so the index passed to loadMultipleRootFragment
        // refers to the same tab as in the list.
        SupportFragment[] supportFragments = new SupportFragment[itemFragments.size()];
        for (int i = 0; i < itemFragments.size(); i++) {
            supportFragments[i] = itemFragments.get(i).getFragment();
        }
        if (overall != null) {
            showHideFragment(overall);
        } else {
            loadMultipleRootFragment(R.id.fLayoutContentRight, 0, supportFragments);
        }
        mTvStockManagementOverAll.setSelected(true);
    }

    @OnClick({R.id.tvStockManagementOverAll, R.id.tvStockManagementWarining, R.id.tvStockManagementChange})
    public void onClickView(View view) {
        switchItem(view);
    }

    public void switchItem(View view) {
        // Clicking the tab that is already selected does nothing. Otherwise the loop shows the
        // fragment paired with the clicked view's id, and only that tab's view ends up selected.
        // For example, clicking the conversion tab while overall is selected shows the conversion
        // child and deselects overall and warning.
        if (!view.isSelected()) {
            for (ItemFragment itemFragment : itemFragments) {
                if (view.getId() == itemFragment.getView().getId()) {
                    showHideFragment(itemFragment.getFragment());
                    itemFragment.getView().setSelected(true);
                } else {
                    itemFragment.getView().setSelected(false);
                }
            }
        }
    }
}
