/*
 * Shows the promotion list with five filter buttons (all, going, not started, paused, ended) and
 * reloads it from the promotion database helper whenever the filter changes. onCreateView inflates
 * the data-bound layout, binds the buttons, registers for events, builds the adapter and does a
 * first load. A button click or a sticky MsgSync update goes through onClickView, which marks one
 * button selected, restyles the buttons and reloads. One promotions list is shared by the adapter
 * and, through the injection module, the presenter, so it is only refilled in place, and a tapped
 * row's position is passed to the presenter as an index into it.
 */
package com.galtazo.smartpos.query.view.impl;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvetix.base.BasePresenter;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseFragment;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.common.custom.CustomNullView;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.databinding.FragmentPromotionManagementBinding;
import com.galtazo.smartpos.db.entity.Promotion;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.query.adapter.PromotionListAdapter;
import com.galtazo.smartpos.query.injection.DaggerPromotionManagementViewComponent;
import com.galtazo.smartpos.query.injection.PromotionManagementViewModule;
import com.galtazo.smartpos.query.model.PromotionViewModel;
import com.galtazo.smartpos.query.presenter.PromotionManagementPresenter;
import com.galtazo.smartpos.query.view.PromotionManagementView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PromotionManagementFragment
        extends BaseFragment
        implements PromotionManagementView {
    /**
     * Filled by the Dagger component in setupComponent; onCreateView hands it to the binding, so
     * injection must have run before the view is created.
     */
    @Inject
    PromotionManagementPresenter presenter;

    FragmentPromotionManagementBinding binding;
    /**
     * Returned by ButterKnife.bind and used in onDestroyView to clear the bound fields and
     * listeners.
     */
    Unbinder unbinder;
    @BindView(R.id.btnSaleAll)
    Button mBtnSaleAll;
    @BindView(R.id.btnSaleGoing)
    Button mBtnSaleGoing;
    @BindView(R.id.btnSaleUnStart)
    Button mBtnSaleUnStart;
    @BindView(R.id.btnSalePause)
    Button mBtnSalePause;
    @BindView(R.id.btnSaleEnd)
    Button mBtnSaleEnd;
    @BindView(R.id.rvActivityList)
    RecyclerView mRvActivityList;
    PromotionListAdapter adapter; //适配器
    /**
     * The five filter buttons in the order loadPromotions scans them; filled by initViews.
     */
    ArrayList<View> saleButtons = new ArrayList<>();

    /**
     * 应该有 5 种 salelist 状态
     * 1 进行中
     * 2 未开始
     * 3 暂停
     * 4 已结束
     * 5 全部
     */
    ArrayList<Promotion> promotions = new ArrayList<>();
    /**
     * The same instance is given to the layout binding and to the injection module.
     */
    PromotionViewModel viewModel = new PromotionViewModel();

    public static PromotionManagementFragment newInstance() {
        PromotionManagementFragment fragment = new PromotionManagementFragment();
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater
            , ViewGroup container
            , Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment returns the root view itself.
        binding = DataBindingUtil.inflate(
                inflater
                , R.layout.fragment_promotion_management
                , container
                , false
        );
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);
        // Bind before initViews, which dereferences the button and list fields.
        unbinder = ButterKnife.bind(this, binding.getRoot());
        // Registering on this main thread delivers any pending sticky MsgSync to receiveMsg at
        // once; the initViews and loadPromotions calls below still set the All filter and reload
        // afterwards.
        EventBus.getDefault().register(this);
        initViews();
        loadPromotions();
        return binding.getRoot();
    }

    /**
     * Refills promotions from the query matching each selected button; selectButton leaves one
     * button selected, so normally one query runs, e.g. with Pause selected the list holds just
     * the queryPause results. Should several be selected, their results are appended in
     * saleButtons order.
     */
    private void loadPromotions(){
        // Cleared and refilled rather than replaced, since the adapter and presenter keep this
        // same list object.
        promotions.clear();
        for(final View view: saleButtons){
            if(view.isSelected()){
                switch (view.getId()) {
                    case R.id.btnSaleAll:
                        promotions.addAll(DbUtil.getPromotionDBHelper().queryAll());
                        break;
                    case R.id.btnSaleGoing:
                        promotions.addAll(DbUtil.getPromotionDBHelper().queryGoing());
                        break;
                    case R.id.btnSaleUnStart:
                        promotions.addAll(DbUtil.getPromotionDBHelper().queryUnStart());
                        break;
                    case R.id.btnSalePause:
                        promotions.addAll(DbUtil.getPromotionDBHelper().queryPause());
                        break;
                    case R.id.btnSaleEnd:
                        promotions.addAll(DbUtil.getPromotionDBHelper().queryStop());
                        break;
                }
            }
        }
        // adapter is still null if this runs before initViews, for example from a sticky event
        // delivered during registration.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        // 这里默认选中的是 btnSaleAll
        saleButtons.clear();
        saleButtons.add(mBtnSaleAll);
        saleButtons.add(mBtnSaleGoing);
        saleButtons.add(mBtnSaleUnStart);
        saleButtons.add(mBtnSalePause);
        saleButtons.add(mBtnSaleEnd);

        mBtnSaleAll.setSelected(true);
        // 初始化活动列表
        adapter = new PromotionListAdapter(promotions);
        mRvActivityList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvActivityList.setAdapter(adapter);
        // Shown in place of rows whenever promotions is empty.
        adapter.setEmptyView(new CustomNullView(getContext(), R.drawable.ic_setting_buy, "暂时没有活动"));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter
                .OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter
                    , View view
                    , int position
            ) {
                // Only taps on a row's linSaleList child act: the row is highlighted, the list
                // redrawn and the presenter told the position, which indexes into the shared
                // promotions list.
                switch (view.getId()) {
                    case R.id.linSaleList:
                        // Qualified because the callback parameter named adapter hides the field.
                        PromotionManagementFragment.this.adapter.setSelection(position);
                        PromotionManagementFragment.this.adapter.notifyDataSetChanged();
                        presenter.setSalesDetail(position);
                        break;
                }
            }
        });

    }

    /**
     * Redraws from the current contents of promotions without querying the database.
     */
    @Override
    public void notifyActivityList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Compares by id, leaving exactly the clicked button selected and clearing the other four.
     */
    private void selectButton(View view){
        // 切换选中状态
        for(View view1:saleButtons){
            if(view1.getId() == view.getId()){
                view1.setSelected(true);
            }else{
                view1.setSelected(false);
            }
        }
    }

    /**
     * Same steps as tapping a row, reached through the view interface instead of the adapter
     * callback.
     */
    @Override
    public void setSelectItem(int position) {
        adapter.setSelection(position);
        adapter.notifyDataSetChanged();
        presenter.setSalesDetail(position);
    }

    /**
     * The module receives this fragment, viewModel and promotions, so objects built by the
     * component work on the same instances the fragment displays; inject then sets presenter.
     */
    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerPromotionManagementViewComponent.builder()
                .appComponent(parentComponent)
                .promotionManagementViewModule(
                        new PromotionManagementViewModule(
                                this
                                , viewModel
                                , promotions
                        )
                )
                .build()
                .inject(this);
    }

    /**
     * Exposes the injected presenter to BaseFragment.
     */
    @Override
    protected BasePresenter getBasePresenter() {
        return presenter;
    }

    /**
     * Unregister here so receiveMsg cannot run against the button fields that unbind has just
     * nulled.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Shared by all five buttons: update selection, set all five backgrounds for the chosen
     * button, then reload; for Going, Not started and Pause the chosen one gets the red selected
     * drawable. E.g. tapping Pause turns it red and reloads with queryPause.
     */
    @OnClick({R.id.btnSaleAll, R.id.btnSaleGoing, R.id.btnSaleUnStart, R.id.btnSalePause, R.id.btnSaleEnd})
    public void onClickView(View v){
        selectButton(v);
        switch (v.getId()) {
            case R.id.btnSaleAll:
                mBtnSaleAll.setBackgroundResource(R.drawable.bg_transferwork_gray_selector_left);
                mBtnSaleGoing.setBackgroundResource(R.drawable.bg_common_grey_selected_right_without_left);
                mBtnSaleUnStart.setBackgroundResource(R.drawable.bg_common_grey_selected_right_without_left);
                mBtnSalePause.setBackgroundResource(R.drawable.bg_common_grey_selected_right_without_left);
                mBtnSaleEnd.setBackgroundResource(R.drawable.bg_transferwork_gray_selector_right);
                break;
            case R.id.btnSaleGoing:
                mBtnSaleAll.setBackgroundResource(R.drawable.bg_transferwork_gray_selector_left);
                mBtnSaleGoing.setBackgroundResource(R.drawable.bg_common_red_normal_selected);
                mBtnSaleUnStart.setBackgroundResource(R.drawable.bg_common_grey_selected_right_without_left);
                mBtnSalePause.setBackgroundResource(R.drawable.bg_common_grey_selected_right_without_left);
                mBtnSaleEnd.setBackgroundResource(R.drawable.bg_transferwork_gray_selector_right);
                break;
            case R.id.btnSaleUnStart:
                mBtnSaleAll.setBackgroundResource(R.drawable.bg_order_history_gray_selector_left);
                mBtnSaleGoing.setBackgroundResource(R.drawable.bg_order_history_gray_selector);
                mBtnSaleUnStart.setBackgroundResource(R.drawable.bg_common_red_normal_selected);
                mBtnSalePause.setBackgroundResource(R.drawable.bg_common_grey_selected_right_without_left);
                mBtnSaleEnd.setBackgroundResource(R.drawable.bg_transferwork_gray_selector_right);
                break;
            case R.id.btnSalePause:
                mBtnSaleAll.setBackgroundResource(R.drawable.bg_order_history_gray_selector_left);
                mBtnSaleGoing.setBackgroundResource(R.drawable.bg_common_grey_selected_right_without_left);
                mBtnSaleUnStart.setBackgroundResource(R.drawable.bg_common_grey_selected_without_left_and_right);
                mBtnSalePause.setBackgroundResource(R.drawable.bg_common_red_normal_selected);
                mBtnSaleEnd.setBackgroundResource(R.drawable.bg_transferwork_gray_selector_right);
                break;
            case R.id.btnSaleEnd:
                mBtnSaleAll.setBackgroundResource(R.drawable.bg_order_history_gray_selector_left);
                mBtnSaleGoing.setBackgroundResource(R.drawable.bg_common_grey_selected_right_without_left);
                mBtnSaleUnStart.setBackgroundResource(R.drawable.bg_common_grey_selected_right_without_left);
                mBtnSalePause.setBackgroundResource(R.drawable.bg_common_grey_selected_without_left_and_right);
                mBtnSaleEnd.setBackgroundResource(R.drawable.bg_order_history_gray_selector_right);
                break;
        }
        // Must follow selectButton, since loadPromotions picks its query from the buttons'
        // selected state.
        loadPromotions();
    }

    /**
     * Sticky with main-thread delivery, so an update posted while this fragment was not registered
     * still arrives on the next registration, and the handler may touch views.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void receiveMsg(MsgSync msg){
        // Other actions are ignored and their sticky events stay in place.
        if(msg.getAction() == MsgSync.MSG_UPDATE_PROMOTION){
            // Any update resets the filter to all promotions, updating selection state and
            // button backgrounds as a click on that button would.
            onClickView(mBtnSaleAll);
            // 对象使用完之后需要 remove
            EventBus.getDefault().removeStickyEvent(msg);
        }
    }
}
