/*
 * Runs the cashier screen's cart. Scanned, searched or typed goods become SaleGoodsDetail rows in
 * the injected goodsDetails list, and each change goes through calculateTotalPrice, which totals
 * the rows, picks an over-amount promotion, then applies any manual discount, reduction or
 * rounding to the payment in ShoppingCarViewModel. Dialogs built here collect quantities, prices,
 * member and staff logins and pay codes. settle then writes either a sale order or a mirrored
 * return order with its details, stock changes and logs to the local database, prints a ticket and
 * clears the cart. Parked carts are kept as JSON in a "stash" preference file and filtered by shop
 * id, and red-code payments poll the interactor through RedCodePaySubscriber until a final state
 * arrives.
 */
package com.galtazo.smartpos.cashier.presenter.impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.FileUtils;
import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.melvetix.base.BaseIgnoreSubscriber;
import com.melvetix.base.BaseSubscriber;
import com.melvetix.base.BriefBasePresenter;
import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.FormatUtil;
import com.melvetix.utils.SystemUtil;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.model.entity.cashier.RedCodeBody;
import com.galtazo.model.entity.cashier.RedCodeModel;
import com.galtazo.model.entity.common.MenuModel;
import com.galtazo.model.entity.common.MsgModel;
import com.galtazo.model.entity.sync.MemberCardBody;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.cashier.adapter.MenuAdapter;
import com.galtazo.smartpos.cashier.adapter.MsgAdapter;
import com.galtazo.smartpos.cashier.adapter.PromotionAdapter;
import com.galtazo.smartpos.cashier.adapter.StashAdapter;
import com.galtazo.smartpos.cashier.adapter.StashDetailsAdapter;
import com.galtazo.smartpos.cashier.interactor.CashierInteractor;
import com.galtazo.smartpos.cashier.model.ShoppingCarViewModel;
import com.galtazo.smartpos.cashier.model.StashModel;
import com.galtazo.smartpos.cashier.presenter.CashierPresenter;
import com.galtazo.smartpos.cashier.view.CashierView;
import com.galtazo.smartpos.common.custom.CreateMemberDialog;
import com.galtazo.smartpos.common.custom.CustomNullView;
import com.galtazo.smartpos.common.custom.InputPriceWithKeyboardDialog;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;
import com.galtazo.smartpos.common.custom.ScanEditText;
import com.galtazo.smartpos.common.evenbus.MsgCashier;
import com.galtazo.smartpos.common.evenbus.MsgDisplay;
import com.galtazo.smartpos.common.evenbus.MsgEntry;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.common.evenbus.MsgSystem;
import com.galtazo.smartpos.common.utils.ClickUtils;
import com.galtazo.smartpos.common.utils.GsonUtil;
import com.galtazo.smartpos.common.utils.OrderUtils;
import com.galtazo.smartpos.common.utils.PriceOfTextWatcher;
import com.galtazo.smartpos.common.utils.XPrinterUtils;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.MemberCard;
import com.galtazo.smartpos.db.entity.Promotion;
import com.galtazo.smartpos.db.entity.PromotionRemit;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;
import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.db.entity.SaleRetrunOrder;
import com.galtazo.smartpos.db.entity.SaleReturnGoodsDetail;
import com.galtazo.smartpos.db.entity.Staff;
import com.galtazo.smartpos.db.entity.StockChangeLog;
import com.galtazo.smartpos.db.entity.StockConvertRule;
import com.galtazo.smartpos.db.entity.SysConvertRule;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.setting.view.WebViewActivity;
import com.galtazo.smartpos.setting.view.WebViewServiceActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for one CashierView. The injected detail list and view model are changed in place and
 * never replaced, so any other holder of those same instances sees every change made here.
 */
public final class CashierPresenterImpl extends BriefBasePresenter implements CashierPresenter {
    @NonNull
    private final CashierView view;
    private final ShoppingCarViewModel shoppingCarViewModel;
    @NonNull
    private final CashierInteractor interactor;
    /**
     * Cart rows in display order. Positions passed to addGoodsById and showGoodsDetailDailog index
     * into this list, so removing a row shifts the positions of the rows after it.
     */
    private ArrayList<SaleGoodsDetail> goodsDetails;
    /**
     * System messages held in memory. saveMsgList mirrors them to the login preferences under
     * "systemMsg" after each change, and initMsgData reloads them from there.
     */
    List<MsgModel> msgList = new ArrayList<>();
    /**
     * Most recent text given to queryText. Each search thread compares it with its own text before
     * posting results.
     */
    private String queryKeyword;


    /**
     * The interactor gets the view's loading transformer before any request can start. The stash
     * count is then filled on a background thread, so it may still be unset when the constructor
     * returns.
     */
    @Inject
    public CashierPresenterImpl(@NonNull CashierView view,
                                @NonNull CashierInteractor interactor,
                                @NonNull ShoppingCarViewModel shoppingCarViewModel,
                                @NonNull ArrayList<SaleGoodsDetail> goodsDetails) {
        this.view = view;
        this.interactor = interactor;
        this.shoppingCarViewModel=shoppingCarViewModel;
        this.goodsDetails=goodsDetails;
        this.interactor.setProgressDialog(view.getLoadingTransformerWithoutDismiss());
        initStashCount();

    }

    /**
     * Reads and parses the stash preference and filters it to this shop off the main thread. The
     * model's stash count is written from that worker thread.
     */
    private void initStashCount() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                shoppingCarViewModel.setStashCount(getShopStash(getStash()).size());
            }
        }.start();
    }

    /**
     * Rebuilds msgList from the stored JSON. Clearing first keeps a repeat call from duplicating
     * entries, and an empty or missing value leaves the list empty. The unread count is refreshed
     * in both cases.
     */
    @Override
    public void initMsgData() {
        msgList.clear();
        if (!StringUtils.isEmpty(BaseApplication.getBaseApplication().getLoginSPUtils().getString("systemMsg"))) {
            msgList.addAll(GsonUtil.getObjectList(BaseApplication.getBaseApplication().getLoginSPUtils().getString("systemMsg"), MsgModel.class));
        }
        view.setUnReadMsgCount();
    }

    @Override
    public void addSystemMsg(MsgSystem msgSystem) {
        // Copies title, content and action from the event into a new MsgModel, appends it, and
        // saves the whole list so the stored JSON and the unread badge stay in step.
        MsgModel msgModel = new MsgModel();
        msgModel.setTitle(msgSystem.getTitle());
        msgModel.setContent(msgSystem.getContent());
        msgModel.setAction(msgSystem.getMsgAction());
        msgList.add(msgModel);
        saveMsgList(msgList);
    }

    @Override
    public void showRemoveCartDialog() {
        // An empty cart shows no dialog at all. Only a non-empty cart asks for confirmation before
        // removeCart runs.
        if (goodsDetails.size() != 0) {
            SampleDialogFragment dialog = SampleDialogFragment.newInstance();
            dialog.setTitle("提示");
            dialog.setContent("是否清空列表？");
            dialog.setContentStrLeftShow(true);
            dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
                @Override
                public void onClick() {
                    dialog.dismiss();

                    removeCart();
                }
            });
            view.showDialog(dialog);
        }
    }

    @Override
    public void showScanPayCodeDialog() {
        // Red-code payment is gated by the "redCodeEffect" login preference. When it is false,
        // only a toast is shown and no dialog is built.
        if (!BaseApplication.getBaseApplication().getLoginSPUtils().getBoolean("redCodeEffect")) {
            view.showToastMessage("暂未开通红码支付");
        } else {
            View contentView = View.inflate(Utils.getContext(), R.layout.dialog_scan_pay_code, null);
            SampleDialogFragment dialog = SampleDialogFragment.newInstance(0.37);
            ScanEditText edPayCode = (ScanEditText) contentView.findViewById(R.id.edPayCode);
            TextView tvScan = (TextView) contentView.findViewById(R.id.tvScan);
            TextView tvCheck = (TextView) contentView.findViewById(R.id.tvCheck);
            LinearLayout linPayFail = (LinearLayout) contentView.findViewById(R.id.linPayFail);
            tvScan.setText("请扫描付款二维码");
            edPayCode.setIsEnterCleanText(true);
            // TYPE_NULL keeps the soft keyboard from opening for this field, so the code arrives
            // as key input that ends with Enter and reaches the Enter listener below.
            edPayCode.setInputType(InputType.TYPE_NULL);
            // The retry area is shown only when the model already holds an order number from an
            // earlier attempt, because the check button queries by that number.
            if (!StringUtils.isEmpty(shoppingCarViewModel.getOrderNo())) {
                linPayFail.setVisibility(View.VISIBLE);
            } else {
                linPayFail.setVisibility(View.INVISIBLE);
            }

            edPayCode.setOnKeyEnterClickListener(new ScanEditText.OnKeyEnterClickListener() {
                @Override
                public void onClick(String payCode) {

                    // Builds the pay request from the live cart. The sale payment is the model's
                    // current payment, and each row contributes its goods id, name, quantity and
                    // real sell price rounded with FormatUtil.doubleRound. An empty code gives a
                    // toast and sends nothing.
                    if (!StringUtils.isEmpty(payCode)) {
                        RedCodeBody body = new RedCodeBody();
                        body.setAuthCode(payCode);
                        body.setShopId(BaseApplication.getBaseApplication().getShopId());
                        RedCodeBody.SaleOrderBean saleOrder = new RedCodeBody.SaleOrderBean();
                        saleOrder.setDeviceSerial(SystemUtil.getMyUUID());
                        saleOrder.setPayment(shoppingCarViewModel.getPayment());
                        body.setSaleOrder(saleOrder);
                        List<RedCodeBody.SaleGoodsDetailListBean> saleGoodsDetailList = new ArrayList<>();
                        for (int i = 0; i < goodsDetails.size(); i++) {
                            RedCodeBody.SaleGoodsDetailListBean saleGoodsDetailBean = new RedCodeBody.SaleGoodsDetailListBean();
                            saleGoodsDetailBean.setGoodsId(goodsDetails.get(i).getGoods_id());
                            saleGoodsDetailBean.setGoodsName(goodsDetails.get(i).getGoods_name());
                            saleGoodsDetailBean.setNum(goodsDetails.get(i).getNum());
                            saleGoodsDetailBean.setRealSellPrice(FormatUtil.doubleRound(goodsDetails.get(i).getReal_sell_price()));
                            saleGoodsDetailList.add(saleGoodsDetailBean);
                        }
                        body.setSaleGoodsDetailList(saleGoodsDetailList);
                        // Resetting the poll counter here gives each new scan up to five scheduled
                        // status queries in RedCodePaySubscriber, counting 0 through 4 before it
                        // gives up at 5.
                        shoppingCarViewModel.setQueryOrderCount(0);
                        interactor.redCodePay(body, new RedCodePaySubscriber(dialog));
                    } else {
                        view.showToastMessage("付款码为空");
                    }

                }
            });
            tvCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Manual status check that uses the order number stored from an earlier
                    // pending result. Its result goes through the same RedCodePaySubscriber
                    // handling as a scan, including further polling.
                    interactor.checkRedCodePay(BaseApplication.getBaseApplication().getShopId(), SystemUtil.getMyUUID(), shoppingCarViewModel.getOrderNo(), new RedCodePaySubscriber(dialog));
                }
            });
            dialog.setTitle("红码支付");
            dialog.setContentView(contentView);
            dialog.setHideBottom(true);
            view.showDialog(dialog);
        }

    }



    /**
     * The cart reset runs on the calling thread, so the lists and model are cleared before
     * callers continue.
     */
    @Override
    public void removeCart() {
        goodsDetails.clear();
        shoppingCarViewModel.clear();
        // Pay type and discount display are reset through the view. calculateTotalPrice then
        // recomputes the now empty cart, which also clears the model except the member and sends a
        // second discount reset.
        view.resetPayType();
        view.sendMsg(new MsgCashier(MsgCashier.MSG_RESET_DISCOUNT));
        calculateTotalPrice();

    }

    @Override
    public void stash() {
        // Parking needs at least one row. Otherwise only a toast is shown and nothing is stored.
        if (goodsDetails.size() == 0) {
            view.showToastMessage("购物车中无商品");
        } else {
            String memberCardId = shoppingCarViewModel.getMemberCard() == null ? "" : shoppingCarViewModel.getMemberCard().getId();
            // The entry records this shop's id, the rows, unit count, final price and member id. A
            // cart without a member stores an empty id, and the last argument is passed as 0.0.
            StashModel stashModel = new StashModel(BaseApplication.getBaseApplication().getShopId(), goodsDetails, shoppingCarViewModel.getCount(), shoppingCarViewModel.getFinalPrice(), memberCardId, 0.0);
            SPUtils sp = new SPUtils("stash");
            // New entries are appended to the full stored list, which holds every shop's entries,
            // and the whole list is written back as JSON under "hangOutOrder".
            List<StashModel> models=getStash();
            models.add(stashModel);
            sp.putString("hangOutOrder", new Gson().toJson(models));
            // The displayed count covers this shop only, even though the stored list may also hold
            // other shops' entries. getShopStash filters models in place, but only after it has
            // been written.
            shoppingCarViewModel.setStashCount(getShopStash( models).size());
            // The cart is cleared only after serialisation, so the stored JSON already holds the
            // rows when the live list is emptied.
            removeCart();
            view.showToastMessage("已经存入临时订单中");
        }
    }

    @Override
    public void showStashDialog() {
        // Loads this shop's parked carts into a list that the dialog's adapters keep for their
        // lifetime. Whether the dialog opens depends on the model's stash count, not on this
        // list's size.
        List<StashModel> stashModels = new ArrayList<>();
        stashModels.addAll(getShopStash(getStash()));
        if (shoppingCarViewModel.getStashCount() <= 0) {
            view.showToastMessage("暂无临时订单");
        } else {
            final List<SaleGoodsDetail> stashGoodsDetailModels = new ArrayList<>();
            // The detail pane starts with the first parked cart's rows, and the same list instance
            // is refilled later so its adapter keeps working on one object.
            stashGoodsDetailModels.addAll(stashModels.get(0).getSaleGoodsDetails());
            View contentView = View.inflate(Utils.getContext(), R.layout.dialog_stash, null);
            RecyclerView rvStashList = (RecyclerView) contentView.findViewById(R.id.rvStashList);
            RecyclerView rvStashDetails = (RecyclerView) contentView.findViewById(R.id.rvStashDetails);
            rvStashList.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
            rvStashDetails.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
            final StashAdapter stashAdapter = new StashAdapter(stashModels);
            rvStashList.setAdapter(stashAdapter);
            final StashDetailsAdapter stashDetailsAdapter = new StashDetailsAdapter(stashGoodsDetailModels);
            rvStashDetails.setAdapter(stashDetailsAdapter);
            final SampleDialogFragment dialog = SampleDialogFragment.newInstance(0.37);
            dialog.setTitle("取临单（" + shoppingCarViewModel.getStashCount() + "）");
            dialog.setContentView(contentView);
            dialog.setTxtCancle("删除");
            dialog.setTxtSure("取单");
            stashAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.linItemStash:
                            // Selecting a parked cart moves the highlight and replaces the detail
                            // rows with that cart's rows.
                            stashAdapter.setSelection(position);
                            stashAdapter.notifyDataSetChanged();
                            stashGoodsDetailModels.clear();
                            stashGoodsDetailModels.addAll(stashModels.get(position).getSaleGoodsDetails());
                            stashDetailsAdapter.notifyDataSetChanged();
                            break;
                    }
                }
            });
            // Deleting keeps the dialog open. It removes the selected entry from storage, reloads
            // this shop's entries into the same list, and clamps the selection to the new last
            // index. Example: with three entries and the third selected, deleting leaves two and
            // the selection moves to index 1; deleting the only entry gives -1 and an empty detail
            // pane.
            dialog.setmOnClickNegativeButtonWithoutDismissButton(new SampleDialogFragment.onClickNegativeButton() {
                @Override
                public void onClick() {
                    // Nothing happens when the adapter has no data or no row is selected (negative
                    // position).
                    if (stashAdapter.getData() == null || stashAdapter.getData().size() <= 0 || stashAdapter.getSelectedPosition() < 0) {
                        return;
                    }
                    removeStash(stashAdapter.getSelectedPosition());
                    stashModels.clear();
                    stashModels.addAll(getShopStash(getStash()));
                    shoppingCarViewModel.setStashCount(stashModels.size());
                    if (stashAdapter.getSelectedPosition() > shoppingCarViewModel.getStashCount() - 1) {
                        stashAdapter.setSelection(shoppingCarViewModel.getStashCount() - 1);
                    }
                    stashGoodsDetailModels.clear();
                    if (stashAdapter.getSelectedPosition() >= 0) {
                        stashGoodsDetailModels.addAll(stashModels.get(stashAdapter.getSelectedPosition()).getSaleGoodsDetails());
                    }
                    stashAdapter.notifyDataSetChanged();
                    stashDetailsAdapter.notifyDataSetChanged();
                }
            });
            // The title is recomputed from stashModels each time the dialog asks for it, so it
            // follows deletions made while the dialog is open.
            dialog.setOnTitleChangeListener(new SampleDialogFragment.OnTitleChangeListener() {
                @Override
                public void onChange(TextView tvDialogTitle) {
                    tvDialogTitle.setText("取临单（" + stashModels.size() + "）");
                }
            });
            // Taking a parked cart removes it from storage and appends its rows to the current
            // cart instead of replacing it, so rows already in the cart stay. A null result from
            // removeStash leaves the dialog open.
            dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
                @Override
                public void onClick() {
                    if (stashAdapter.getSelectedPosition() >= 0) {
                        StashModel stashModel = removeStash(stashAdapter.getSelectedPosition());
                        if (stashModel != null) {
                            goodsDetails.addAll(stashModel.getSaleGoodsDetails());
                            shoppingCarViewModel.setStashCount(shoppingCarViewModel.getStashCount() - 1);
                            // The member is looked up again by the stored id and replaces any
                            // member already set on the cart.
                            MemberCard  memberCard = DbUtil.getMemberCardDBHelper().queryMember(stashModel.getMemberCardId());
                            shoppingCarViewModel.setMemberCard(memberCard);
                            // Each row's Goods object is reloaded from the database by goods id
                            // before the totals are recomputed, because the price and stock code
                            // reads goods from the rows.
                            for (SaleGoodsDetail saleGoodsDetail : goodsDetails) {
                                Goods goods = DbUtil.getGoodsDbHelper().queryById(saleGoodsDetail.getGoods_id());
                                saleGoodsDetail.setGoods(goods);
                            }
                            calculateTotalPrice();
                            dialog.dismiss();
                        }
                    }
                }
            });
            view.showDialog(dialog);
        }
    }

    /**
     * Removes the entry at position among this shop's entries and returns it. The stored list is
     * rewritten as the remaining entries of this shop followed by every other shop's entries. When
     * this shop has no entries, the stored value becomes an empty string and null is returned.
     * position must be valid for this shop's filtered list.
     */
    public StashModel removeStash(int position) {
        SPUtils sp = new SPUtils("stash");
        StashModel model = null;
        List<StashModel> stashModels=getShopStash(getStash());
        if (stashModels==null|| stashModels.size() == 0) {
            sp.putString("hangOutOrder", "");
        }else{
            model=stashModels.get(position);
            stashModels.remove(position);
            DebugUtils.printLogE("remove before "+stashModels.size());
            DebugUtils.printLogE("remove  "+new Gson().toJson(model));
            DebugUtils.printLogE("remove index  "+stashModels.indexOf(model));
            stashModels.remove(model);
            DebugUtils.printLogE("remove after "+stashModels.size());
            // getStash is read again here because getShopStash changed the first parsed copy in
            // place.
            stashModels.addAll(getOtherShopStash(getStash()));
            sp.putString("hangOutOrder", new Gson().toJson(stashModels));
        }
        return model;
    }

    /**
     * Returns a new list parsed from the "hangOutOrder" JSON. An empty or missing value gives an
     * empty list, never null.
     */
    public List<StashModel> getStash() {
        SPUtils sp = new SPUtils("stash");
        String stash = sp.getString("hangOutOrder", "");
        List<StashModel> stashModels = new ArrayList<>();
        DebugUtils.printLogE("stash:"+stash);
        if (!StringUtils.isEmpty(stash)) {
            stashModels.addAll(GsonUtil.getObjectList(stash, StashModel.class));
        }
        return stashModels;
    }
    /**
     * Filters the given list in place to entries whose shop id is non-empty and equals the current
     * shop id, and returns that same list, so the caller's argument is changed as well.
     */
    public List<StashModel> getShopStash( List<StashModel> stashModels) {
        List<StashModel> willRemoveModels=new ArrayList<>();
        for (StashModel stashModel:stashModels) {
            if(!StringUtils.isEmpty(stashModel.getShopId())&&stashModel.getShopId().equals(BaseApplication.getBaseApplication().getShopId())){
                continue;
            }
            willRemoveModels.add(stashModel);
        }
        stashModels.removeAll(willRemoveModels);
        return stashModels;
    }
    /**
     * The in-place complement of getShopStash. Entries with an empty shop id are kept here, so the
     * two filters together cover every entry exactly once.
     */
    public List<StashModel> getOtherShopStash( List<StashModel> stashModels) {
        List<StashModel> willRemoveModels=new ArrayList<>();
        for (StashModel stashModel:stashModels) {
            if(!StringUtils.isEmpty(stashModel.getShopId())&&stashModel.getShopId().equals(BaseApplication.getBaseApplication().getShopId())){
                willRemoveModels.add(stashModel);
            }
        }
        stashModels.removeAll(willRemoveModels);
        return stashModels;
    }

    @Override
    public void addGoodsByBarCode(String barcode) {
        DebugUtils.printLogE("商品条码：" + barcode);
        Goods goods = DbUtil.getGoodsDbHelper().queryGoods(barcode);
        if (goods == null) {
            view.jump2CreateGoods(barcode);
        } else if ((goods != null) && goods.getBar_code().equals("nobarcode")) {
            showNoBarcodeDialog();
        } else {
            addGoodsToCart(goods, 1);
        }

    }

    /**
     * Rows are matched by the barcode of their attached Goods, so scanning an item already in the
     * cart raises that row's quantity instead of adding a row, and the first match ends the
     * search. Every row must have its Goods set. Example: a row with 2 units plus a scan of 1
     * becomes 3.
     */
    private void addGoodsToCart(Goods goods, int num) {
        if (goodsDetails.size() > 0) {
            for (SaleGoodsDetail goodsDetail : goodsDetails) {
                if (goodsDetail.getGoods().getBar_code().equals(goods.getBar_code())) {
                    if (checkStock(goodsDetail.getNum() + num, goods)) {
                        goodsDetail.setNum(goodsDetail.getNum() + num);
                        calculateTotalPrice();
                    }
                    return;
                }
            }
        }
        if (checkStock(num, goods)) {
            addNewGoodsDetail(goods, num, -1);
        }
    }

    @Override
    public void addGoodsById(int position, int num) {
        DebugUtils.printLogE("addGoodsById");
        Goods goods = DbUtil.getGoodsDbHelper().queryById(goodsDetails.get(position).getGoods_id());
        if ((goodsDetails.get(position).getGoods_id().equals("nobarcode")) || checkStock(goodsDetails.get(position).getNum() + num, goods)) {
            goodsDetails.get(position).setNum(goodsDetails.get(position).getNum() + num);
            calculateTotalPrice();
        }
    }

    /**
     * Receives the total quantity the row would hold, not just the increment. Example: stock 3 and
     * a requested total of 5 asks stockConvert for 2 more packets. In refund mode the shortage
     * step is skipped entirely.
     */
    private boolean checkStock(int num, Goods goods) {
        // A shortage only triggers a bale-to-packet stock conversion; adding is never blocked
        if (!shoppingCarViewModel.getIsRefund() && num > goods.getStock()) {
            stockConvert(goods, num - goods.getStock());
        }
        return true;
    }

    /**
     * A realSellPrice of -1 selects catalogue prices: the member price when a member is set,
     * otherwise the normal price, with cost taken from the goods. Any other value is used as a
     * typed price for both sell and real price, with zero cost. Each call adds a new row and never
     * merges with an existing one.
     */
    private void addNewGoodsDetail(Goods goods, int num, float realSellPrice) {
        SaleGoodsDetail goodsDetail = new SaleGoodsDetail();
        goodsDetail.setShop_id(goods.getShop_id());
        goodsDetail.setGoods_id(goods.getId());
        goodsDetail.setGoods_name(goods.getName());
        if (realSellPrice == -1) {
            goodsDetail.setSell_price(shoppingCarViewModel.getMemberCard() == null ? FormatUtil.doubleRoundStr(goods.getSell_price()) : FormatUtil.doubleRoundStr(goods.getMember_price()));
            goodsDetail.setReal_sell_price(goodsDetail.getSell_price());
            goodsDetail.setCost_price(FormatUtil.doubleRoundStr(goods.getCost_price()));
        } else {
            goodsDetail.setSell_price(FormatUtil.doubleRoundStr(realSellPrice));
            goodsDetail.setReal_sell_price(FormatUtil.doubleRoundStr(realSellPrice));
            goodsDetail.setCost_price(FormatUtil.doubleRoundStr(0.0F));
        }
        goodsDetail.setNum(num);
        goodsDetail.setGoods(goods);
        goodsDetails.add(goodsDetail);
        calculateTotalPrice();

    }

    /**
     * Central recompute. Each row adds its rounded unit price times quantity, rounded again, and
     * adds its quantity to the unit count. Example: rows 2 × 3.50 and 1 × 1.25 give original 8.25
     * and count 3.
     */
    @Override
    public void calculateTotalPrice() {
        DebugUtils.printLogE("calculateTotalPrice=======");
        // The refresh message is sent before the totals change. The new totals reach the screen
        // later through initDisplay.
        view.sendMsg(new MsgCashier(MsgCashier.MSG_REFRESH_GOODS));
        float price = 0;
        int count = 0;
        if (goodsDetails.size() > 0) {
            for (SaleGoodsDetail goodsDetail : goodsDetails) {
                price += FormatUtil.doubleRound(FormatUtil.doubleRound(goodsDetail.getReal_sell_price()) * goodsDetail.getNum());
                count += goodsDetail.getNum();
                // Every row's promotion ids are cleared here. applyPromotion sets them again only
                // when a promotion is actually chosen.
                goodsDetail.setPromotion_ids(null);

            }
        } else {
            // An empty cart also drops the model's other cart state except the member, and tells
            // the view to reset its discount display.
            shoppingCarViewModel.clearExceptMember();
            view.sendMsg(new MsgCashier(MsgCashier.MSG_RESET_DISCOUNT));
        }
        shoppingCarViewModel.setCount(count);
        shoppingCarViewModel.setOriginalPrice(FormatUtil.doubleRound(price));
        // Order matters: payment starts as the original price, calculateSalesActivity replaces it
        // with the promotion-adjusted final price, and calculateReduceMoney applies the manual
        // discount, reduction or rounding last.
        shoppingCarViewModel.setPayment(FormatUtil.doubleRound(shoppingCarViewModel.getOriginalPrice ()));
        calculateSalesActivity();
        calculateReduceMoney();
        view.initDisplay();

    }

    /**
     * Re-prices rows after a member logs in or out. A row whose real price still equals its list
     * price counts as unedited, and both prices move to the new level. A row with an edited real
     * price keeps it, and only its list price changes. No-barcode rows are left alone.
     */
    public void calculateGoodsPriceWhileMemberChange() {
        for (SaleGoodsDetail goodsDetail : goodsDetails) {
            if (!goodsDetail.getGoods_id().equals("nobarcode")) {
                Goods goods = DbUtil.getGoodsDbHelper().queryById(goodsDetail.getGoods_id());
                String memberPrice = shoppingCarViewModel.getMemberCard() == null ? goods.getSell_price() : goods.getMember_price();
                // Prices are compared as strings here, so "3.5" and "3.50" count as different
                // values.
                if (goodsDetail.getReal_sell_price().equals(goodsDetail.getSell_price())) {
                    goodsDetail.setSell_price(memberPrice);
                    goodsDetail.setReal_sell_price(goodsDetail.getSell_price());
                } else {
                    goodsDetail.setSell_price(memberPrice);
                }
            }
        }
        calculateTotalPrice();

    }

    @Override
    public void calculateSalesActivity() {
        if (!shoppingCarViewModel.getIsRefund()) {
            DebugUtils.printLogE("计算促销");
            shoppingCarViewModel.getPromotionList().clear();
            shoppingCarViewModel.setRemitPrice(0);
            if (goodsDetails.size() > 0) {
                List<Promotion> promotions = DbUtil.getPromotionDBHelper().queryGoing();
                if (promotions.size() > 0) {
                    for (Promotion promotion : promotions) {
                        switch (promotion.getType()) {
                            // A type "1" promotion is offered only when it has a remit row and the
                            // original price reaches its threshold. Among the offered ones, the
                            // largest remit amount wins the selected position. Example: original
                            // 120 with rules 100→10 then 50→5 gives a list of [100→10, 50→5,
                            // none], position 0 and remit 10.
                            case "1"://满减
                                PromotionRemit remit = DbUtil.getPromotionRemitDBHelper().queryRemit(promotion.getId());
                                if (remit != null) {
                                    if (shoppingCarViewModel.getOriginalPrice() >= FormatUtil.doubleRound(remit.getOver_price())) {
                                        shoppingCarViewModel.getPromotionList().add(promotion);
                                        if (FormatUtil.doubleRound(remit.getRemit_price()) > shoppingCarViewModel.getRemitPrice()) {
                                            shoppingCarViewModel.setPromotionPosition(shoppingCarViewModel.getPromotionList().indexOf(promotion));
                                            shoppingCarViewModel.setRemitPrice(FormatUtil.doubleRound(remit.getRemit_price()));
                                        }

                                    }
                                }
                                break;
                            // Type "3" is matched but adds nothing to the list.
                            case "3":

                                break;
                        }
                    }
                }
            }
            // A closing entry with id "0" is appended on every non-refund call, so the list is
            // never empty and its last index stands for choosing no promotion.
            Promotion promotion = new Promotion();
            promotion.setId("0");
            promotion.setName("不参与活动");
            shoppingCarViewModel.getPromotionList().add(promotion);
            applyPromotion();
        }
    }

    /**
     * Applies the entry at the selected position. Final price becomes original minus remit, and
     * payment is reset to it, so a manual discount or reduction is not reflected until
     * calculateReduceMoney runs again.
     */
    private void applyPromotion() {
        // A list holding only the closing entry, or a position at or past its last index, means no
        // remit, and the name is taken from that closing entry.
        if (shoppingCarViewModel.getPromotionList().size() <= 1 || shoppingCarViewModel.getPromotionPosition() >= shoppingCarViewModel.getPromotionList().size() - 1) {
            shoppingCarViewModel.setRemitPrice(0);
            shoppingCarViewModel.setPromotionName(shoppingCarViewModel.getPromotionList().get(shoppingCarViewModel.getPromotionList().size() - 1).getName());
        } else {
            Promotion promotion = shoppingCarViewModel.getPromotionList().get(shoppingCarViewModel.getPromotionPosition());
            // remit is used without a null check. This relies on the position having come from
            // calculateSalesActivity, which adds only promotions that have a remit row.
            PromotionRemit remit = DbUtil.getPromotionRemitDBHelper().queryRemit(promotion.getId());
            shoppingCarViewModel.setRemitPrice(FormatUtil.doubleRound(remit.getRemit_price()));
            // The display name shows the whole-store or partial-scope label depending on whether
            // goods_scope is "0", followed by the threshold and remit amounts as stored.
            shoppingCarViewModel.setPromotionName((promotion.getGoods_scope().equals("0") ? "全场" : "部分货品") + "满¥" + remit.getOver_price() + "减¥" + remit.getRemit_price());
            String promotionId = promotion.getId();
            // Every row is tagged with the chosen promotion id, whichever goods it holds.
            for (SaleGoodsDetail goodsDetail : goodsDetails) {
                goodsDetail.setPromotion_ids(promotionId);
            }
        }
        shoppingCarViewModel.setFinalPrice(FormatUtil.doubleRound(shoppingCarViewModel.getOriginalPrice() - shoppingCarViewModel.getRemitPrice()));
        shoppingCarViewModel.setPayment(FormatUtil.doubleRound(shoppingCarViewModel.getFinalPrice()));
    }

    @Override
    public void calculateReduceMoney() {
        if (!shoppingCarViewModel.getIsRefund() && goodsDetails.size() != 0) {
            float payment = shoppingCarViewModel.getFinalPrice();
            if (shoppingCarViewModel.getDiscount() > -1) {
                payment *= shoppingCarViewModel.getDiscount() / 100.0F;
            } else if (shoppingCarViewModel.getReduce() > -1) {
                payment -= shoppingCarViewModel.getReduce();
            } else if (shoppingCarViewModel.isNoCountChange()) {
                payment = (float) Math.floor(payment);
            }
            shoppingCarViewModel.setPayment(FormatUtil.doubleRound(payment));
        }
    }


    @Override
    public void showGoodsDetailDailog(final int position) {
        // Edits one row by position. The row's Goods is reloaded first, so the header shows the
        // current barcode and stock.
        final SaleGoodsDetail goodsDetail = goodsDetails.get(position);
        View contentView = View.inflate(Utils.getContext(), R.layout.dialog_goods_detail, null);
        final EditText edCount = (EditText) contentView.findViewById(R.id.edCount);
        final EditText edSellPrice = (EditText) contentView.findViewById(R.id.edSellPrice);
        final TextView tvFinalPrice = (TextView) contentView.findViewById(R.id.tvFinalPrice);
        goodsDetail.setGoods(DbUtil.getGoodsDbHelper().queryById(goodsDetail.getGoods_id()));
        String topTipText = goodsDetail.getGoods().getBar_code() + "       库存量：" + goodsDetail.getGoods().getStock();
        edCount.setText(goodsDetail.getNum() + "");
        edCount.setSelection(edCount.getText().toString().length());
        edSellPrice.setText(goodsDetail.getReal_sell_price() + "");
        tvFinalPrice.setText(FormatUtil.doubleRoundStr(FormatUtil.doubleRound(goodsDetail.getReal_sell_price()) * goodsDetail.getNum()));

        final SampleDialogFragment dialog = SampleDialogFragment.newInstance();
        dialog.setTitle(goodsDetail.getGoods_name());
        dialog.setContentView(contentView);
        dialog.setTxtCancle("删除");
        dialog.setTitleTipsText(topTipText);
        // The negative button is labelled as delete. It removes this exact row object rather than
        // a position, then recomputes.
        dialog.setOnClickNegativeButton(new SampleDialogFragment.onClickNegativeButton() {
            @Override
            public void onClick() {
                goodsDetails.remove(goodsDetail);
                calculateTotalPrice();
            }
        });
        // Quantity is checked first, then price, which must parse and be above zero. A non-numeric
        // quantity or price throws from valueOf and ends in the catch, which shows the quantity
        // message. Rows other than "nobarcode" pass through checkStock, which may convert stock
        // before the row is updated.
        dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {
                try {
                    if (Integer.valueOf(edCount.getText().toString()) <= 0) {
                        view.showToastMessage("请输入商品数量");
                    } else {
                        if (edSellPrice.getText() == null || StringUtils.isEmpty(edSellPrice.getText().toString()) || Double.valueOf(edSellPrice.getText().toString()) <= 0) {
                            view.showToastMessage("请输入商品价格");
                        } else {
                            if (!goodsDetail.getGoods_id().equals("nobarcode")) {
                                Goods goods = DbUtil.getGoodsDbHelper().queryById(goodsDetail.getGoods_id());
                                if (!checkStock(Integer.valueOf(edCount.getText().toString()), goods)) {
                                    return;
                                }
                            }
                            goodsDetails.get(position).setNum(Integer.valueOf(edCount.getText().toString()));
                            // The typed price replaces only the real sell price, so the list price
                            // stays and calculateGoodsPriceWhileMemberChange later treats the row
                            // as edited.
                            goodsDetails.get(position).setReal_sell_price(FormatUtil.doubleRoundStr(edSellPrice.getText().toString()));
                            calculateTotalPrice();
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    view.showToastMessage("请输入商品数量");
                }

            }
        });
        // Live preview of price times quantity. It shows 0 while either field does not parse.
        edSellPrice.addTextChangedListener(new PriceOfTextWatcher(edSellPrice) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                try {
                    tvFinalPrice.setText(FormatUtil.doubleRoundStr((float) (Double.valueOf(edSellPrice.getText().toString()) * Integer.valueOf(edCount.getText().toString()))));
                } catch (Exception e) {
                    tvFinalPrice.setText("0");
                }

            }
        });
        // Recomputes the same preview when the quantity field changes.
        edCount.addTextChangedListener(new PriceOfTextWatcher(edSellPrice) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                try {
                    tvFinalPrice.setText(FormatUtil.doubleRoundStr((float) (Double.valueOf(edSellPrice.getText().toString()) * Integer.valueOf(edCount.getText().toString()))));
                } catch (Exception e) {
                    tvFinalPrice.setText("0");
                }

            }
        });

        view.showDialog(dialog);
    }

    @Override
    public void showPromotionDialog() {
        View contentView = View.inflate(Utils.getContext(), R.layout.dialog_recycleview, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        PromotionAdapter promotionAdapter = new PromotionAdapter(shoppingCarViewModel.getPromotionList());
        recyclerView.setAdapter(promotionAdapter);
        final SampleDialogFragment dialog = SampleDialogFragment.newInstance();
        dialog.setTitle("选择参加的活动");
        dialog.setContentView(contentView);
        dialog.setHideBottom(true);
        promotionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                shoppingCarViewModel.setPromotionPosition(position);
                // Only applyPromotion runs here, not the full recompute, so the payment becomes
                // the new final price without any manual adjustment.
                applyPromotion();
                dialog.dismiss();
            }
        });
        view.showDialog(dialog);

    }

    @Override
    public void showMsgDialog() {
        View contentView = View.inflate(Utils.getContext(), R.layout.dialog_recycleview, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        final MsgAdapter msgAdapter = new MsgAdapter(msgList);
        recyclerView.setAdapter(msgAdapter);
        msgAdapter.setEmptyView(new CustomNullView(Utils.getContext(), R.drawable.ic_setting_buy, "暂时没有消息"));
        final SampleDialogFragment dialog = SampleDialogFragment.newInstance(0.37);
        dialog.setTitle("系统消息");
        dialog.setContentView(contentView);
        dialog.setTxtSure("全部已读");
        dialog.setNegativeGone();
        dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {
                dialog.dismiss();
                msgList.clear();
                saveMsgList(msgList);
            }
        });
        msgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated fast taps are ignored, so a message is not opened or removed twice.
                if (!ClickUtils.isFastClick()) {
                    MsgModel msgModel = msgList.get(position);
                    switch (msgModel.getAction()) {
                        // A notice opens its text in a dialog. A news item treats its content as a
                        // page address for the web view activity and only closes the list when the
                        // content is empty. Any other action just removes the message.
                        case "ACTION_SYSTEM_NOTICE":
                            final SampleDialogFragment sysNoticeDialog = SampleDialogFragment.newInstance(0.37);
                            sysNoticeDialog.setTitle(msgModel.getTitle());
                            sysNoticeDialog.setContent(msgModel.getContent());
                            sysNoticeDialog.setContentStrLeftShow(true);
                            sysNoticeDialog.setNegativeGone();
                            sysNoticeDialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
                                @Override
                                public void onClick() {
                                    sysNoticeDialog.dismiss();
                                }
                            });
                            // CashierPresenterImpl.this.view is needed because the listener's own
                            // view parameter hides the field.
                            CashierPresenterImpl.this.view.showDialog(sysNoticeDialog);
                            dialog.dismiss();
                            break;
                        case "ACTION_SYSTEM_NEWS":
                            if (!StringUtils.isEmpty(msgModel.getContent())) {
                                Intent intent = new Intent(CashierPresenterImpl.this.view.getActivity(), WebViewServiceActivity.class);
                                intent.putExtra("url", msgModel.getContent());
                                intent.putExtra("title", msgModel.getTitle());
                                CashierPresenterImpl.this.view.startActivity(intent);
                            }
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                    // Removal happens for every action, including unknown ones, and the list is
                    // saved again so the badge count drops.
                    msgList.remove(msgModel);
                    saveMsgList(msgList);
                }
            }
        });

        view.showDialog(dialog);
    }

    /**
     * Persists the list as JSON and refreshes the unread badge. Each change to msgList in this
     * class ends here.
     */
    private void saveMsgList(List<MsgModel> msgList) {
        BaseApplication.getBaseApplication().getLoginSPUtils().putString("systemMsg", GsonUtil.getJson(msgList));
        view.setUnReadMsgCount();
    }

    @Override
    public void showCigaretteMenuDialog() {
        final SampleDialogFragment dialog = SampleDialogFragment.newInstance(0.4);

        View contentView = View.inflate(view.getActivity(), R.layout.dialog_recycleview, null);
        dialog.setContentView(contentView);
        dialog.setTitle("四川烟草专项服务");
        dialog.setHideBottom(true);
        List<MenuModel> menuModels = new ArrayList<>();
        int[] imgResources = new int[]{R.drawable.ic_cigarette_check_package, R.drawable.ic_cigarette_check_alone, R.drawable.ic_cigarette_buy};
        String[] menuNames = new String[]{"条烟验真", "包烟验真", "新商盟订货"};
        final MenuAdapter menuAdapter = new MenuAdapter(menuModels);
        RecyclerView recycleView = (RecyclerView) contentView.findViewById(R.id.recycleView);
        // A 4-column grid, so the three entries fit in one row.
        recycleView.setLayoutManager(new GridLayoutManager(view.getActivity(), 4));
        recycleView.setAdapter(menuAdapter);
        for (int i = 0; i < menuNames.length; i++) {
            MenuModel menuModel = new MenuModel();
            menuModel.setImg(imgResources[i]);
            menuModel.setName(menuNames[i]);
            menuModels.add(menuModel);
        }
        menuAdapter.setOnItemClickListener(new MenuAdapter.OnItemClick() {
            @Override
            public void onClick(int position) {
                Intent intent;
                switch (position) {
                    // Positions 0 and 1 only show a toast. Position 2 opens the web view with the
                    // address from the webview_url_order_cigrette string and closes the menu.
                    case 0:
                        view.showToastMessage("稍后开放");
                        break;
                    case 1:
                        view.showToastMessage("稍后开放");
                        break;
                    case 2:
                        intent = new Intent(view.getActivity(), WebViewServiceActivity.class);
                        intent.putExtra("url", view.getActivity().getString(R.string.webview_url_order_cigrette));
                        intent.putExtra("title", "新商盟订货");
                        view.startActivity(intent);
                        dialog.dismiss();
                        break;
                    case 3:
                        view.showToastMessage("稍后开放");
                        break;
                    case 4:


                        intent = new Intent(view.getActivity(), WebViewActivity.class);
                        intent.putExtra("url", view.getActivity().getString(R.string.webview_url_purchase_inside));
                        intent.putExtra("title", "进货内购");
                        view.startActivity(intent);
                        dialog.dismiss();
                        break;
                    case 5:
                        intent = new Intent(view.getActivity(), WebViewServiceActivity.class);
                        intent.putExtra("url", view.getActivity().getString(R.string.webview_url_service));
                        intent.putExtra("title", "生活服务");
                        view.startActivity(intent);
                        dialog.dismiss();
                        break;
                }
            }
        });
        view.showDialog(dialog);
    }

    @Override
    public void showTakeOutOrderDialog() {
        // A sticky post, so a subscriber that registers after this call still receives the jump
        // request.
        EventBus.getDefault().postSticky(new MsgEntry(MsgEntry.MSG_JUMP2_ONLINEORDER));
    }

    @Override
    public void showMemberDialog() {
        if (!ClickUtils.isFastClick()) {
            View contentView = View.inflate(Utils.getContext(), R.layout.dialog_member_login, null);
            final SampleDialogFragment dialog = SampleDialogFragment.newInstance();
            final EditText edMemberCard = (EditText) contentView.findViewById(R.id.edMemberCard);
            dialog.setTitle("会员登录");
            dialog.setContentView(contentView);
            dialog.setTxtCancle("新增会员");
            dialog.setTxtSure("登录");
            dialog.setTxtMiddle("人脸识别");
            dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
                @Override
                public void onClick() {
                    MemberCard card;
                    DebugUtils.printLogE("onClick memberCard:" );
                    if (edMemberCard.getText() == null || StringUtils.isEmpty(edMemberCard.getText().toString())) {
                        view.showToastMessage("请输入会员卡号或手机账号");
                    } else {
                        // The typed text is looked up as one value. A missing card and a card with
                        // status "1" each give a toast and keep the dialog open, and any other
                        // status is applied.
                        card = DbUtil.getMemberCardDBHelper().queryMemberByOne(edMemberCard.getText().toString());
                        if (card == null) {
                            view.showToastMessage("没有该会员");
                        } else {
                            if (card.getStatus().equals("1")) {
                                view.showToastMessage("该会员已被禁用");
                            } else {
                                applyMember(card);
                                dialog.dismiss();
                            }
                        }
                    }
                }
            });
            dialog.setOnClickNegativeButton(new SampleDialogFragment.onClickNegativeButton() {
                @Override
                public void onClick() {
                    dialog.dismiss();
                    showCreateMemberDialog();
                }
            });
            // The middle button toggles between two labels. A first press starts face recognition
            // on the display and switches to the photo label. The next press asks the display to
            // take the recognition photo and switches back. The dialog's stored label is then
            // copied from the button so both stay in step.
            dialog.setOnClickMiddleButton(new SampleDialogFragment.onClickMiddleButton() {
                @Override
                public void onClick(final Button button) {
                    if (!ClickUtils.isFastClick()) {
                        if (dialog.getTxtMiddle().equals("拍照")) {
                            button.setText("人脸识别");
                            view.showLoading();
                            MsgDisplay takePhotoMsg = new MsgDisplay(MsgDisplay.MSG_TAKE_PHOTO);
                            takePhotoMsg.setFragment(dialog);
                            takePhotoMsg.setFaceType(Constant.RECOGNITION.FACE_RECOGNITION);
                            view.sendMsg(takePhotoMsg);
                        } else {
                            view.showLoading();
                            button.setText("拍照");
                            showFaceRecognition(dialog);
                        }
                        dialog.setTxtMiddle(button.getText().toString());
                    }
                }
            });
            // Whenever the dialog closes, including after a successful login, the display is sent
            // MSG_DISPLAY_ADV.
            dialog.setOnDialogDismiss(new SampleDialogFragment.onDialogDismiss() {
                @Override
                public void onDismiss() {
                    view.sendMsg(new MsgDisplay(MsgDisplay.MSG_DISPLAY_ADV));
                }
            });
            view.showDialog(dialog);
        }
    }

    private void showFaceRecognition(SampleDialogFragment dialog) {

       MsgDisplay faceRecognitionMsg = new MsgDisplay(MsgDisplay.MSG_DISPLAY_FACE_RECOGNITION);
        faceRecognitionMsg.setFaceType(Constant.RECOGNITION.FACE_RECOGNITION);
        faceRecognitionMsg.setFragment(dialog);
        view.sendMsg(faceRecognitionMsg);
    }

    /**
     * Sets the member and re-prices rows, which also recomputes totals. Outside refund mode it
     * switches to pay type "5" and view position 4. memberLogout sets the matching pair "1" and 0,
     * so type string and view index must change together.
     */
    private void applyMember(MemberCard card) {
        shoppingCarViewModel.setMemberCard(card);
        calculateGoodsPriceWhileMemberChange();
        if (!shoppingCarViewModel.getIsRefund()) {
            shoppingCarViewModel.setPayType("5");
            view.selectPayType(4);
        }
    }

    /**
     * On confirmation only the returned bitmap is used, to show the member on the display. The
     * card body is not stored here.
     */
    private void showCreateMemberDialog() {
        if (!ClickUtils.isFastClick()) {
            CreateMemberDialog dialog = CreateMemberDialog.newInstance(view.getActivity());
            dialog.setNegativeGone();
            dialog.setOnPositiveClickListener(new CreateMemberDialog.OnPositiveClick() {
                @Override
                public void onClick(MemberCardBody memberCard, Bitmap bitmap) {
                    showMemberDisplay(bitmap);
                }
            });
            view.showDialog(dialog);
        }
    }

    private void showMemberDisplay(Bitmap bitmap) {
        MsgDisplay msgCardDisplay = new MsgDisplay(MsgDisplay.MSG_DISPLAY_MEMBER);
        msgCardDisplay.setBitmap(bitmap);
        view.sendMsg(msgCardDisplay);
    }

    @Override
    public void memberLogout() {
        if (!ClickUtils.isFastClick()) {
            shoppingCarViewModel.setMemberCard(null);
            calculateGoodsPriceWhileMemberChange();
            // Logging out sets the cart to pay type "1" and selects view position 0, even in
            // refund mode.
            shoppingCarViewModel.setPayType("1");
            view.selectPayType(0);
        }

    }


    @Override
    public void settle() {
        if (goodsDetails.size() == 0) {
            view.showToastMessage("没有任何商品被添加");
        } else {
            shoppingCarViewModel.setPayPriceStr(shoppingCarViewModel.getPayment() + "");
            if (!shoppingCarViewModel.getIsRefund() && shoppingCarViewModel.getPayType().equals("1")) {
                cashPay();
            } else if (!shoppingCarViewModel.getIsRefund() && shoppingCarViewModel.getPayType().equals("6")) {
                showScanPayCodeDialog();
            } else if (!shoppingCarViewModel.getIsRefund()) {
                settleNormal();
            } else {
                refundOrder();
            }
        }
    }

    private void settleNormal() {
        placeSaleOrder(null, null);
    }

    /**
     * Writes a completed sale. With a red-code serial the order keeps the serial and transaction
     * number from the pay result. Otherwise a new serial is generated.
     */
    private void placeSaleOrder(String redcodeTransSerialNum, String redcodeTransTransNo) {

        // Pay type "5" needs a member whose rounded balance covers the pay price. Otherwise only a
        // toast is shown and nothing is written.
        if (shoppingCarViewModel.getPayType().equals("5") && shoppingCarViewModel.getMemberCard() == null) {
            view.showToastMessage("请登录会员");
        } else if (shoppingCarViewModel.getMemberCard() != null && FormatUtil.doubleRound(shoppingCarViewModel.getMemberCard().getBalance()) < shoppingCarViewModel.getPayPrice() && shoppingCarViewModel.getPayType().equals("5")) {
            view.showToastMessage("会员卡余额不足");
        } else {
            SaleOrder order = new SaleOrder();
            if (!StringUtils.isEmpty(redcodeTransSerialNum)) {
                order.setSerial(redcodeTransSerialNum);
                order.setRedcode_trans_no(redcodeTransTransNo);
            } else {
                order.setSerial(OrderUtils.createOrderSerial());
            }
            order.setOrder_price(FormatUtil.doubleRoundStr(shoppingCarViewModel.getFinalPrice()));
            order.setPayment(FormatUtil.doubleRoundStr(shoppingCarViewModel.getPayment()));
            order.setPay_type(shoppingCarViewModel.getPayType());
            if (shoppingCarViewModel.getMemberCard() != null) {
                order.setMember_card_id(shoppingCarViewModel.getMemberCard().getId());
                order.setMember_card_name(shoppingCarViewModel.getMemberCard().getName());
                order.setMember_card_serial(shoppingCarViewModel.getMemberCard().getSerial());
            }
            // Remit and wiping amounts split the gap between final price and payment according to
            // which manual adjustment was used. Example: final 47.80 with discount 90 and payment
            // 43.02 gives remit 4.78 and wiping 0; with rounding and payment 47 it gives remit 0
            // and wiping 0.80.
            if (shoppingCarViewModel.getDiscount() > -1) {
                order.setRemit_price(FormatUtil.doubleRoundStr(shoppingCarViewModel.getFinalPrice() - shoppingCarViewModel.getPayment()));
                order.setWiping_price(FormatUtil.doubleRoundStr(0.0F));
            } else if (shoppingCarViewModel.getReduce() > -1) {
                order.setRemit_price(FormatUtil.doubleRoundStr(shoppingCarViewModel.getFinalPrice() - shoppingCarViewModel.getPayment()));
                order.setWiping_price(FormatUtil.doubleRoundStr(0.0F));
            } else if (shoppingCarViewModel.isNoCountChange()) {
                order.setRemit_price(FormatUtil.doubleRoundStr(0.0F));
                order.setWiping_price(FormatUtil.doubleRoundStr(shoppingCarViewModel.getFinalPrice() - shoppingCarViewModel.getPayment()));
            } else {
                order.setRemit_price(FormatUtil.doubleRoundStr(0.0F));
                order.setWiping_price(FormatUtil.doubleRoundStr(0.0F));
            }
            DbUtil.getSaleOrderDBHelper().insertOrReplace(order);
            view.startService("uploadSaleOrder");
            // The order is read back by serial to get the id the database assigned, which every
            // detail row and stock log needs.
            SaleOrder newOrder = DbUtil.getSaleOrderDBHelper().querySaleOrderBySerial(order.getSerial());
            List<SaleGoodsDetail> goodsDetailList = new ArrayList<>();
            List<Goods> updateList = new ArrayList<>();
            List<StockChangeLog> stockChangeLogs = new ArrayList<>();
            // Each row gets the order id. Real goods lose the sold quantity from stock, gain it in
            // monthly sales and get a stock log with the negative quantity. No-barcode rows are
            // saved as details only.
            for (int i = 0; i < goodsDetails.size(); i++) {
                SaleGoodsDetail goodsDetail = goodsDetails.get(i);
                goodsDetail.setSale_order_id(newOrder.getId());
                goodsDetailList.add(goodsDetail);
                if (!goodsDetail.getGoods_id().equals("nobarcode")) {
                    Goods goods = DbUtil.getGoodsDbHelper().queryById(goodsDetail.getGoods_id());
                    goods.setStock(goods.getStock() - goodsDetail.getNum());
                    goods.setMonthly_sale_amount(goods.getMonthly_sale_amount() + goodsDetail.getNum());
                    goods.setUpdate_time(new Date());
                    goods.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
                    updateList.add(goods);
                    StockChangeLog stockChangeLog = DbUtil.getStockChangeLogDBHelper().createStockChangeLog(goodsDetail.getGoods_id(), goodsDetail.getGoods_name(), -goodsDetail.getNum(), "6", goodsDetail.getSale_order_id());
                    stockChangeLogs.add(stockChangeLog);
                }
            }
            // Details, goods and logs are written in three batch calls after the loop. The sticky
            // MSG_UPDATE_GOODS lets subscribers that register later refresh as well.
            DbUtil.getSaleGoodsDetailDBHelper().insert(goodsDetailList);
            DbUtil.getGoodsDbHelper().insertOrReplaceList(updateList);
            DbUtil.getStockChangeLogDBHelper().insertOrReplaceList(stockChangeLogs);
            EventBus.getDefault().postSticky(new MsgSync(MsgSync.MSG_UPDATE_GOODS));

            // A pay type "5" sale with a non-zero pay price writes a negative balance log. Any
            // other sale with a member writes a points log instead.
            if (shoppingCarViewModel.getPayType().equals("5") && shoppingCarViewModel.getPayPrice() != 0) {
                DbUtil.getMemberCardBalanceLogDBHelper().insertBalanceLog(shoppingCarViewModel.getMemberCard().getId(), shoppingCarViewModel.getMemberCard().getPhone(), -shoppingCarViewModel.getPayPrice(), "2", "5");
                view.startService("uploadMemberCardBalanceLog");
                view.startService("uploadMemberCardPointLog");
            } else if (shoppingCarViewModel.getMemberCard() != null) {
                // Points equal whole units of payment times 10. Example: payment 23.70 gives
                // (int)(23.70 × 10 / 10) = 23, then 230 points.
                DbUtil.getMemberCardPointLogDBHelper().insertPointLog(shoppingCarViewModel.getMemberCard().getId(), shoppingCarViewModel.getMemberCard().getPhone(), (int) (shoppingCarViewModel.getPayment() * 10 / 10) * 10, "1");
                view.startService("uploadMemberCardPointLog");
            }
            view.showSuccessMessage("结账成功");
            view.startService("uploadSaleGoodsDetail");
            view.startService("uploadStockChangeLog");
            // The receipt uses copies of the model values and the detail list, because removeCart
            // clears the originals right after this.
            ShoppingCarViewModel printmodel = new ShoppingCarViewModel();
            printmodel.setIsRefund(shoppingCarViewModel.getIsRefund());
            printmodel.setPayType(shoppingCarViewModel.getPayType());
            printmodel.setPayment(shoppingCarViewModel.getPayment());
            printmodel.setMemberCard(shoppingCarViewModel.getMemberCard());
            printmodel.setStaff(shoppingCarViewModel.getStaff());
            printmodel.setFinalPrice(shoppingCarViewModel.getFinalPrice());
            printmodel.setRemitPrice(shoppingCarViewModel.getRemitPrice());
            ArrayList<SaleGoodsDetail> printDetails = new ArrayList<>();
            printDetails.addAll(goodsDetails);
            XPrinterUtils.getInstance().printTicket(printmodel, printDetails, newOrder.getSerial(), DateUtils.date2StrLong(newOrder.getCreate_time()));
            removeCart();
            // The order id is set after the cart is cleared. ImageUploadSubscriber reads it
            // through getOrderId when it links an order photo.
            shoppingCarViewModel.setOrderId(newOrder.getId());
            view.takePhoto();
        }

    }

    /**
     * The mirror of placeSaleOrder for returns. There are no member checks or discount fields, and
     * the order price is the current payment.
     */
    private void refundOrder() {
        SaleRetrunOrder saleRetrunOrder = new SaleRetrunOrder();
        saleRetrunOrder.setSerial(OrderUtils.createOrderSerial());
        saleRetrunOrder.setOrder_price(FormatUtil.doubleRoundStr(shoppingCarViewModel.getPayment()));
        saleRetrunOrder.setPay_type(shoppingCarViewModel.getPayType());
        DbUtil.getSaleReturnOrderDBHelper().insertOrReplace(saleRetrunOrder);
        // Read back by serial to get the database id that each return detail and stock log
        // references.
        SaleRetrunOrder newRetrunOrder = DbUtil.getSaleReturnOrderDBHelper().querySaleReturnOrder(saleRetrunOrder.getSerial());
        view.startService("uploadSaleReturnOrder");
        List<SaleReturnGoodsDetail> returnGoodsDetailList = new ArrayList<>();
        List<Goods> updateList = new ArrayList<>();
        List<StockChangeLog> stockChangeLogs = new ArrayList<>();
        for (int i = 0; i < goodsDetails.size(); i++) {
            SaleReturnGoodsDetail returnGoodsDetail = new SaleReturnGoodsDetail();
            returnGoodsDetail.setSale_return_order_id(newRetrunOrder.getId());
            returnGoodsDetail.setGoods_id(goodsDetails.get(i).getGoods_id());
            returnGoodsDetail.setGoods_name(goodsDetails.get(i).getGoods_name());
            returnGoodsDetail.setNum(goodsDetails.get(i).getNum());
            returnGoodsDetail.setSell_price(goodsDetails.get(i).getSell_price());
            returnGoodsDetail.setReal_sell_price(goodsDetails.get(i).getReal_sell_price());
            returnGoodsDetail.setCost_price(goodsDetails.get(i).getCost_price());
            returnGoodsDetailList.add(returnGoodsDetail);
            // Real goods get the returned quantity added back to stock and taken from monthly
            // sales, with a positive stock log. No-barcode rows are saved as details only.
            if(!returnGoodsDetail.getGoods_id().equals("nobarcode")){
                Goods goods = DbUtil.getGoodsDbHelper().queryById(returnGoodsDetail.getGoods_id());
                goods.setStock(goods.getStock() + returnGoodsDetail.getNum());
                goods.setMonthly_sale_amount(goods.getMonthly_sale_amount() - returnGoodsDetail.getNum());
                goods.setUpdate_time(new Date());
                goods.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
                updateList.add(goods);
                StockChangeLog stockChangeLog = DbUtil.getStockChangeLogDBHelper().createStockChangeLog(returnGoodsDetail.getGoods_id(), returnGoodsDetail.getGoods_name(), returnGoodsDetail.getNum(), "8", returnGoodsDetail.getSale_return_order_id());
                stockChangeLogs.add(stockChangeLog);
            }

        }
        DbUtil.getSaleReturnGoodsDetailDBHelper().insert(returnGoodsDetailList);
        DbUtil.getGoodsDbHelper().insertOrReplaceList(updateList);
        DbUtil.getStockChangeLogDBHelper().insertOrReplaceList(stockChangeLogs);
        EventBus.getDefault().postSticky(new MsgSync(MsgSync.MSG_UPDATE_GOODS));
        view.showSuccessMessage("退款成功");
        view.startService("uploadSaleReturnGoodsDetail");
        view.startService("uploadStockChangeLog");
        // The cash drawer opens only for pay type "1".
        if (shoppingCarViewModel.getPayType().equals("1")) {
            XPrinterUtils.getInstance().openCashBox();
        }
        // The ticket uses the negated payment as both payment and final price, with the returned
        // rows converted by toSaleGoodsDetails, so a return prints in the same ticket layout as a
        // sale.
        ShoppingCarViewModel printmodel = new ShoppingCarViewModel();
        printmodel.setIsRefund(shoppingCarViewModel.getIsRefund());
        printmodel.setPayType(shoppingCarViewModel.getPayType());
        printmodel.setPayment(-shoppingCarViewModel.getPayment());
        printmodel.setMemberCard(shoppingCarViewModel.getMemberCard());
        printmodel.setStaff(shoppingCarViewModel.getStaff());
        printmodel.setFinalPrice(-shoppingCarViewModel.getPayment());
        XPrinterUtils.getInstance().printTicket(printmodel, toSaleGoodsDetails(returnGoodsDetailList), newRetrunOrder.getSerial(), DateUtils.date2StrLong(newRetrunOrder.getCreate_time()));
        removeCart();
    }

    /**
     * Copies return details field by field into SaleGoodsDetail for the printer. The return order
     * id goes in the sale order id field, and the three prices become absolute values. Null or
     * empty input gives an empty list.
     */
    private ArrayList<SaleGoodsDetail> toSaleGoodsDetails(List<SaleReturnGoodsDetail> returnGoodsDetailList) {

        ArrayList<SaleGoodsDetail> saleGoodsDetails = new ArrayList<>();
        if (returnGoodsDetailList != null && returnGoodsDetailList.size() > 0) {
            for (SaleReturnGoodsDetail detail : returnGoodsDetailList) {
                SaleGoodsDetail goodsDetail = new SaleGoodsDetail();
                goodsDetail.setId(detail.getId());
                goodsDetail.setDel_flag(detail.getDel_flag());
                goodsDetail.setCreate_time(detail.getCreate_time());
                goodsDetail.setCreate_by(detail.getCreate_by());
                goodsDetail.setUpdate_time(detail.getUpdate_time());
                goodsDetail.setUpdate_by(detail.getUpdate_by());

                goodsDetail.setShop_id(detail.getShop_id());
                goodsDetail.setSale_order_id(detail.getSale_return_order_id());
                goodsDetail.setGoods_id(detail.getGoods_id());
                goodsDetail.setGoods_name(detail.getGoods_name());
                goodsDetail.setNum(detail.getNum());
                goodsDetail.setSell_price(FormatUtil.doubleRoundStr(Math.abs(FormatUtil.doubleRound(detail.getSell_price()))));
                goodsDetail.setReal_sell_price(FormatUtil.doubleRoundStr(Math.abs(FormatUtil.doubleRound(detail.getReal_sell_price()))));
                goodsDetail.setCost_price(FormatUtil.doubleRoundStr(Math.abs(FormatUtil.doubleRound(detail.getCost_price()))));
                Goods goods = DbUtil.getGoodsDbHelper().queryById(goodsDetail.getGoods_id());
                goodsDetail.setGoods(goods);
                saleGoodsDetails.add(goodsDetail);
            }
        }
        return saleGoodsDetails;

    }

    /**
     * Cash entry. Keypad, clear and delete events keep the pay price string in step with the typed
     * amount. Confirming needs an amount at least equal to the payment. Example: payment 43.02
     * with 50 typed places the order with pay price "50".
     */
    private void cashPay() {
        final InputPriceWithKeyboardDialog dialog = InputPriceWithKeyboardDialog.newInstance(view.getActivity(), "现金支付", InputPriceWithKeyboardDialog.TYPE_CASH_PAY);
        dialog.setViewModel(shoppingCarViewModel);
        dialog.setOnKeyboardItemClickListener(new InputPriceWithKeyboardDialog.OnKeyboardItemClick() {
            @Override
            public void onClick(EditText editText, TextView tvPayment) {
                if (!StringUtils.isEmpty(editText.getText().toString())) {
                    shoppingCarViewModel.setPayPriceStr(editText.getText().toString());
                }
            }
        });
        dialog.setOnClearAllListener(new InputPriceWithKeyboardDialog.OnClearAllClick() {
            @Override
            public void onClick(EditText editText, TextView textView) {
                try {
                    shoppingCarViewModel.setPayPriceStr(editText.getText().toString());
                } catch (Exception ex) {
                }
            }
        });
        dialog.setOnDeleteClickListener(new InputPriceWithKeyboardDialog.OnDeleteClick() {
            @Override
            public void onClick(EditText editText, TextView textView) {
                shoppingCarViewModel.setPayPriceStr(editText.getText().toString());
            }
        });
        dialog.setOnSureClickListener(new InputPriceWithKeyboardDialog.OnSureClick() {
            @Override
            public void onClick(EditText editText, TextView textView) {
                if (editText.getText() == null || StringUtils.isEmpty(editText.getText().toString())) {
                    view.showToastMessage("请输入支付金额");
                } else {
                    if (Float.valueOf(editText.getText().toString()) < shoppingCarViewModel.getPayment()) {
                        view.showToastMessage("支付金额小于应收金额");
                    } else {
                        shoppingCarViewModel.setPayPriceStr(editText.getText().toString());
                        settleNormal();
                        dialog.dismiss();
                    }


                }
            }
        });
        view.showDialog(dialog);
        // The cash drawer opens as soon as the dialog is shown, before any amount is confirmed.
        XPrinterUtils.getInstance().openCashBox();
    }

    @Override
    public void showNoBarcodeDialog() {
        final InputPriceWithKeyboardDialog dialog = InputPriceWithKeyboardDialog.newInstance(view.getActivity(), "输入无条码商品价格", InputPriceWithKeyboardDialog.TYPE_NO_BARCODE);
        dialog.setOnSureClickListener(new InputPriceWithKeyboardDialog.OnSureClick() {
            @Override
            public void onClick(EditText editText, TextView textView) {
                if (editText.getText() == null || StringUtils.isEmpty(editText.getText().toString())) {
                    view.showToastMessage("请输入无条码商品价格");
                } else {
                    Goods goods = DbUtil.getGoodsDbHelper().queryById("nobarcode");
                    addNewGoodsDetail(goods, 1, FormatUtil.doubleRound(editText.getText().toString()));
                    dialog.dismiss();
                }
            }
        });
        view.showDialog(dialog);

    }

    @Override
    public void showStaffLoginDialog() {
        if (shoppingCarViewModel.getStaff() == null) {
            View contentView = View.inflate(Utils.getContext(), R.layout.dialog_staff_login, null);
            final SampleDialogFragment dialog = SampleDialogFragment.newInstance();
            final EditText edAccount = (EditText) contentView.findViewById(R.id.edStaffAccount);
            final EditText edPassword = (EditText) contentView.findViewById(R.id.edStaffPassword);
            dialog.setTitle("收银员登录");
            dialog.setContentView(contentView);
            dialog.setNegativeGone();
            dialog.setTxtSure("登录");
            dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
                @Override
                public void onClick() {
                    Staff staff;
                    if (edAccount.getText() == null || StringUtils.isEmpty(edAccount.getText().toString())) {
                        view.showToastMessage("请输入收银员账号");
                    } else {
                        if (edPassword.getText() == null || StringUtils.isEmpty(edPassword.getText().toString())) {
                            view.showToastMessage("请输入收银员密码");
                        } else {
                            staff = DbUtil.getStaffDBHelper().queryByAccount(edAccount.getText().toString());
                            if (staff == null) {
                                view.showToastMessage("没有该收银员");
                            } else {
                                if (!staff.getPassword().equals(edPassword.getText().toString())) {
                                    view.showToastMessage("密码错误");
                                } else {
                                    // A successful login sets the staff on both the application's
                                    // user model and the cart model, and later tickets copy it
                                    // from the cart model.
                                    BaseApplication.getBaseApplication().getUserModel().setStaff(staff);
                                    shoppingCarViewModel.setStaff(staff);
                                    dialog.dismiss();
                                }
                            }
                        }
                    }
                }
            });
            view.showDialog(dialog);
        }

    }

    @Override
    public void lockScreen() {
        view.lockScreen();
    }

    @Override
    public void queryText(final String text) {
        queryKeyword = text;
        new Thread() {
            @Override
            public void run() {
                super.run();
                List<Goods> goodsList = new ArrayList<>();
                if (!StringUtils.isEmpty(text)) {
                    goodsList.addAll(DbUtil.getGoodsDbHelper().queryGoodsBlur(text));
                }

                //避免查询关键字已经改变，旧数据库查询刷新了recycleview
                if ((queryKeyword == null && text == null) || ((queryKeyword != null && text != null) && queryKeyword.equals(text))) {
                    MsgCashier msgCashier = new MsgCashier(MsgCashier.MSG_SHOW_QUERY_GOODS);
                    msgCashier.setGoodsList(goodsList);
                    view.sendMsg(msgCashier);
                }


            }
        }.start();
    }

    @Override
    public void showDiscountDialog() {
        if (goodsDetails.size() > 0) {

            // Recomputes first so the payment is current before the dialog is given the model.
            calculateReduceMoney();
            final InputPriceWithKeyboardDialog dialog = InputPriceWithKeyboardDialog.newInstance(view.getActivity(), "请输入折扣", InputPriceWithKeyboardDialog.TYPE_DISCOUNT);
            dialog.setViewModel(shoppingCarViewModel);
            dialog.setOnKeyboardItemClickListener(new InputPriceWithKeyboardDialog.OnKeyboardItemClick() {
                @Override
                public void onClick(EditText editText, TextView textView) {
                    float discountFloat = 0;
                    try {
                        discountFloat = FormatUtil.doubleRound((Float.valueOf(editText.getText().toString()) / 100) * shoppingCarViewModel.getFinalPrice());
                    } catch (Exception ex) {
                    }
                    textView.setText("实收¥" + discountFloat);
                }
            });
            dialog.setOnClearAllListener(new InputPriceWithKeyboardDialog.OnClearAllClick() {
                @Override
                public void onClick(EditText editText, TextView textView) {
                    float discountFloat = 0;
                    try {
                        discountFloat = FormatUtil.doubleRound((Float.valueOf(editText.getText().toString()) / 100) * shoppingCarViewModel.getFinalPrice());
                    } catch (Exception ex) {
                    }
                    textView.setText("实收¥" + discountFloat);
                }
            });
            dialog.setOnDeleteClickListener(new InputPriceWithKeyboardDialog.OnDeleteClick() {
                @Override
                public void onClick(EditText editText, TextView textView) {
                    float discountFloat = 0;
                    try {
                        discountFloat = FormatUtil.doubleRound((Float.valueOf(editText.getText().toString()) / 100) * shoppingCarViewModel.getFinalPrice());
                    } catch (Exception ex) {
                    }
                    textView.setText("实收¥" + discountFloat);
                }
            });
            dialog.setOnSureClickListener(new InputPriceWithKeyboardDialog.OnSureClick() {
                @Override
                public void onClick(EditText editText, TextView tvPayment) {
                    if (editText.getText() == null || StringUtils.isEmpty(editText.getText().toString())) {
                        view.showToastMessage("请输入折扣");
                    } else {
                        if (Integer.valueOf(editText.getText().toString()) > 100) {
                            view.showToastMessage("折扣不能大于100");
                        } else {
                            shoppingCarViewModel.setDiscount(Integer.valueOf(editText.getText().toString()));
                            calculateReduceMoney();
                            view.initDisplay();
                            dialog.dismiss();
                        }
                    }
                }
            });


            view.showDialog(dialog);
        }
    }

    @Override
    public void showReduceDialog() {
        if (goodsDetails.size() > 0) {

            calculateReduceMoney();
            final InputPriceWithKeyboardDialog dialog = InputPriceWithKeyboardDialog.newInstance(view.getActivity(), "请输入减免金额", InputPriceWithKeyboardDialog.TYPE_REDUCE);
            dialog.setViewModel(shoppingCarViewModel);
            dialog.setOnKeyboardItemClickListener(new InputPriceWithKeyboardDialog.OnKeyboardItemClick() {
                @Override
                public void onClick(EditText editText, TextView textView) {
                    float priceFloat = 0;
                    try {
                        priceFloat = Float.valueOf(editText.getText().toString());
                    } catch (Exception ex) {
                    }
                    textView.setText("实收¥" + FormatUtil.doubleRoundStr(shoppingCarViewModel.getFinalPrice() - priceFloat));
                }
            });
            dialog.setOnClearAllListener(new InputPriceWithKeyboardDialog.OnClearAllClick() {
                @Override
                public void onClick(EditText editText, TextView textView) {
                    float priceFloat = 0;
                    try {
                        priceFloat = Float.valueOf(editText.getText().toString());
                    } catch (Exception ex) {
                    }
                    textView.setText("实收¥" + FormatUtil.doubleRoundStr(shoppingCarViewModel.getFinalPrice() - priceFloat));
                }
            });
            dialog.setOnDeleteClickListener(new InputPriceWithKeyboardDialog.OnDeleteClick() {
                @Override
                public void onClick(EditText editText, TextView textView) {
                    float priceFloat = 0;
                    try {
                        priceFloat = Float.valueOf(editText.getText().toString());
                    } catch (Exception ex) {
                    }
                    textView.setText("实收¥" + FormatUtil.doubleRoundStr(shoppingCarViewModel.getFinalPrice() - priceFloat));
                }
            });
            dialog.setOnSureClickListener(new InputPriceWithKeyboardDialog.OnSureClick() {
                @Override
                public void onClick(EditText editText, TextView tvPayment) {
                    if (editText.getText() == null || StringUtils.isEmpty(editText.getText().toString())) {
                        view.showToastMessage("请输入减免金额");
                    } else {
                        if (Float.valueOf(editText.getText().toString()) > shoppingCarViewModel.getFinalPrice()) {
                            view.showToastMessage("减免金额不能小于应收金额");
                        } else {
                            shoppingCarViewModel.setReduce(FormatUtil.doubleRound(editText.getText().toString()));
                            calculateReduceMoney();
                            view.initDisplay();
                            dialog.dismiss();
                        }
                    }
                }
            });


            view.showDialog(dialog);
        }
    }

    @Override
    public void uploadImg(String fileUrl, boolean isCreateFace,SampleDialogFragment dialog) {
        DebugUtils.printLogE("上传图片，创建人脸识别订单/识别会员");
        // When creating a face with an empty path, nothing is uploaded and detectFace is called
        // directly with a fixed address.
        if(isCreateFace&& StringUtils.isEmpty(fileUrl)){
            DebugUtils.printLogE("测试添加一个假url过去");
            String fileUrlLive ="https://images.example/face/sample-face.jpeg";
            view.showLoading();
            interactor.detectFace(fileUrlLive, BaseApplication.getBaseApplication().getShopId(), new MemberCardSubscriber(dialog,fileUrlLive));
        }else {
            String folder="orderFace";
            if(isCreateFace){
                folder="face";
                view.showLoading();
            }
            interactor.uploadImg(folder, new File(fileUrl), folder, new ImageUploadSubscriber(isCreateFace,dialog,fileUrl));
        }

    }

    @Override
    public boolean stockConvert(Goods toGoods, int num) {
        DebugUtils.printLogE("还需要转成小包数量：" + num);
        StockConvertRule stockConvertRule = DbUtil.getStockConvertRuleDBHelper().queryPacketGoodsconvertRule(toGoods.getId());
        boolean isConvert;

        if (stockConvertRule != null) {
            DebugUtils.printLogE("自定义转换规则");
            Goods fromGoods = DbUtil.getGoodsDbHelper().queryById(stockConvertRule.getBale_goods_id());
            if (fromGoods != null && !"1".equals(fromGoods.getDel_flag())) {
                isConvert = convertPacketStock(fromGoods, toGoods, num, stockConvertRule.getConvert_amount());

            } else {
                isConvert = convertByDefaultRule(toGoods, num);

            }
        } else {
            isConvert = convertByDefaultRule(toGoods, num);

        }
        return isConvert;
    }

    /**
     * Looks up the system rule by the packet's barcode and then the bale goods by the rule's
     * barcode. A missing rule or missing bale goods means no conversion.
     */
    private boolean convertByDefaultRule(Goods toGoods, int num) {
        DebugUtils.printLogE("没有自定义转换规则");
        SysConvertRule sysConvertRule = DbUtil.getSysConvertRuleDBHelper().queryPacketGoodsconvertRule(toGoods.getBar_code());
        if (sysConvertRule != null) {
            DebugUtils.printLogE("默认转换规则");
            Goods fromGoods = DbUtil.getGoodsDbHelper().queryBarcode(sysConvertRule.getBale_goods_barcode());
            if (fromGoods != null) {
                return convertPacketStock(fromGoods, toGoods, num, sysConvertRule.getConvert_amount());

            } else {
                DebugUtils.printLogE("没有默认转换规则");
                return false;
            }
        } else {
            DebugUtils.printLogE("没有默认转换规则");
            return false;
        }
    }

    private boolean convertPacketStock(Goods fromGoods, Goods toGoods, int numPacketNeed, int convertBasicNum) {
        boolean isConvert;
        // bales needed to cover the missing packets, rounded up
        int balesNeeded = numPacketNeed / convertBasicNum + (numPacketNeed % convertBasicNum > 0 ? 1 : 0);
        DebugUtils.printLogE("需要大包数量：" + numPacketNeed);
        // When the bales suffice, both goods are saved, each gets a type "9" stock log, and the
        // upload service starts. The passed Goods objects are updated too, so callers see the new
        // packet stock.
        if (checkCartStock(fromGoods, balesNeeded)) {
            fromGoods.setStock(fromGoods.getStock() - balesNeeded);
            DbUtil.getGoodsDbHelper().insertOrReplace(fromGoods);
            toGoods.setStock(toGoods.getStock() + (balesNeeded * convertBasicNum));
            DbUtil.getGoodsDbHelper().insertOrReplace(toGoods);
            EventBus.getDefault().postSticky(new MsgSync(MsgSync.MSG_UPDATE_GOODS));
            DbUtil.getStockChangeLogDBHelper().insertStockChangeLog(fromGoods.getId(), fromGoods.getName(), -balesNeeded,  "9", null);
            DbUtil.getStockChangeLogDBHelper().insertStockChangeLog(toGoods.getId(), toGoods.getName(), balesNeeded * convertBasicNum, "9", null);
            view.startService("uploadStockChangeLog");
            DebugUtils.printLogE("库存转换,小包库存:" + toGoods.getStock() + " 大包库存:" + fromGoods.getStock());
            isConvert = true;
        } else {
            DebugUtils.printLogE("大包数量不足，大包数量：" + fromGoods.getStock());
            isConvert = false;
        }
        return isConvert;
    }
    /**
     * Bale stock must cover the bales needed plus any quantity of that bale item already in the
     * cart, so bales about to be sold are not converted away. Only the first cart row with that
     * goods id counts. Example: stock 3 with 2 in the cart passes for 1 needed and fails for 2.
     * Zero or negative stock fails at once.
     */
    private boolean checkCartStock(Goods fromGoods, int numPacketNeed) {
        boolean isEnough = false;
        if (fromGoods.getStock() > 0) {
            for (SaleGoodsDetail goodsDetail : goodsDetails) {
                if (goodsDetail.getGoods_id().equals(fromGoods.getId())) {
                    if (fromGoods.getStock() >= numPacketNeed + goodsDetail.getNum()) {
                        DebugUtils.printLogE("购物车里有该商品，库存够");
                        isEnough = true;
                    } else {
                        DebugUtils.printLogE("购物车里有该商品，库存不够");
                    }
                    return isEnough;
                }
            }
            if (fromGoods.getStock() >= numPacketNeed) {
                DebugUtils.printLogE("购物车里无该商品，库存够");
                isEnough = true;
            } else {
                DebugUtils.printLogE("购物车里无该商品，库存不够");
            }
        } else {
            return false;
        }
        return isEnough;
    }

    /**
     * On API 10 and below the field gets TYPE_NULL. On later versions the soft-keyboard setter is
     * called through reflection under both method names, and a missing name is ignored, so the
     * field can keep focus without opening the keyboard.
     */
    public void disableShowSoftInput(EditText edInput) {
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
            edInput.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edInput, false);
            } catch (Exception e) {
            }
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edInput, false);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Schedules one status query five seconds later on a Handler built with the calling thread's
     * Looper, so the caller must be on a thread that has one, such as the main thread.
     */
    public void getPayResultTimer(final SampleDialogFragment dialog) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                interactor.checkRedCodePay(BaseApplication.getBaseApplication().getShopId(), SystemUtil.getMyUUID(), shoppingCarViewModel.getOrderNo(), new RedCodePaySubscriber(dialog));
            }
        }, 5000);
    }

    /**
     * Handles both the first pay request and each status query for one pay-code dialog.
     */
    private final class RedCodePaySubscriber extends BaseSubscriber {
        SampleDialogFragment dialog;

        public RedCodePaySubscriber(SampleDialogFragment dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onSuccess(Object o) {
            handleRedCodeResult((RedCodeModel) o);
        }

        /**
         * Pending results, meaning an empty state with an order number or state "0003", store the
         * order number, show the retry area and schedule another query. Any other result dismisses
         * the progress dialog.
         */
        public void handleRedCodeResult(RedCodeModel result) {
            if (result == null) {
                view.showToastMessage("未知错误");
                view.dismissProgressDialog();
            } else if ((StringUtils.isEmpty(result.getState()) && !StringUtils.isEmpty(result.getOrderNo())) || "0003".equals(result.getState())) {
                shoppingCarViewModel.setOrderNo(result.getOrderNo());
                if (!StringUtils.isEmpty(shoppingCarViewModel.getOrderNo())) {
                    dialog.findViewbyId(R.id.linPayFail).setVisibility(View.VISIBLE);
                }
                // The poll counter is not reset in this method. It is reset in onError and when a
                // new payment starts.
                if (shoppingCarViewModel.getQueryOrderCount() < 5) {
                    getPayResultTimer(dialog);
                    shoppingCarViewModel.setQueryOrderCount(shoppingCarViewModel.getQueryOrderCount() + 1);
                } else {
                    // After the budget of scheduled queries runs out, the wait ends. The check
                    // button can still start another query by hand.
                    view.showToastMessage("用户未支付");
                    view.dismissProgressDialog();
                }

            } else if ("0001".equals(result.getState())) {
                // State "0001" closes the pay dialog and places the sale with the result's order
                // and transaction numbers. States "0002", "0004", "0005" and unknown ones only
                // show a toast.
                view.dismissProgressDialog();
                dialog.dismiss();
                placeSaleOrder(result.getOrderNo(), result.getTransNo());
            } else if ("0002".equals(result.getState())) {
                view.dismissProgressDialog();
                view.showToastMessage("用户支付失败");
            } else if ("0004".equals(result.getState())) {
                view.dismissProgressDialog();
                view.showToastMessage("用户取消支付");
            } else if ("0005".equals(result.getState())) {
                view.dismissProgressDialog();
                view.showToastMessage("用户支付过期");
            } else {
                view.dismissProgressDialog();
                view.showToastMessage("未知情况");
            }

        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            shoppingCarViewModel.setQueryOrderCount(0);
            view.dismissProgressDialog();
        }
    }

    /**
     * Handles face-detection results for member recognition. A returned serial is looked up with
     * the same single-value lookup the login dialog uses. A found card is applied and the dialog,
     * if any, is closed. A serial with no local card shows nothing.
     */
    private final class MemberCardSubscriber extends BaseSubscriber {
        SampleDialogFragment dialog;
        String  fileUrl;

        public MemberCardSubscriber(SampleDialogFragment dialog,String  fileUrl) {
            this.dialog = dialog;
            this.fileUrl=fileUrl;
        }

        @Override
        public void onSuccess(Object o) {
            handleMemberCard((MemberCardBody) o);
        }

        public void handleMemberCard(MemberCardBody result){
            view.dismissProgressDialog();
            if (result == null ||StringUtils.isEmpty(result.getSerial())) {
                view.showToastMessage("没有识别到会员");
            } else {
                MemberCard card = DbUtil.getMemberCardDBHelper().queryMemberByOne(result.getSerial());
                if (card != null) {
                    applyMember(card);
                    view.showSuccessMessage("识别会员成功");
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            view.dismissProgressDialog();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // The local image file is deleted when the stream completes.
            FileUtils.deleteFile(new File(fileUrl));
        }
    }
    /**
     * Adds the img_url string resource as a prefix to the uploaded path. For order photos it links
     * the image to the last order id and ignores the reply. For face creation it runs detection
     * with a MemberCardSubscriber that carries the dialog and file path.
     */
    private final class ImageUploadSubscriber extends BaseSubscriber{
        SampleDialogFragment dialog;
        String fileUrl;
        boolean isCreateFace;
        public ImageUploadSubscriber(boolean isCreateFace,SampleDialogFragment dialog,String fileUrl) {
            this.isCreateFace=isCreateFace;
            this.dialog=dialog;
            this.fileUrl=fileUrl;
        }

        @Override
        public void onSuccess(Object o) {
            handleUploadedUrl((String) o);
        }

        public void handleUploadedUrl(String url) {
            DebugUtils.printLogE("UploadSubscriber success");
            String imgUrl = Utils.getContext().getResources().getString(R.string.img_url) + url;
            if(!isCreateFace){
                interactor.createOrderFace(imgUrl, BaseApplication.getBaseApplication().getShopId(), shoppingCarViewModel.getOrderId(), new BaseIgnoreSubscriber());
            }else {
                interactor.detectFace(imgUrl, BaseApplication.getBaseApplication().getShopId(), new MemberCardSubscriber(dialog,fileUrl));
            }


        }

        @Override
        public void onError(Throwable t) {
            // super.onError runs only in the face flow. Both flows dismiss the progress dialog.
            if(isCreateFace){
                super.onError(t);
            }
            view.dismissProgressDialog();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            FileUtils.deleteFile(new File(fileUrl));
        }
    }
}
