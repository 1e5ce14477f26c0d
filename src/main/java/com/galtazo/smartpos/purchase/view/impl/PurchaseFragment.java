/*
 * Runs the purchase stock-in screen, which becomes a batch goods-creation screen when created with
 * isBatchCreateGoods set. onCreateView binds views, registers for EventBus messages, sets titles
 * and the list from that flag, then starts watching the barcode box; onDestroyView undoes the
 * binding and the registration. User clicks, typed or scanned barcodes and EventBus messages go to
 * the injected presenter. The PurchaseView methods here let it show query results, open goods
 * creation and refresh the list. purchaseModels is the adapter's data and is also passed to
 * PurchaseViewModule when the component is built.
 */
package com.galtazo.smartpos.purchase.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvetix.base.BasePresenter;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseFragment;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.common.adapter.PopupWindowSimpleTextAdapter;
import com.galtazo.smartpos.common.custom.CustomNullView;
import com.galtazo.smartpos.common.custom.PopupWindowManage;
import com.galtazo.smartpos.common.custom.ScanEditText;
import com.galtazo.smartpos.common.evenbus.MsgBatch;
import com.galtazo.smartpos.common.evenbus.MsgGoods;
import com.galtazo.smartpos.common.evenbus.MsgPurchase;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.purchase.adapter.PurchaseListAdapter;
import com.galtazo.smartpos.purchase.injection.DaggerPurchaseViewComponent;
import com.galtazo.smartpos.purchase.injection.PurchaseViewModule;
import com.galtazo.smartpos.purchase.model.PurchaseModel;
import com.galtazo.smartpos.purchase.presenter.PurchasePresenter;
import com.galtazo.smartpos.purchase.view.PurchaseView;
import com.galtazo.smartpos.query.view.impl.CreateGoodsActivity;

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
 * 进货库存
 */

public final class PurchaseFragment extends BaseFragment implements PurchaseView {

    public static PurchaseFragment newInstance() {
        return new PurchaseFragment();
    }

    /**
     * The flag is read back in initView; a null argument throws NullPointerException when unboxed
     * for putBoolean.
     */
    public static PurchaseFragment newInstance(Boolean isBatchCreateGoods) {
        Bundle args = new Bundle();
        PurchaseFragment fragment = new PurchaseFragment();
        args.putBoolean("isBatchCreateGoods", isBatchCreateGoods);
        fragment.setArguments(args);
        return fragment;
    }

    Unbinder unbinder;
    @BindView(R.id.rvPurchase)
    RecyclerView mRvPurchase;
    @BindView(R.id.edBarcode)
    ScanEditText edBarcode;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.relSearchBarcode)
    RelativeLayout relSearchBarcode;
    @BindView(R.id.btnPurchaseClear)
    Button mBtnPurchaseClear;
    @BindView(R.id.btnPurchase)
    Button mBtnPurchase;
    @BindView(R.id.relNewBusinessPurchase)
    RelativeLayout relNewBusinessPurchase;
    @BindView(R.id.tvHeadTitle)
    TextView mTvHeadTitle;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tvPurchaseGoodsStock)
    TextView mTvPurchaseGoodsStock;
    @BindView(R.id.tvPurchasePrice)
    TextView mTvPurchasePrice;
    @BindView(R.id.tvPurchaseCount)
    TextView mTvPurchaseCount;
    @BindView(R.id.tvPurchaseMemberPrice)
    TextView tvPurchaseMemberPrice;
    /**
     * Fetched lazily on the first showQueryWindow call and reused for later result lists.
     */
    PopupWindowManage popupWindowManage;
    //列表适配器
    PurchaseListAdapter adapter;
    //模型数据集合：提供给Adapter的原数据：进货数据、建品数据等；
    ArrayList<PurchaseModel> purchaseModels = new ArrayList<>();
    //是否是批量建品:true：是。false：否
    boolean batchCreateGoods;
    // P层
    @Inject
    PurchasePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化layout布局
        View view = inflater.inflate(R.layout.fragment_purchase, container, false);
        // 绑定控件
        unbinder = ButterKnife.bind(this, view);
        // 注册本类为订阅者，接收/处理发过来的消息
        EventBus.getDefault().register(this);
        // Both steps use the view fields, so they must come after ButterKnife.bind.
        initView();
        setupBarcodeInput();
        return view;
    }

    /**
     * 初始化界面和列表
     */
    private void initView() {
        //1：取值批量建品标志位
        Bundle args = getArguments();
        // With no arguments, as from newInstance(), batchCreateGoods keeps its default false and
        // the screen opens in purchase mode.
        if (args != null) {
            batchCreateGoods = args.getBoolean("isBatchCreateGoods");
        }
        //2：设置界面展示
        if (batchCreateGoods) {//批量建品
            // Batch mode relabels the price and count columns, shows the back button and member
            // price, and hides the new-business entry, barcode search and stock column; purchase
            // mode does the reverse.
            mTvHeadTitle.setText("批量入库");
            mTvPurchasePrice.setText("成本价");
            mTvPurchaseCount.setText("库存量");
            imgBack.setVisibility(View.VISIBLE);
            tvPurchaseMemberPrice.setVisibility(View.VISIBLE);
            relNewBusinessPurchase.setVisibility(View.GONE);
            relSearchBarcode.setVisibility(View.GONE);
            mTvPurchaseGoodsStock.setVisibility(View.GONE);
        } else {//采购入库
            mTvHeadTitle.setText("采购入库");
            mTvPurchasePrice.setText("采购价格");
            mTvPurchaseCount.setText("采购数量");
            imgBack.setVisibility(View.GONE);
            tvPurchaseMemberPrice.setVisibility(View.GONE);
            relNewBusinessPurchase.setVisibility(View.VISIBLE);
            relSearchBarcode.setVisibility(View.VISIBLE);
            mTvPurchaseGoodsStock.setVisibility(View.VISIBLE);
        }
        //3：设置列表适配器
        adapter = new PurchaseListAdapter(purchaseModels, batchCreateGoods);
        // The adapter holds the same purchaseModels list object that setupComponent passes to
        // PurchaseViewModule, and the notifyAdapter methods are how changes to its contents reach
        // the screen.
        mRvPurchase.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvPurchase.setAdapter(adapter);
        // CustomNullView is what shows while purchaseModels is empty.
        adapter.setEmptyView(new CustomNullView(getContext()));
        //长按：提示删除商品
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // Returning true consumes the long press so it does not also act as a click.
                presenter.showDeleteGoods(position);
                return true;
            }
        });
        //点击：选择分类或单位
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                //只有新增商品（无id）才能修改分类和单位
                if (StringUtils.isEmpty(purchaseModels.get(position).getGoods().getId())) {//空表示新增
                    // StringUtils.isEmpty counts a null or empty id as a new goods row; rows that
                    // have an id ignore these clicks, and clicks on other child views fall through
                    // the switch.
                    switch (view.getId()) {
                        case R.id.tvPurchaseCategory://选中分类
                            presenter.showCategoryDialog(position);
                            break;
                        case R.id.tvPurchaseUnit://选中单位
                            presenter.showUnitDialog(position);
                            break;
                    }
                }
            }
        });

    }

    /**
     * 输入条码：
     * 在界面线程中监听输入变化并查询条码；
     */
    private void setupBarcodeInput() {
        //读取字符输入数据：当输入变化时，修改关闭按钮的显示，查询条码；
        RxTextView.textChanges(edBarcode)
                .debounce(Constant.QUERY_TEXT_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {
                    // Always returns true, so every value passes and the filter only shows
                    // imgClose for non-empty text and hides it otherwise. It runs after debounce,
                    // whose RxJava default is a background scheduler, so the observeOn main thread
                    // above is what lets it touch the view.
                    @Override
                    public Boolean call(CharSequence str) {
                        if (str != null && str.toString().length() > 0) {
                            imgClose.setVisibility(View.VISIBLE);
                        } else {
                            imgClose.setVisibility(View.GONE);
                        }
                        return true;
                    }
                }).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                // Queries the box's current text rather than the emitted value, and a thrown
                // exception is caught so it cannot end the subscription. RxTextView also emits the
                // text present at subscription, so one query for the initial text runs after the
                // delay.
                try {
                    presenter.queryText(edBarcode.getText().toString());
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 显示查询到的条码
     *
     * @param goodsList 查询到的商品
     */
    @Override
    public void showQueryWindow(final List<Goods> goodsList) {
        if (popupWindowManage == null) {
            popupWindowManage = PopupWindowManage.getInstance(getContext());
        }
        // An empty result dismisses any open popup instead of showing one; goodsList itself must
        // not be null.
        if (goodsList.size() <= 0) {
            popupWindowManage.dismiss();
        } else {
            List<String> goodsList1 = new ArrayList<>();
            for (Goods goods : goodsList) {
                // Each label is the barcode, two spaces, then the name, so barcode 690 and name
                // Tea give "690  Tea"; labels keep goodsList order, so a clicked index maps
                // straight back to it.
                goodsList1.add(goods.getBar_code() + "  " + goods.getName());
            }
            popupWindowManage.showListWindow(relSearchBarcode, goodsList1, new PopupWindowSimpleTextAdapter.ItemClickListener() {
                @Override
                public void onClick(int postion) {
                    // Adds by the clicked item's barcode, then clears the box, which starts one
                    // more debounced query with empty text.
                    popupWindowManage.dismiss();
                    presenter.addGoodsByBarCode(goodsList.get(postion).getBar_code());
                    edBarcode.setText("");
                }
            });
        }
    }

    /**
     * 跳转建品界面：
     * 使用EventBus黏性消息传递条码，建品界面注册后即可收到该消息；
     *
     * @param barCode 扫描到的条码
     */
    @Override
    public void jump2CreateGoods(String barCode) {
        final MsgGoods msgGoods = new MsgGoods(MsgGoods.MSG_ADD_GOODS);
        msgGoods.setBarCode(barCode);
        //发送黏性消息
        sendStickyMsg(msgGoods);
        startActivity(new Intent(getActivity(), CreateGoodsActivity.class));
        // The fade pair replaces the default transition and has to follow startActivity to apply
        // to it.
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * 扫码接收条码：条码输入框和列表控件都没有焦点时添加商品；
     *
     * @param barCode 扫描到的条码
     */
    public void onScanEvent(final String barCode) {
        // hasItemFocus is checked second, so the row scan runs only when the barcode box is
        // unfocused.
        if (!edBarcode.hasFocus() && !hasItemFocus()) {
            presenter.addGoodsByBarCode(barCode);
        }
    }

    /**
     * 判断Item的控件是否有焦点：
     */
    private boolean hasItemFocus() {
        try {
            // Checks six child views in each row from 0 to purchaseModels.size() - 1; any
            // exception thrown while checking makes the result false, as if nothing had focus.
            for (int i = 0; i < purchaseModels.size(); i++) {
                if (adapter.getViewByPosition(mRvPurchase, i, R.id.tvPurchaseGoodsSellPrice).hasFocus() ||
                        adapter.getViewByPosition(mRvPurchase, i, R.id.tvPurchasePrice).hasFocus() ||
                        adapter.getViewByPosition(mRvPurchase, i, R.id.tvPurchaseGoodsStock).hasFocus() ||
                        adapter.getViewByPosition(mRvPurchase, i, R.id.tvPurchaseGoodsName).hasFocus() ||
                        adapter.getViewByPosition(mRvPurchase, i, R.id.tvPurchaseMemberPrice).hasFocus() ||
                        adapter.getViewByPosition(mRvPurchase, i, R.id.tvPurchaseCount).hasFocus()) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 通知适配器刷新：
     */
    @Override
    public void notifyAdapter() {
        // Rebinds every row, while the overload below rebinds only the row at position.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyAdapter(int position) {
        adapter.notifyItemChanged(position);
    }
    //===============================子类Fragment需要实现的方法===========================================

    /**
     * 注入依赖
     *
     * @param parentComponent 父组件（AppComponent）
     */
    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        // 构建PurchaseViewComponent并注入
        DaggerPurchaseViewComponent.builder()
                .appComponent(parentComponent)
                .purchaseViewModule(new PurchaseViewModule(this, purchaseModels))
                .build().inject(this);
    }

    /**
     * Returns the injected presenter, which stays null until the injection in setupComponent has
     * run.
     */
    @Override
    protected BasePresenter getBasePresenter() {
        return presenter;
    }

    //===============================公共方法（释放资源和退出等）===========================================
    @Override
    public void onDestroyView() {
        // unbind works only once per bind, so this must pair with one onCreateView; unregistering
        // pairs with the register there, since EventBus rejects registering the same subscriber
        // twice when the view is recreated.
        super.onDestroyView();
        unbinder.unbind();
        //从订阅者中移除此类：不再接收此类的消息；
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isBatchCreateGoods() {
        // Set from the arguments in initView, so it reads false before onCreateView.
        return batchCreateGoods;
    }

    //===============================V层触发/接收的事件===========================================

    /**
     * Fragment中单击事件的触发者;
     *
     * @param view 传进的View
     */
    @OnClick({R.id.relNewBusinessPurchase, R.id.imgBack, R.id.imgClose, R.id.btnPurchaseClear, R.id.btnPurchase})
    public void onClickView(View view) {
        // The ids match the five views the binder wired to this method; any other id does nothing.
        switch (view.getId()) {
            case R.id.relNewBusinessPurchase://现入现出业务
                presenter.showNewBusinessPurchaseDialog();
                break;
            case R.id.imgBack://后退
                // Posts the finish message on the default EventBus; this fragment does not close
                // itself here.
                sendMsg(new MsgBatch(MsgBatch.MSG_FINISH));//发送批量退出消息
                break;
            case R.id.imgClose://关闭


                // imgClose is hidden at once instead of waiting for the debounced empty text to
                // reach the filter; clearing still triggers one query for empty text.
                edBarcode.setText("");
                imgClose.setVisibility(View.GONE);
                break;
            case R.id.btnPurchaseClear://清空清单
                presenter.showClearListGoods();
                break;
            case R.id.btnPurchase://进货
                presenter.showSurePurchaseGoods();
                break;
        }
    }

    /**
     * 接收到订阅者发来的消息：在主线程中处理；
     *
     * @param msgPurchase 订阅消息的参数：MsgPurchase消息中发送的对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverMsg(MsgPurchase msgPurchase) {
        // ThreadMode.MAIN delivers this on the main thread, which the popup in showQueryWindow
        // needs; messages with any other action are ignored.
        if (msgPurchase.getAction() == MsgPurchase.MSG_SHOW_QUERY_GOODS) {
            showQueryWindow(msgPurchase.getGoodsList());
        }
    }
}
