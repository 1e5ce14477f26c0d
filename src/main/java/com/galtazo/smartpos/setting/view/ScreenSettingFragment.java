/*
 * Screen settings page that shows one child settings page at a time in the fLayoutContentRight
 * container. onCreateView binds the tabs and calls loadItemFragments, which pairs tab views with
 * child pages in itemFragments and then loads or reshows the pages. A tab click arrives through
 * the generated binder at onClickView and then switchItem. switchItem finds the tab in
 * itemFragments, shows its page and updates which tab is selected.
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

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.ItemFragment;
import com.galtazo.smartpos.application.NormalFragment;
import com.galtazo.smartpos.setting.view.impl.CashierCodeFragment;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 屏幕设置界面关联
 */
public class ScreenSettingFragment extends NormalFragment {
    @BindView(R.id.tvScreenCashierCode)
    TextView mTvScreenCashierCode;
    @BindView(R.id.tvScreenRecognition)
    TextView tvScreenRecognition;
    @BindView(R.id.tvScreenPictrue)
    TextView mTvScreenPictrue;
    @BindView(R.id.tvScreenBanner)
    TextView mTvScreenBanner;

    /**
     * Tab-to-page pairs in tab order. Index 0 is the page loaded as visible, and switchItem
     * searches the list by view id.
     */
    private ArrayList<ItemFragment> itemFragments = new ArrayList<>();
    /**
     * 创建ScreenSettingFragment
     *
     * @return ScreenSettingFragment实例
     */
    public static ScreenSettingFragment newInstance() {

        return new ScreenSettingFragment();
    }

    /**
     * 创建Fragment视图并加载子界面
     *
     * @param inflater           布局加载器
     * @param container          容器
     * @param savedInstanceState 保存状态对象
     * @return 视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_screen, container, false);
        ButterKnife.bind(this, view);

        loadItemFragments();

        return view;
    }

    /**
     * 加载右侧的子设置界面,默认选中收银码
     */
    private void loadItemFragments() {
        // A view made again (back stack, restore) pairs the new tabs with the children already
        // added and shows the first one again.
        CashierCodeFragment cashierCode = findChildFragment(CashierCodeFragment.class);
        itemFragments.clear();
        itemFragments.add(new ItemFragment(mTvScreenCashierCode,
                cashierCode != null ? cashierCode : CashierCodeFragment.newInstance()));
        itemFragments.add(new ItemFragment(tvScreenRecognition,
                cashierCode != null ? findChildFragment(ScreenSettingSwitchFragment.class) : ScreenSettingSwitchFragment.newInstance()));
        SupportFragment[] fragments = new SupportFragment[itemFragments.size()];
        for (int i = 0; i < itemFragments.size(); i++) {
            fragments[i] = itemFragments.get(i).getFragment();
        }
        if (cashierCode != null) {
            showHideFragment(cashierCode);
        } else {
            // On first creation both pages are added to fLayoutContentRight, with position 0, the
            // cashier page, as the one shown.
            loadMultipleRootFragment(R.id.fLayoutContentRight, 0, fragments);
        }
        // switchItem relies on isSelected to ignore clicks on the tab already shown, so the first
        // tab must start selected.
        mTvScreenCashierCode.setSelected(true);
    }

    public void switchItem(View itemView) {
        // If the clicked tab has an entry, its page is shown and the tab selected, and every other
        // listed tab is deselected. A clicked view with no entry, such as the picture or banner
        // tab, deselects both listed tabs and shows no new page.
        if (!itemView.isSelected()) {
            for (ItemFragment itemFragment : itemFragments) {
                if (itemView.getId() == itemFragment.getView().getId()) {
                    showHideFragment(itemFragment.getFragment());
                    itemFragment.getView().setSelected(true);
                } else {
                    itemFragment.getView().setSelected(false);
                }
            }

        }
    }

    @OnClick({R.id.tvScreenCashierCode, R.id.tvScreenRecognition, R.id.tvScreenPictrue, R.id.tvScreenBanner})
    public void onClickView(View view) {
        switchItem(view);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back always pops this fragment and reports the event as handled.
        pop();
        return true;
    }
}
