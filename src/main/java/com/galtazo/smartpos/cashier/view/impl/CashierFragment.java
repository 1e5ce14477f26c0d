/*
 * Runs the cashier screen, or the refund screen when it is created with the refund flag. It
 * inflates a data-bound layout around a ShoppingCarViewModel and a cart list that are also handed
 * to the injected presenter, so changes the presenter makes appear once notifyShoppingCarView
 * runs. Input from barcode typing, the scanner Enter key, cart row buttons, pay-type tiles and
 * toolbar clicks goes to the presenter. Results come back through the CashierView methods and
 * through EventBus messages handled on the main thread. A SurfaceView lets the presenter capture a
 * back-camera photo that is saved and uploaded. Setup happens in onCreateView and is undone in
 * onDestroyView.
 */
package com.galtazo.smartpos.cashier.view.impl;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvetix.base.BasePresenter;
import com.melvetix.utils.DebugUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.galtazo.model.entity.common.MsgModel;
import com.galtazo.model.entity.common.PayTypeModel;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.BaseFragment;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.cashier.adapter.PayTypeAdapter;
import com.galtazo.smartpos.cashier.adapter.ShoppingCarAdapter;
import com.galtazo.smartpos.cashier.injection.CashierViewModule;
import com.galtazo.smartpos.cashier.injection.DaggerCashierViewComponent;
import com.galtazo.smartpos.cashier.model.ShoppingCarViewModel;
import com.galtazo.smartpos.cashier.presenter.CashierPresenter;
import com.galtazo.smartpos.cashier.view.CashierView;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.common.adapter.PopupWindowSimpleTextAdapter;
import com.galtazo.smartpos.common.custom.CustomNullView;
import com.galtazo.smartpos.common.custom.PopupWindowManage;
import com.galtazo.smartpos.common.custom.ScanEditText;
import com.galtazo.smartpos.common.evenbus.MsgCashier;
import com.galtazo.smartpos.common.evenbus.MsgDisplay;
import com.galtazo.smartpos.common.evenbus.MsgGoods;
import com.galtazo.smartpos.common.evenbus.MsgImage;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.common.evenbus.MsgSystem;
import com.galtazo.smartpos.common.utils.ClickUtils;
import com.galtazo.smartpos.common.utils.GsonUtil;
import com.galtazo.smartpos.common.utils.XPrinterUtils;
import com.galtazo.smartpos.common.view.LockActivity;
import com.galtazo.smartpos.databinding.FragmentCashierBinding;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.query.view.impl.CreateGoodsActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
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

public final class CashierFragment extends BaseFragment implements CashierView, SurfaceHolder.Callback {
    /**
     * Set by setupComponent. onCreateView hands it to the binding straight away, so injection must
     * happen before the view is created.
     */
    @Inject
    CashierPresenter        presenter;
    Unbinder                unbinder;
    FragmentCashierBinding  binding;

    ShoppingCarAdapter      shoppingCarAdapter;
    PayTypeAdapter          payTypeAdapter;
    /**
     * Created on the first non-empty query result in showQueryWindow and reused afterwards.
     */
    PopupWindowManage       popupWindowManage;

    /**
     * Non-null only between a successful openCamera and releaseCamera; the delayed shot in
     * takePhoto checks for null before using it.
     */
    private Camera          camera;
    private SurfaceHolder   surfaceHolder;
    @BindView(R.id.edBarcode)         ScanEditText mEdBarcode;

    /**
     * The cart list, shared by reference with shoppingCarAdapter and, through CashierViewModule,
     * with the presenter. Assigning a new list to this field would leave the adapter and the
     * presenter holding the old one, so it must be changed in place.
     */
    ArrayList<SaleGoodsDetail>                  saleGoodsDetails    = new ArrayList<>();
    /**
     * Pay-type tiles in display order. A tile's index plus one is the pay type code written to the
     * view model, so the order of entries defines the codes.
     */
    ArrayList<PayTypeModel>                     payTypes            = new ArrayList<>();
    /**
     * Created when the field is initialised so that setupComponent can pass the same instance to
     * CashierViewModule before onCreateView binds it to the layout.
     */
    ShoppingCarViewModel                        shoppingCarViewModel= new ShoppingCarViewModel();

    /**
     * Set by the SurfaceHolder callbacks. openCamera does nothing until it is true, because the
     * preview needs an existing surface.
     */
    private           boolean                   surfaceReady = false;

    public CashierFragment() {
    }

    /**
     * 收银
     */
    public static CashierFragment newInstance() {
        return new CashierFragment();
    }

    /**
     * 退货
     */
    public static CashierFragment newInstance (Boolean isRefund) {
        // The flag is stored in the arguments under "isRefund", and initShoppingCarView reads it
        // back under that same key.
        Bundle args = new Bundle();
        CashierFragment cashierFragment = new CashierFragment();
        args.putBoolean("isRefund", isRefund);
        cashierFragment.setArguments(args);
        return cashierFragment;
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters in onCreateView. The binding must exist before ButterKnife binds into its
        // root and before the init methods touch binding fields. initShoppingCarView must run
        // before initPayTypeView, because the pay-type list depends on the refund flag that
        // initShoppingCarView copies from the arguments.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cashier, container, false);
        binding.setViewModel(shoppingCarViewModel);
        binding.setPresenter(presenter);
        unbinder = ButterKnife.bind(this, binding.getRoot());

        // Registered here and unregistered in onDestroyView, so the @Subscribe handlers below only
        // run while the view exists.
        EventBus.getDefault().register(this);

        initShoppingCarView();
        initPayTypeView();
        watchBarcodeInput();
        initSurface();
        presenter.initMsgData();
        initProgressDialog();

        return binding.getRoot();
    }

    private void initProgressDialog() {
        if (!shoppingCarViewModel.getIsRefund()) {
        }
    }

    /**
     * Refreshes per-visit state each time the fragment becomes visible: the current staff, the
     * take-out order badge and the customer display. The refresh is skipped when the fragment is
     * not attached.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        if (isAdded()) {
            shoppingCarViewModel.setStaff(BaseApplication.getBaseApplication().getUserModel().getStaff());
            refreshTakeOutOrderCount();
            initDisplay();
        }
    }

    /**
     * When this screen is hidden, the customer display switches back to the advertisement whatever
     * the cart holds; showing it again lets onSupportVisible choose again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            showAdvDisplay();
        }
    }

    private void initShoppingCarView() {
        // Without arguments, as with the no-argument newInstance, the view model's refund flag
        // stays as it was.
        Bundle bundle = getArguments();     // 判断是否是退货页面
        if (bundle != null) {
            shoppingCarViewModel.setIsRefund(bundle.getBoolean("isRefund"));
        }

        // 是否处于锁定状态
        if (!shoppingCarViewModel.getIsRefund() && BaseApplication.getBaseApplication().getAccountSPUtils().getBoolean("isLock", false)) {
            // Only the cashier screen honours the stored isLock flag; the refund screen never
            // locks on creation.
            lockScreen();
        }

        binding.tvHeadTitle.setText(BaseApplication.getBaseApplication().getmShopModel().getName());
        shoppingCarAdapter = new ShoppingCarAdapter(saleGoodsDetails);
        binding.rvShoppingCar.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvShoppingCar.setAdapter(shoppingCarAdapter);
        shoppingCarAdapter.setEmptyView(new CustomNullView(getContext()));

        // Row child clicks. Tapping the row opens its detail dialog, with fast repeats filtered by
        // ClickUtils. Minus removes one unit, plus adds one unit.
        shoppingCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick (BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.linShoppingCar:
                        if (!ClickUtils.isFastClick()) {
                            presenter.showGoodsDetailDailog(position);
                        }
                        break;
                    case R.id.ivMinus:
                        // Minus acts only above one unit, so this button never takes a row below
                        // 1. For example, a quantity of 2 sends -1 and a quantity of 1 sends
                        // nothing.
                        if (saleGoodsDetails.get(position).getNum() > 1) {
                            presenter.addGoodsById(position, -1);
                        }
                        break;

                    case R.id.ivAdd:
                        presenter.addGoodsById(position, 1);
                        break;
                }
            }
        });

        // Enter in the scan field adds the code directly, without going through the search popup.
        mEdBarcode.setOnKeyEnterClickListener(new ScanEditText.OnKeyEnterClickListener() {
            @Override
            public void onClick(String barCode) {
                presenter.addGoodsByBarCode(barCode);
            }
        });

        // The totals and checkout bar starts hidden; notifyShoppingCarView shows it once the cart
        // holds at least one line.
        binding.linShoppingCarBottom.setVisibility(View.GONE);
    }

    /**
     * 刷新外卖单数量
     */
    private void refreshTakeOutOrderCount() {
        // Counts take-out orders on a worker thread because the count needs a database query. The
        // count is posted as an EventBus message and applied to the badge on the main thread by
        // receiveCashierMsg.
        new Thread() {
            public void run() {
                super.run();
                int takeOutOrderCount = DbUtil.getSaleOrderDBHelper().queryAll("1").size();

                MsgCashier msgCashier = new MsgCashier(MsgCashier.MSG_SHOW_TAKE_OUT_ORDER_COUNT);
                msgCashier.setCount(takeOutOrderCount);
                sendMsg(msgCashier);
            }
        }.start();
    }

    private void initPayTypeView () {
        binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // imgs and names are parallel arrays: index i in both describes the same pay type, six in
        // all.
        int[] imgs = new int[]{R.drawable.ic_settle_cash, R.drawable.ic_settle_tenpay, R.drawable.ic_settle_alipay,
                R.drawable.ic_settle_bankcard, R.drawable.ic_settle_user_balance, R.drawable.ic_settle_red_code};
        String[] names = new String[]{"现金支付", "微信记账", "支付宝记账", "银行卡记账", "会员储值", "红码支付"};
        payTypes.clear();
        for (int i = 0; i < names.length; i++) {
            // In refund mode the last two entries (i = 4 and 5) are skipped. That leaves four
            // tiles, which fit one row of the 4-column grid.
            if (shoppingCarViewModel.getIsRefund() && i >= names.length - 2) {
                continue;
            }
            PayTypeModel payTypeModel = new PayTypeModel();
            payTypeModel.setImg(imgs[i]);
            payTypeModel.setName(names[i]);
            payTypes.add(payTypeModel);
        }

        payTypeAdapter = new PayTypeAdapter(payTypes);
        binding.rvPayType.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.rvPayType.setAdapter(payTypeAdapter);

        payTypeAdapter.setOnItemClickListener(new PayTypeAdapter.OnItemClick() {
            @Override
            public void onClick (int pos) {
                // The last position is red code outside refund mode; refund mode shows no red code.
                if (!shoppingCarViewModel.getIsRefund() && pos == payTypes.size() - 1 && !BaseApplication.getBaseApplication().getLoginSPUtils().getBoolean("redCodeEffect")) {
                    showToastMessage("暂未开通红码支付");
                } else {
                    // Tile pos maps to code pos + 1; for example the first tile (pos 0) sets pay
                    // type "1", the same default that resetPayType restores.
                    payTypeAdapter.setSelected(pos);
                    payTypeAdapter.notifyDataSetChanged();
                    shoppingCarViewModel.setPayType(String.valueOf(pos + 1));
                    initDisplay();
                }
            }
        });
    }

    private void watchBarcodeInput () {
        // Query-as-you-type. Changes are debounced by Constant.QUERY_TEXT_DELAY_MILLIS, so only a
        // pause in typing triggers a search, and they are observed on the main thread because the
        // callbacks touch views. RxBinding also emits the current text on subscription, so one
        // query with the initial text follows setup.
        RxTextView.textChanges(binding.edBarcode)
                .debounce(Constant.QUERY_TEXT_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {

                    @Override
                    public Boolean call (CharSequence charSequence) {
                        // This filter never drops an item, since it always returns true. It is
                        // used only for its side effect of showing the clear button while the
                        // field has text and hiding it when the field is empty.
                        if (charSequence != null && charSequence.toString().length() > 0) {
                            binding.imgClose.setVisibility(View.VISIBLE);
                        } else {
                            binding.imgClose.setVisibility(View.GONE);
                        }
                        return true;
                    }
                })
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call (CharSequence charSequence) {
                        try {
                            // Queries with the field's text at delivery time rather than the
                            // emitted value. Any exception from the presenter is swallowed here so
                            // that it does not end the subscription.
                            presenter.queryText(binding.edBarcode.getText().toString());
                        } catch (Exception ex) {
                        }
                    }
                });


    }

    @Override
    public void notifyShoppingCarView() {
        shoppingCarAdapter.notifyDataSetChanged();

        // The bottom bar follows the cart: shown when at least one line exists, hidden when the
        // cart is empty.
        if (saleGoodsDetails.size() > 0) {
            binding.linShoppingCarBottom.setVisibility(View.VISIBLE);
        } else {
            binding.linShoppingCarBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void selectPayType(int index) {
        // Only moves the highlight; unlike a tile tap it does not write a pay type code to the
        // view model or refresh the display.
        payTypeAdapter.setSelected(index);
        payTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void lockScreen() {
        startActivity(new Intent(getActivity(), LockActivity.class));
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void showQueryWindow (final List<Goods> goodsList) {
        // Results are dropped if the barcode field has lost focus, since the popup is anchored
        // under the search bar.
        if (!mEdBarcode.hasFocus()) {
            return;
        }

        if (popupWindowManage == null) {
            popupWindowManage = PopupWindowManage.getInstance(getContext());
        }

        // An empty result closes any open popup instead of showing an empty list.
        if (goodsList.size() <= 0) {
            popupWindowManage.dismiss();
        } else {
            List<String> contents = new ArrayList<>();
            for (Goods goods : goodsList) {
                contents.add(goods.getBar_code() + "  " + goods.getName());
            }

            // Each row shows the barcode and name separated by two spaces. Picking a row adds that
            // item by barcode and clears the field, and the cleared text then triggers a new query
            // through watchBarcodeInput.
            popupWindowManage.showListWindow(binding.relSearchBarcode, contents, new PopupWindowSimpleTextAdapter.ItemClickListener() {
                @Override
                public void onClick (int position) {
                    popupWindowManage.dismiss();
                    presenter.addGoodsByBarCode(goodsList.get(position).getBar_code());
                    mEdBarcode.setText("");
                }
            });
        }
    }

    @Override
    public void jump2CreateGoods (String barcode) {
        MsgGoods msgGoods = new MsgGoods(MsgGoods.MSG_ADD_GOODS);
        msgGoods.setBarCode(barcode);
        // Sent as a sticky event before CreateGoodsActivity starts, so the new screen can still
        // read the barcode when it registers after the post.
        sendStickyMsg(msgGoods);

        startActivity(new Intent(getActivity(), CreateGoodsActivity.class));
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void initDisplay() {
        // The cart decides what the customer display shows: any line shows payment details, and an
        // empty cart shows the advertisement.
        if (saleGoodsDetails.size() > 0) {
            showPayDisplay();
        } else {
            showAdvDisplay();
        }
    }

    /**
     * 显示广告
     */
    private void showAdvDisplay() {
        MsgDisplay msgDisplay = new MsgDisplay(MsgDisplay.MSG_DISPLAY_ADV);
        sendMsg(msgDisplay);
    }

    /**
     * 显示支付信息
     */
    private void showPayDisplay() {
        MsgDisplay msgDisplay = new MsgDisplay(MsgDisplay.MSG_DISPLAY_PAY);
        msgDisplay.setFinalPrice(shoppingCarViewModel.getOriginalPrice());
        msgDisplay.setPayment(shoppingCarViewModel.getPayment());
        msgDisplay.setGoodsModels(saleGoodsDetails);
        sendMsg(msgDisplay);
    }

    private void initSurface() {
        // Registers this fragment for surface callbacks, which set and clear surfaceReady.
        surfaceHolder = binding.surfaceview.getHolder();
        surfaceHolder.addCallback(this);
    }

    @Override
    public void takePhoto() {
        DebugUtils.printLogE("takePhoto");
        // Opens the camera and starts the preview, then shoots 2000 ms later. If the surface was
        // not ready, openCamera does nothing, camera stays null and no picture is taken. The
        // Handler binds to the calling thread's looper, so this must be called on a thread that
        // has one, such as the main thread.
        openCamera();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (camera != null) {
                    try {
                        camera.takePicture(null, null, null, pictureCallback);
                    } catch (Exception e) {
                    }
                }
            }
        }, 2000);
    }

    private void openCamera() {
        // Opens at most once: an already open camera or a missing surface skips the open.
        if (camera == null && surfaceReady) {
            try {
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (Exception ex) {
            }
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                // The preview is stopped before release. camera is set to null only after release,
                // so a later openCamera can open the camera again.
                camera.setPreviewDisplay(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Moves file work off the camera callback onto a new thread. After the save attempt, the path
     * is uploaded with false and null, unlike receiveFaceMsg, which passes true and a fragment.
     * The camera is then released, so each takePhoto opens and closes the camera once.
     */
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken (final byte[] data, Camera camera) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    DebugUtils.printLogE("onPictureTaken");
                    // The file name comes from currentTimeMillis, so successive shots get distinct
                    // names unless two fall in the same millisecond.
                    String path = Constant.FILE_PATH_PHOTO + "/" + System.currentTimeMillis() + ".png";
                    try {
                        File file = new File(Constant.FILE_PATH_PHOTO);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        FileOutputStream fileOutputStream = new FileOutputStream(new File(path));
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        Matrix matrix = new Matrix();
                        // The stored setting "recognitionRotation" equal to "1" rotates the
                        // picture 180 degrees. Any other value, including the default "0", leaves
                        // the identity matrix, so the picture is kept as captured.
                        String rotation = BaseApplication.getBaseApplication().getSystemSPUtils().getString("recognitionRotation", "0");
                        if (rotation.equals("1")) {
                            matrix.setRotate(180);
                        }
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);

                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    presenter.uploadImg(path, false, null);

                    releaseCamera();
                }
            }.start();
        }
    };

    @Override
    public void surfaceCreated (SurfaceHolder holder) {
        // surfaceReady tracks the surface's lifetime: true from creation until surfaceDestroyed,
        // and the only gate openCamera checks besides camera being null.
        surfaceReady = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed (SurfaceHolder holder) {
        surfaceReady = false;
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        // Builds the cashier dependency graph and injects presenter. The module receives this view
        // plus the same view model and cart list the fragment binds, which is how the presenter
        // and the UI share state.
        DaggerCashierViewComponent.builder()
                .appComponent(parentComponent)
                .cashierViewModule(new CashierViewModule(this, shoppingCarViewModel, saleGoodsDetails))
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

        // Teardown releases the camera, then the ButterKnife bindings, then the EventBus
        // registration, matching what onCreateView set up.
        releaseCamera();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    public void onScanEvent (String barcode) {
        // Acts only when the barcode field is unfocused. While it has focus, input goes through
        // the Enter listener set in initShoppingCarView, so the same code is not added twice.
        if (!binding.edBarcode.hasFocus()) {
            DebugUtils.printLogE("onScanEvent");
            // 查询商品
            presenter.addGoodsByBarCode(barcode);
        }
    }

    @Override
    public void resetPayType () {
        // Returns to the first pay type: code "1" and tile 0 follow the index-plus-one mapping.
        // The adapter refresh is sent as a message and applied by receiveCashierMsg on the main
        // thread.
        shoppingCarViewModel.setPayType("1");
        payTypeAdapter.setSelected(0);
        sendMsg(new MsgCashier(MsgCashier.MSG_REFRESH_PAY_TYPE));
    }

    @Override
    public void resetDiscount() {
        // Clears the highlight on all three price-adjustment buttons; the view model values are
        // not touched here.
        binding.btnDiscount.setSelected(false);
        binding.btnReduce.setSelected(false);
        binding.btnNoCountChange.setSelected(false);
    }

    @Override
    public void setUnReadMsgCount() {
        // The badge shows the number of entries in the stored JSON list "systemMsg". For example,
        // a list of 3 shows "3", while an empty string or an empty list hides the badge.
        String systemMsg = BaseApplication.getBaseApplication().getLoginSPUtils().getString("systemMsg");
        if (!StringUtils.isEmpty(systemMsg)) {
            int unReadCount      = GsonUtil.getObjectList(systemMsg, MsgModel.class).size();
            if (unReadCount > 0) {
                binding.tvMsgUnReadCount.setText(unReadCount + "");
                binding.tvMsgUnReadCount.setVisibility(View.VISIBLE);
            } else {
                binding.tvMsgUnReadCount.setVisibility(View.GONE);
            }
        } else {
            binding.tvMsgUnReadCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @OnClick({R.id.imgClose, R.id.relMessage, R.id.relTakeOutOrder, R.id.relCigarette, R.id.linSales,
                      R.id.btnDiscount, R.id.btnReduce, R.id.btnNoCountChange, R.id.btnNoBarcode, R.id.btnSettle,
                      R.id.btnCashBox, R.id.btnMemberLogin, R.id.btnMemberLogout})
    public void onClickView (View view) {
        // Discount, reduce and no-count-change exclude one another. Each selects its own button,
        // deselects the other two, and clears the other modes in the view model (-1 for reduce and
        // discount, false for no-count-change) before running its own action.
        switch (view.getId()) {
            case R.id.imgClose:
                binding.edBarcode.setText("");
                binding.imgClose.setVisibility(View.GONE);
                break;

            case R.id.relMessage:
                presenter.showMsgDialog();
                break;

            case R.id.relTakeOutOrder:
                presenter.showTakeOutOrderDialog();
                break;

            case R.id.relCigarette:
                presenter.showCigaretteMenuDialog();
                break;

            case R.id.btnDiscount:
                binding.btnDiscount.setSelected(true);
                binding.btnReduce.setSelected(false);
                binding.btnNoCountChange.setSelected(false);
                shoppingCarViewModel.setReduce(-1f);
                shoppingCarViewModel.setNoCountChange(false);
                presenter.showDiscountDialog();
                break;

            case R.id.btnReduce:
                binding.btnDiscount.setSelected(false);
                binding.btnReduce.setSelected(true);
                binding.btnNoCountChange.setSelected(false);
                shoppingCarViewModel.setDiscount(-1);
                shoppingCarViewModel.setNoCountChange(false);
                presenter.showReduceDialog();
                break;

            case R.id.btnNoCountChange:
                binding.btnDiscount.setSelected(false);
                binding.btnReduce.setSelected(false);
                binding.btnNoCountChange.setSelected(true);
                shoppingCarViewModel.setReduce(-1f);
                shoppingCarViewModel.setDiscount(-1);
                shoppingCarViewModel.setNoCountChange(true);
                // No-count-change needs no dialog, so the reduction is recalculated and the
                // customer display refreshed at once.
                presenter.calculateReduceMoney();
                initDisplay();
                break;

            case R.id.btnMemberLogin:
                presenter.showMemberDialog();
                break;

            case R.id.btnMemberLogout:
                presenter.memberLogout();
                break;

            case R.id.btnSettle:
                // Fast repeat taps are filtered by ClickUtils.isFastClick before settling, on top
                // of the listener-level debouncing.
                if (!ClickUtils.isFastClick()) {
                    presenter.settle();
                }
                break;

            case R.id.linSales:
                presenter.showPromotionDialog();
                break;

            case R.id.btnNoBarcode:
                presenter.showNoBarcodeDialog();
                break;

            case R.id.btnCashBox:
                XPrinterUtils.getInstance().openCashBox(null, true);
                break;
        }
    }

    // 接收人脸识别数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveFaceMsg (MsgImage msgImage) {
        // Recognition images are ignored on the refund screen. A cancel-loading message closes the
        // progress dialog on either screen.
        if (!shoppingCarViewModel.getIsRefund() && msgImage.getAction() == MsgImage.MSG_MEMBER_RECOGNITION) {
            presenter.uploadImg(msgImage.getPath(), true, msgImage.getFragment());
        } else if (msgImage.getAction() == MsgImage.MSG_CANCLE_LOADING) {
            dismissProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSystemMsg (MsgSystem msgSystem) {
        // Only system-action messages are passed to the presenter; other MsgSystem actions are
        // ignored here.
        if (msgSystem.getAction() == MsgSystem.MSG_RECEIVE_SYSTEM_ACTION) {
            presenter.addSystemMsg(msgSystem);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSyncMsg (MsgSync msgSync) {
        // Any sale-order update from sync triggers a new background count of take-out orders.
        if (msgSync.getAction() == MsgSync.MSG_UPDATE_SALE_ORDER) {
            refreshTakeOutOrderCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCashierMsg (MsgCashier msgCashier) {
        // Main-thread dispatcher for cashier events, including the take-out count posted from the
        // worker thread in refreshTakeOutOrderCount. Actions not listed here are ignored.
        if (msgCashier.getAction() == MsgCashier.MSG_SHOW_QUERY_GOODS) {
            showQueryWindow(msgCashier.getGoodsList());
        } else if (msgCashier.getAction() == MsgCashier.MSG_SHOW_TAKE_OUT_ORDER_COUNT) {
            binding.tvTakeOutOrderCount.setText(msgCashier.getCount() + "");
            // A count of 0 hides the badge, and any positive count shows it with that number.
            binding.tvTakeOutOrderCount.setVisibility(msgCashier.getCount() > 0 ? View.VISIBLE : View.GONE);
        } else if (msgCashier.getAction() == MsgCashier.MSG_REFRESH_GOODS) {
            notifyShoppingCarView();
        } else if (msgCashier.getAction() == MsgCashier.MSG_REFRESH_PAY_TYPE) {
            payTypeAdapter.notifyDataSetChanged();
        } else if (msgCashier.getAction() == MsgCashier.MSG_RESET_DISCOUNT) {
            resetDiscount();
        }
    }
}
