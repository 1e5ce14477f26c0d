/*
 * Shows the member card list with a search box that filters it. Debounced text changes and sync
 * messages call refreshMemberList, which queries the database on a worker thread and returns the
 * cards through an EventBus MsgMember. receiveMsg on the main thread then refills memberCards, the
 * one list instance the adapter and the injection module both hold. Enter in the search box, or
 * picking a popup entry, narrows the list to one card. EventBus registration and view bindings
 * last from onCreateView to onDestroyView.
 */
package com.galtazo.smartpos.member.view.impl;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvetix.base.BasePresenter;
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
import com.galtazo.smartpos.common.evenbus.MsgMember;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.databinding.FragmentMemberBinding;
import com.galtazo.smartpos.db.entity.MemberCard;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.member.adapter.MemberListAdapter;
import com.galtazo.smartpos.member.injection.DaggerMemberViewComponent;
import com.galtazo.smartpos.member.injection.MemberViewModule;
import com.galtazo.smartpos.member.model.MemberViewModel;
import com.galtazo.smartpos.member.presenter.MemberPresenter;
import com.galtazo.smartpos.member.view.MemberView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 会员 Fragment
 */
public final class MemberFragment extends BaseFragment implements MemberView {

    /**
     * Set by setupComponent through the generated injector; onCreateView hands it to the data
     * binding.
     */
    @Inject
    MemberPresenter presenter;
    FragmentMemberBinding binding;

    /**
     * These three fields are filled by ButterKnife in onCreateView and nulled again in
     * onDestroyView.
     */
    @BindView(R.id.rvMemberList)
    RecyclerView mRvMemberList;
    @BindView(R.id.edMember)
    ScanEditText edMember; //会员查询输入框
    @BindView(R.id.tvMemberCardCount)
    TextView tvMemberCardCount; //记录数
    Unbinder unbinder;

    /**
     * Created when the fragment is constructed, so it already exists when setupComponent passes it
     * to MemberViewModule.
     */
    MemberViewModel viewModel = new MemberViewModel();

    public static MemberFragment newInstance() {
        return new MemberFragment();
    }

    /**
     * Always cleared and refilled in place, never reassigned, so the adapter and the injection
     * module keep seeing the same object.
     */
    ArrayList<MemberCard> memberCards = new ArrayList<>();
    MemberListAdapter memberListAdapter; //列表适配器
    PopupWindowManage popupWindowManage; //弹出窗口

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned to the fragment framework, which
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member, container, false);
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);
        // ButterKnife binds against the same root, so edMember and binding.edMember refer to the
        // same view.
        unbinder = ButterKnife.bind(this, binding.getRoot());

        // Registered here and unregistered in onDestroyView, so messages are only taken while the
        // views exist.
        EventBus.getDefault().register(this);
        // The adapter is built before the first refresh, so a result message has a list to fill.
        initMemberList();
        refreshMemberList();
        // RxBinding's textChanges emits the current text on subscribe; with the box empty it
        // equals the initial lastQueryText "" and is filtered out, so startup runs only the
        // explicit refresh above.
        bindSearchInput();
        return binding.getRoot();
    }

    /**
     * 初始化会员列表、下拉刷新和输入框
     */
    private void initMemberList() {
        memberListAdapter = new MemberListAdapter(memberCards);
        mRvMemberList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvMemberList.setAdapter(memberListAdapter);
        memberListAdapter.setEmptyView(
                new CustomNullView(getContext(), R.drawable.ic_setting_buy, "暂时没有会员"));
        memberListAdapter.setOnItemChildClickListener(
                new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only taps on the row container select a member; other child views fall
                        // through.
                        switch (view.getId()) {
                            case R.id.linMemberList:
                                memberListAdapter.setSelection(position);
                                memberListAdapter.notifyDataSetChanged();
                                presenter.setMemberDetail(position);
                                break;
                        }
                    }
                });
        binding.refreshViewMember.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshMemberList();
            }
        });
        edMember.setIsEnterCleanText(false);
        edMember.setOnKeyEnterClickListener(new ScanEditText.OnKeyEnterClickListener() {

            @Override
            public void onClick(String memberInfo) {
                // Exact lookup first. On a miss the typed text stays in the box with the cursor at
                // its end, so it goes through the debounced fuzzy search unless it equals
                // lastQueryText.
                MemberCard memberCard = DbUtil.getMemberCardDBHelper().queryMember(memberInfo);
                if (memberCard == null) {
                    binding.edMember.setText(memberInfo);
                    binding.edMember.setSelection(memberInfo.length());
                } else {
                    showSelectedCard(memberCard);
                }
            }
        });
    }

    /**
     * volatile so the worker thread sees the newest text the main thread wrote.
     */
    private volatile String queryText;

    /**
     * 更新会员列表
     */
    private void refreshMemberList() {
        // Every run turns this spinner off again, either in receiveMsg or in the dropped-result
        // branch below.
        binding.refreshViewMember.setRefreshing(true);
        // queryText is captured on the main thread and holds the newest search; text is this
        // search's own, so the worker can tell whether a newer one started while it was querying.
        queryText = binding.edMember.getText().toString();
        final String text = queryText;
        new Thread() {
            @Override
            public void run() {
                super.run();
                List<MemberCard> tempList = new ArrayList<>();
                // This thread touches no view; results return to the UI only through the EventBus
                // message, and the spinner of a dropped result stops on the main thread.
                if (!StringUtils.isEmpty(text)) {
                    tempList.addAll(DbUtil.getMemberCardDBHelper()
                            .queryMemberBlur(text));
                    // If a newer search started during the fuzzy query, this result is dropped.
                    if (!text.equals(queryText)) {
                        // post runs the spinner reset on the main thread, since this code is on
                        // the worker thread.
                        binding.refreshViewMember.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.refreshViewMember.setRefreshing(false);
                            }
                        });
                        return;
                    }
                    DebugUtils.printLogE("111111 size:" + tempList.size());
                } else {
                    DebugUtils.printLogE("222222 size:" + tempList.size());
                    tempList.addAll(DbUtil.getMemberCardDBHelper().queryAll());
                }

                // The list built here becomes the message payload; receiveMsg copies it into
                // memberCards.
                MsgMember msgMember = new MsgMember(MsgMember.MSG_REFRESH_DATA);
                msgMember.setMemberCards(tempList);
                sendMsg(msgMember);

            }
        }.start();
    }

    /**
     * Text of the last search started from the box or set by showSelectedCard; an emission equal
     * to it triggers no new search.
     */
    private String lastQueryText = "";

    /**
     * 绑定搜索输入框
     */
    private void bindSearchInput() {
        // Only text that stays unchanged for QUERY_TEXT_DELAY_MILLIS passes: typing 1, 12, 123 in
        // quick succession gives one search for 123.
        RxTextView.textChanges(binding.edMember)
                .debounce(Constant.QUERY_TEXT_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        // Icon visibility is updated before the duplicate check, so it follows the
                        // text even when no search is run.
                        if (charSequence != null && charSequence.toString().length() > 0) {
                            binding.imgClose.setVisibility(View.VISIBLE);
                        } else {
                            binding.imgClose.setVisibility(View.GONE);
                        }
                        // Skips a repeat search: after showSelectedCard sets the box to a serial
                        // and stores it here, the debounced emission of that serial is dropped,
                        // keeping the single-card list.
                        if (lastQueryText.equals(charSequence.toString())) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                })
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        // Stored before the refresh starts, so the next emission of the same text
                        // is filtered.
                        lastQueryText = binding.edMember.getText().toString();
                        refreshMemberList();
                    }
                });

    }

    @Override
    public void notifyMemberList() {
        // Reloads every card on the calling thread, ignoring the search text, and leaves the
        // adapter's selection unchanged.
        memberCards.clear();
        memberCards.addAll(DbUtil.getMemberCardDBHelper().queryAll());
        memberListAdapter.notifyDataSetChanged();
    }

    /**
     * 显示二维码
     *
     * @param bitmap bitmap
     */
    @Override
    public void showImg(Bitmap bitmap) {
        binding.imgCode.setImageBitmap(bitmap);
    }

    /**
     * 根据选中的 item 更改子表
     */
    @Override
    public void setMemberSelected() {
        // Passes the adapter's current selection back to the presenter; which position that is
        // depends on the last setSelection call.
        presenter.setMemberDetail(memberListAdapter.getSelectedPosition());
    }


    /**
     * 显示查询下拉窗口
     */
    @Override
    public void showQueryWindow(List<MemberCard> memberCardList) {
        // The popup manager is fetched once and reused for every later call.
        if (popupWindowManage == null) {
            popupWindowManage = PopupWindowManage.getInstance(getContext());
        }
        // No matches closes any open popup instead of showing an empty one.
        if (memberCardList.size() <= 0) {
            popupWindowManage.dismiss();
            return;
        }
        List<String> strings = new ArrayList<>();
        for (MemberCard memberCard : memberCardList) {
            // Each entry reads serial, three spaces, phone; its index matches memberCardList, so
            // the clicked position maps back to the card.
            strings.add(memberCard.getSerial() + "   " + memberCard.getPhone());
        }
        popupWindowManage.showListWindow(binding.relSearchMember, strings, new PopupWindowSimpleTextAdapter.ItemClickListener() {
            @Override
            public void onClick(int position) {
                showSelectedCard(memberCardList.get(position));
                popupWindowManage.dismiss();
            }
        });
    }

    /**
     * 设置选中的会员
     *
     * @param memberCard memberCard
     */
    private void showSelectedCard(MemberCard memberCard) {
        // Cursor is put after the serial, e.g. at index 6 for a six-character serial.
        binding.edMember.setText(memberCard.getSerial());
        binding.edMember
                .setSelection(memberCard.getSerial().length());
        // Set before the debounced emission of this text arrives, so that emission does not
        // replace the single card with a fuzzy search result.
        lastQueryText = binding.edMember.getText().toString();
        SystemUtil.closeKeyboard(binding.edMember);
        // The list shrinks to just this card; selection is not reset here.
        memberCards.clear();
        memberCards.add(memberCard);
        memberListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent appComponent) {
        // The module receives the fragment as view, the view model and the memberCards list
        // itself, not a copy.
        DaggerMemberViewComponent.builder()
                .appComponent(appComponent)
                .memberViewModule(new MemberViewModule(this, viewModel, memberCards))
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
        // Unbinding twice throws, so this must run once per onCreateView.
        unbinder.unbind();
        // A worker thread started earlier can still finish after this; its message then reaches no
        // receiveMsg here.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 清除输入框搜索内容
     */
    @OnClick(R.id.imgClose)
    public void onClickView() {
        // Clearing the text leads to a debounced search for the empty string, which reloads all
        // cards unless lastQueryText is already empty.
        binding.edMember.setText("");
        // Hidden at once rather than after the debounce delay.
        binding.imgClose.setVisibility(View.GONE);
    }

    /************EventBus***************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSyncMsg(MsgSync msg) {
        // Member card or sale return order updates rerun the search with the text currently in the
        // box.
        if (msg.getAction() == MsgSync.MSG_UPDATE_MEMBER_CARD
                || msg.getAction() == MsgSync.MSG_UPDATE_SALE_RETURN_ORDER) {
            refreshMemberList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(MsgMember msgMember) {
        if (msgMember.getAction() == MsgMember.MSG_REFRESH_DATA) {
            memberCards.clear();
            memberCards.addAll(msgMember.getMemberCards());
            // Selection is reset to -1 because old positions no longer match the new rows.
            memberListAdapter.setSelection(-1);
            memberListAdapter.notifyDataSetChanged();
            // The label shows the count of loaded cards, e.g. 共3位会员 for three.
            tvMemberCardCount.setText("共" + memberCards.size() + "位会员");
            DebugUtils.printLogE("mMemberListAdapter size:" + memberListAdapter.getItemCount());
            binding.refreshViewMember.setRefreshing(false);
        }
    }
}
