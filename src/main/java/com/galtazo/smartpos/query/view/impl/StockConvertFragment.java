/*
 * Lists stock conversion rules, each pairing a bale goods item with a packet goods item and a
 * conversion amount, and lets the user add, edit or delete them in a dialog. Database reads run on
 * plain threads, and their results go out as MsgStock messages through sendMsg. receiveMsg handles
 * MsgStock on the main thread, refilling the rule list or showing a goods pick list. The dialog's
 * text watchers, scans and popup picks all write the shared baleGoods and packetGoods fields,
 * which saveRule reads and the dialog's dismiss handler clears.
 */
package com.galtazo.smartpos.query.view.impl;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.KeyboardUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.NormalFragment;
import com.galtazo.smartpos.common.adapter.PopupWindowSimpleTextAdapter;
import com.galtazo.smartpos.common.custom.CustomNullView;
import com.galtazo.smartpos.common.custom.PopupWindowManage;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;
import com.galtazo.smartpos.common.custom.ScanEditText;
import com.galtazo.smartpos.common.evenbus.MsgStock;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.StockConvertRule;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.query.adapter.StockConvertRuleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public final class StockConvertFragment extends NormalFragment {
    @BindView(R.id.rvStockChange)
    RecyclerView mRvStockChange;

    /**
     * The adapter is built on this same instance, and receiveMsg clears and refills it in place,
     * so notifyDataSetChanged is enough to show new rows.
     */
    ArrayList<StockConvertRule> rules = new ArrayList<>();
    StockConvertRuleAdapter adapter;
    Unbinder unbinder;
    PopupWindowManage popupWindowManage;
    /**
     * Row index of the rule being edited, or -1 for none. showRuleDialog(false), saveRule and
     * deleteRule index rules with it, and the dialog's dismiss handler resets it.
     */
    private int selectedPosition = -1;
    /**
     * Goods chosen for the bale side, and below for the packet side. Each stays null until a scan,
     * a popup pick or a matching search sets it, and is cleared when the dialog is dismissed.
     */
    private Goods baleGoods;
    private Goods packetGoods;
    /**
     * Amount parsed on the last save attempt; it is 0 when the text did not parse.
     */
    private int convertAmount;
    /**
     * Goods last set by a scan or a pick for each side. searchGoods restores them when the field's
     * first token still equals their bar code, and the dismiss handler does not clear them.
     */
    private Goods lastBaleGoods;
    private Goods lastPacketGoods;

    public StockConvertFragment() {
        // Required empty public constructor
    }

    public static StockConvertFragment newInstance() {
        StockConvertFragment fragment = new StockConvertFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_stock_convert, container, false);
        // Views must be bound before initRuleList, which uses mRvStockChange.
        unbinder = ButterKnife.bind(this, view);
        // receiveMsg is subscribed before the first load thread starts.
        EventBus.getDefault().register(this);
        initRuleList();
        loadStockConvertRules();
        return view;
    }

    private void initRuleList() {
        adapter = new StockConvertRuleAdapter(rules);
        mRvStockChange.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty view is shown while rules has no rows.
        adapter.setEmptyView(new CustomNullView(getContext(), R.drawable.ic_stock_convert_empty, "暂无大小包装转换规则，请添加"));
        mRvStockChange.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // A child click on a row stores its position first, because showRuleDialog(false) reads
        // the rule at selectedPosition.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectedPosition = position;
                showRuleDialog(false);
            }
        });
    }

    /**
     * Each rule is queried on a worker thread into a fresh local list rather than the field. That
     * keeps every change to the adapter's list inside receiveMsg on the main thread. This runs on
     * creation, after a save or delete, and on a sync update.
     */
    private void loadStockConvertRules() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                ArrayList<StockConvertRule> rules = new ArrayList<>();
                rules.addAll(DbUtil.getStockConvertRuleDBHelper().queryAll());
                MsgStock refreshMsg = new MsgStock(MsgStock.MSG_REFRESH_STOCK_CONVERT);
                refreshMsg.setStockConvertRules(rules);
                sendMsg(refreshMsg);
            }
        }.start();
    }

    /**
     * 显示规则的dialog
     */
    private void showRuleDialog(boolean newRule) {
        // With newRule true, the dialog opens empty and without the negative button. With false,
        // it loads the rule at selectedPosition, looks up both goods by id, fills the three fields
        // and turns the negative button into delete. If either goods row is missing, a toast is
        // shown and no dialog opens.
        String title = "新增库存转换规则";
        View contentView = View.inflate(getContext(), R.layout.dialog_stock_change_rule, null);
        SampleDialogFragment dialogFragment = SampleDialogFragment.newInstance();
        ScanEditText edBaleGoods = ((ScanEditText) contentView.findViewById(R.id.edBaleGoods));
        ScanEditText edConvertAmount = ((ScanEditText) contentView.findViewById(R.id.edConvertAmount));
        ScanEditText edPacketGoods = ((ScanEditText) contentView.findViewById(R.id.edPacketGoods));
        if (!newRule) {
            dialogFragment.setTxtCancle("删除");
            StockConvertRule rule = rules.get(selectedPosition);
            baleGoods = DbUtil.getGoodsDbHelper().queryById(rule.getBale_goods_id());
            packetGoods = DbUtil.getGoodsDbHelper().queryById(rule.getPacket_goods_id());
            if (baleGoods == null || packetGoods == null) {
                showToastMessage("商品不存在");
                return;
            }
            edBaleGoods.setText(baleGoods.getBar_code() + " " + baleGoods.getName());
            edConvertAmount.setText(rule.getConvert_amount() + "");
            edPacketGoods.setText(packetGoods.getBar_code() + " " + packetGoods.getName());
            // Puts the cursor at the end of the prefilled bale text.
            edBaleGoods.setSelection(edBaleGoods.getText().toString().length());
            title = "修改库存转换规则";
        } else {
            dialogFragment.setNegativeGone();
        }
        dialogFragment.setTitle(title);
        dialogFragment.setTxtSure("确认");
        dialogFragment.setContentView(contentView);
        // The dialog closes only when saveRule returns true, so a failed check keeps the user's
        // input in place.
        dialogFragment.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {
                if (saveRule(edBaleGoods, edConvertAmount, edPacketGoods, newRule))
                    dialogFragment.dismiss();
            }
        });
        // This listener leaves the edit dialog open. It is closed from the delete confirmation,
        // and only after deleteRule has run.
        dialogFragment.setmOnClickNegativeButtonWithoutDismissButton(new SampleDialogFragment.onClickNegativeButton() {
            @Override
            public void onClick() {
                showDeleteConfirm(dialogFragment);
            }
        });
        // Clearing here stops the next dialog from inheriting this one's goods or row.
        // lastBaleGoods and lastPacketGoods are kept.
        dialogFragment.setOnDialogDismiss(new SampleDialogFragment.onDialogDismiss() {
            @Override
            public void onDismiss() {
                selectedPosition = -1;
                convertAmount = 0;
                baleGoods = null;
                packetGoods = null;
                DebugUtils.printLogE("set empty");
            }
        });
        showDialog(dialogFragment);
        // The inputs are wired after the fields are filled, so watchTextChanges takes the
        // prefilled text as its baseline and does not search on it.
        setupScanInputs(edBaleGoods, edPacketGoods, edConvertAmount);
    }

    /**
     * 保存规则
     */
    private boolean saveRule(ScanEditText edBaleGoods, ScanEditText edConvertAmount, ScanEditText edPacketGoods, boolean newRule) {
        // Checks run in field order and stop at the first failure, showing a toast and returning
        // false. The order is: bale text, bale goods found, amount above zero, packet text, packet
        // goods found, and bale and packet being different goods. The text checks only test for
        // non-empty input; the goods fields are what gets saved.
        if (edBaleGoods.getText() == null || StringUtils.isEmpty(edBaleGoods.getText().toString())) {
            //未输入大包装商品条码
            showToastMessage("请输入大包商品条码/商品名称");
            return false;
        }
        if (baleGoods == null) {
            //大包商品未存在
            showToastMessage("大包商品不存在");
            return false;
        }
        // "12" gives 12. Empty or non-numeric text such as "abc" makes valueOf throw, which leaves
        // 0, and the next check rejects that.
        try {
            convertAmount = Integer.valueOf(edConvertAmount.getText().toString());
        } catch (Exception e) {
            convertAmount = 0;
        }
        if (convertAmount <= 0) {
            //未输入转换数量
            showToastMessage("请输入转换数量");
            return false;
        }
        if (edPacketGoods.getText() == null || StringUtils.isEmpty(edPacketGoods.getText().toString())) {
            //未输入小包装商品条码
            showToastMessage("请输入小包商品条码/商品名称");
            return false;
        }
        if (packetGoods == null) {
            //小包商品未存在
            showToastMessage("小包商品不存在");
            return false;
        }
        if (baleGoods.getId().equals(packetGoods.getId())) {
            //大包商品与小包商品不能一样
            showToastMessage("大包商品与小包商品不能一样");
            return false;
        }

        //判断是否存在
        StockConvertRule rule = new StockConvertRule();
        // Asks queryRuleExist whether this bale and packet pair is already taken, passing the
        // edited rule's id when editing.
        if (DbUtil.getStockConvertRuleDBHelper().queryRuleExist(baleGoods.getId(), packetGoods.getId(), newRule ? "" : rules.get(selectedPosition).getId())) {
            //规则已存在
            showToastMessage("规则已存在");
            return false;
        }
        if (!newRule) {
            // Editing reloads the stored row, so the write goes to that rule and keeps its other
            // fields.
            rule = DbUtil.getStockConvertRuleDBHelper().queryById(rules.get(selectedPosition).getId());
        }
        // An edit that leaves all three values unchanged returns true at once, so the dialog
        // closes with no write, message or service call.
        if (!newRule && rule.getBale_goods_id().equals(baleGoods.getId())
                && rule.getPacket_goods_id().equals(packetGoods.getId())
                && rule.getConvert_amount() == convertAmount) {
            return true;
        }
        rule.setBale_goods_id(baleGoods.getId());
        rule.setPacket_goods_id(packetGoods.getId());
        rule.setConvert_amount(convertAmount);
        DbUtil.getStockConvertRuleDBHelper().insertOrReplace(rule);
        // New rules and edits start the service with different action names.
        if (newRule) {
            showSuccessMessage("新增成功");
            startService("uploadStockConvertRule");
        } else {
            showSuccessMessage("修改成功");
            startService("editStockConvertRule");
        }
        // Reloads the list so the saved rule appears; the dialog is closed by the caller on true.
        loadStockConvertRules();
        return true;
    }

    /**
     * Confirming deletes the rule, then closes the confirmation and then the edit dialog. Closing
     * the edit dialog runs its dismiss handler, which resets selectedPosition, so deleteRule must
     * run before it.
     */
    private void showDeleteConfirm(SampleDialogFragment dialog) {
        SampleDialogFragment confirmDialog = SampleDialogFragment.newInstance();
        confirmDialog.setTitle("提示");
        confirmDialog.setContent("是否删除该规则？");
        confirmDialog.setContentStrLeftShow(true);
        confirmDialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {
                deleteRule();
                confirmDialog.dismiss();
                dialog.dismiss();
            }
        });
        showDialog(confirmDialog);
    }

    private void deleteRule() {
        // The stored row is kept with its del flag set to "1" and written back, not removed. The
        // edit action is then started and the list reloaded.
        StockConvertRule rule = DbUtil.getStockConvertRuleDBHelper().queryById(rules.get(selectedPosition).getId());
        rule.setDel_flag("1");
        DbUtil.getStockConvertRuleDBHelper().insertOrReplace(rule);
        showSuccessMessage("删除成功");
        startService("editStockConvertRule");
        loadStockConvertRules();
    }

    private void setupScanInputs(final ScanEditText edBaleGoods, final ScanEditText edPacketGoods, final ScanEditText edConvertAmount) {
        // Only the bale and packet fields get live search and Enter lookup; the amount field only
        // has its Enter clearing turned off.
        watchTextChanges(edBaleGoods, true);
        watchTextChanges(edPacketGoods, false);
        edBaleGoods.setIsEnterCleanText(false);
        // Enter in a goods field, from the keyboard or a scanner, runs an exact lookup on the
        // entered text.
        edBaleGoods.setOnKeyEnterClickListener(new ScanEditText.OnKeyEnterClickListener() {
            @Override
            public void onClick(String text) {
                handleScanResult(edBaleGoods, text, true);
            }
        });
        edPacketGoods.setIsEnterCleanText(false);
        edPacketGoods.setOnKeyEnterClickListener(new ScanEditText.OnKeyEnterClickListener() {
            @Override
            public void onClick(String text) {
                handleScanResult(edPacketGoods, text, false);
            }
        });
        edConvertAmount.setIsEnterCleanText(false);
    }

    /**
     * Once typing has paused for Constant.QUERY_TEXT_DELAY_MILLIS, this runs searchGoods on the
     * main thread. The filter drops text equal to what the field held when the watch began. That
     * skips the current value RxTextView emits on subscribe, and the prefilled text of an edit
     * dialog.
     */
    private void watchTextChanges(final EditText editText, final boolean isBaleGoods) {
        final String initString = editText.getText().toString();
        RxTextView.textChanges(editText).debounce(Constant.QUERY_TEXT_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        if (initString.equals(charSequence.toString())) {
                            return false;
                        }
                        return true;
                    }
                })
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        searchGoods(editText, isBaleGoods);
                    }
                });
    }

    /**
     * On a worker thread, the first space-separated token of the text is compared with the bar
     * code of this side's last scanned or picked goods. On a match, that goods is restored without
     * a query; for example, after a pick writes "6901234 Cola", the token 6901234 matches.
     * Otherwise the side's goods is cleared, and a fuzzy query on the whole text is sent as a
     * MSG_QUERY_STOCK_CONVERT message.
     */
    private void searchGoods(final EditText editText, final boolean isBaleGoods) {
        // The text is read here on the main thread; the worker reads no view.
        final String text = editText.getText().toString();
        new Thread() {
            @Override
            public void run() {
                super.run();
                String barCode = text.split(" ")[0];
                // && binds tighter than ||, so this reads as (bale side matches last bale) or
                // (packet side matches last packet).
                if (isBaleGoods && lastBaleGoods != null && barCode.equals(lastBaleGoods.getBar_code())
                        || !isBaleGoods && lastPacketGoods != null && barCode.equals(lastPacketGoods.getBar_code())) {
                    if (isBaleGoods) {
                        baleGoods = lastBaleGoods;
                    } else {
                        packetGoods = lastPacketGoods;
                    }
                } else {
                    if (isBaleGoods) {
                        baleGoods = null;
                    } else {
                        packetGoods = null;
                    }
                    List<Goods> goodsList = new ArrayList<Goods>();
                    // Empty text skips the query and sends an empty list, which makes
                    // showGoodsPopup close any open popup.
                    if (!StringUtils.isEmpty(text)) {
                        goodsList.addAll(DbUtil.getGoodsDbHelper().queryGoodsBlur(text));
                    }
                    MsgStock msgStock = new MsgStock(MsgStock.MSG_QUERY_STOCK_CONVERT);
                    msgStock.setEditText(editText);
                    msgStock.setGoodsList(goodsList);
                    msgStock.setBaleGoods(isBaleGoods);
                    sendMsg(msgStock);
                }

            }
        }.start();
    }

    /**
     * Closes any open pick list and the keyboard, then looks up the exact entered text. The result
     * replaces both the current and the last goods for this side, even when null, so a failed scan
     * clears the earlier choice. On success the field is rewritten as bar code, a space and name.
     * The text watcher then searches, finds the bar code equal to the last goods, and keeps it.
     */
    private boolean handleScanResult(EditText editText, String params, boolean isBaleGoods) {
        if (popupWindowManage != null && popupWindowManage.isShowing()) {
            popupWindowManage.dismiss();
        }
        KeyboardUtils.hideSoftInput(getActivity(), editText);
        Goods goods;
        goods = DbUtil.getGoodsDbHelper().queryGoods(params);
        if (isBaleGoods) {
            baleGoods = goods;
            lastBaleGoods = baleGoods;
        } else {
            packetGoods = goods;
            lastPacketGoods = packetGoods;
        }
        if (goods == null) {
            showToastMessage("商品不存在");
            return false;
        } else {
            editText.setText(goods.getBar_code() + " " + goods.getName());
            editText.setSelection(editText.getText().toString().length());
            return true;
        }
    }

    /**
     * Creates the popup manager on first use, and an empty list closes any open popup. Each row
     * shows bar code and name separated by two spaces. A pick sets this side's current and last
     * goods and writes the bar code and name with one space, so the watcher's next search matches
     * the bar code and keeps the pick.
     */
    private void showGoodsPopup(final EditText editText, final List<Goods> goodsList, final boolean isBaleGoods) {
        if (popupWindowManage == null) {
            popupWindowManage = PopupWindowManage.getInstance(getContext());
        }
        if (goodsList.size() <= 0) {
            popupWindowManage.dismiss();
            return;
        }
        List<String> goodsStrList = new ArrayList<>();
        for (Goods goods : goodsList) {
            goodsStrList.add(goods.getBar_code() + "  " + goods.getName());
        }
        popupWindowManage.showListWindow(editText, goodsStrList, new PopupWindowSimpleTextAdapter.ItemClickListener() {
            @Override
            public void onClick(int position) {
                if (isBaleGoods) {
                    baleGoods = goodsList.get(position);
                    lastBaleGoods = baleGoods;
                } else {
                    packetGoods = goodsList.get(position);
                    lastPacketGoods = packetGoods;
                }
                editText.setText(goodsList.get(position).getBar_code() + " " + goodsList.get(position).getName());
                editText.setSelection(editText.getText().toString().length());
                popupWindowManage.dismiss();
                KeyboardUtils.hideSoftInput(getActivity(), editText);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register call in onCreateView, so a recreated view can
        // register again without a duplicate registration.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btnStockChangeAddRule})
    public void onClickView(View view) {
        // The add-rule button is the only click routed here, and it opens the dialog in add mode.
        switch (view.getId()) {
            case R.id.btnStockChangeAddRule:
                showRuleDialog(true);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(MsgSync msg) {
        // A sync update of the conversion rules reloads the list from the database.
        switch (msg.getAction()) {
            case MsgSync.MSG_UPDATE_STOCK_CONVERT_RULE:
                loadStockConvertRules();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(MsgStock msg) {
        // Refresh replaces the rows in place. adapter can still be null if a message is handled
        // before initRuleList has run.
        if (msg.getAction() == MsgStock.MSG_REFRESH_STOCK_CONVERT) {
            rules.clear();
            rules.addAll(msg.getStockConvertRules());
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (msg.getAction() == MsgStock.MSG_QUERY_STOCK_CONVERT) {
            // The popup is anchored to the field that started the search, and the pick is applied
            // to that field's side.
            showGoodsPopup(msg.getEditText(), msg.getGoodsList(), msg.isBaleGoods());
        }
    }

}
