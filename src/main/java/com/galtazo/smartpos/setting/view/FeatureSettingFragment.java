/*
 * Shows a feature menu whose entries swap the child fragment shown in the right content area.
 * loadItemFragments pairs each menu view with a child fragment. It loads both children the first
 * time, or reuses the existing ones after the view is rebuilt, and marks the ticket machine entry
 * selected. Clicks on any menu entry go to switchItem, which shows the matching child and updates
 * the selection state of every listed entry. Back presses pop this fragment.
 */
package com.galtazo.smartpos.setting.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.ItemFragment;
import com.galtazo.smartpos.application.NormalFragment;

import java.util.ArrayList;
import java.util.Iterator;

import me.yokeyword.fragmentation.SupportFragment;

public class FeatureSettingFragment extends NormalFragment {
    @BindView(R.id.tvFeatureTicketMachine)
    TextView mTvFeatureTicketMachine;
    @BindView(R.id.tvFeatureCashBox)
    TextView tvFeatureCashBox;
    @BindView(R.id.tvFeatureElectronicBalance)
    TextView mTvFeatureElectronicBalance;
    /**
     * Refilled on every onCreateView; its order decides the array handed to
     * loadMultipleRootFragment, so the ticket machine child comes first.
     */
    private ArrayList<ItemFragment> itemFragments = new ArrayList<>();

    public static FeatureSettingFragment newInstance() {
        return new FeatureSettingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feature_setting, container, false);
        ButterKnife.bind(this, view);
        loadItemFragments();
        return view;
    }

    private void loadItemFragments() {
        // A view made again (back stack, restore) pairs the new items with the children already
        // added and shows the first one again.
        TicketMachineConnectFragment ticketMachine = findChildFragment(TicketMachineConnectFragment.class);
        itemFragments.clear();
        itemFragments.add(new ItemFragment(mTvFeatureTicketMachine,
                ticketMachine != null ? ticketMachine : TicketMachineConnectFragment.newInstance()));
        itemFragments.add(new ItemFragment(tvFeatureCashBox,
                ticketMachine != null ? findChildFragment(CashBoxConnectFragment.class) : CashBoxConnectFragment.newInstance()));
        SupportFragment[] fragments=new SupportFragment[itemFragments.size()];
        for (int i = 0; i < itemFragments.size(); i++) {
            fragments[i]=itemFragments.get(i).getFragment();
        }
        if (ticketMachine != null) {
            showHideFragment(ticketMachine);
        } else {
            // The index 0 picks the first array entry, the ticket machine child, as the one shown
            // among the loaded roots.
            loadMultipleRootFragment(R.id.fLayoutContentRight, 0, fragments);
        }
        mTvFeatureTicketMachine.setSelected(true);
    }

    public void switchItem(View view) {
        // Clicking the entry that is already selected does nothing.
        if (!view.isSelected()) {
            Iterator<ItemFragment> iterator = itemFragments.iterator();
            while (iterator.hasNext()) {
                ItemFragment item = iterator.next();
                // Matching is by view id. The electronic balance entry has no item, so clicking it
                // deselects both listed entries and switches no child.
                if (view.getId() == item.getView().getId()) {
                    showHideFragment(item.getFragment());
                    item.getView().setSelected(true);
                } else {
                    item.getView().setSelected(false);
                }
            }
        }
    }

    @OnClick({R.id.tvFeatureTicketMachine, R.id.tvFeatureCashBox, R.id.tvFeatureElectronicBalance})
    public void onClickView(View view) {
        switchItem(view);
    }

    @Override
    public boolean onBackPressedSupport() {
        DebugUtils.printLogE("onBackPressedSupport");
        // pop removes this fragment, and returning true marks the back press as handled.
        pop();
        return true;
    }
}
