/*
 * Runs the point-of-sale main screen once the injected presenter accepts the user. It builds a
 * menu dialog whose grid positions map, index for index, onto fragments registered with the
 * presenter. It drives the second display through Presentation windows chosen by EventBus
 * MsgDisplay messages, and routes scanner key events to the visible cashier or purchase fragment.
 * Every display handler shares the displays array filled in initDisplayData and
 * currentPresentation, which showPresentation swaps. onCreate relies on presenter already being
 * injected, and initView must run before initMenu because the menu captures the fragments initView
 * creates.
 */
package com.galtazo.smartpos.application.view.impl;

import android.app.Presentation;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.utils.FileUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.melvetix.base.BasePresenter;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.KeyboardUtils;
import com.galtazo.model.entity.common.AdvertisementInfoModel;
import com.galtazo.model.entity.common.MenuModel;
import com.galtazo.model.usecase.DownLoadUseCase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseActivity;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.ItemFragment;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.application.injection.DaggerMainViewComponent;
import com.galtazo.smartpos.application.injection.MainViewModule;
import com.galtazo.smartpos.application.presenter.MainPresenter;
import com.galtazo.smartpos.application.view.MainView;
import com.galtazo.smartpos.cashier.adapter.MenuAdapter;
import com.galtazo.smartpos.cashier.view.impl.CashierFragment;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;
import com.galtazo.smartpos.common.evenbus.MsgCashier;
import com.galtazo.smartpos.common.evenbus.MsgDisplay;
import com.galtazo.smartpos.common.evenbus.MsgEntry;
import com.galtazo.smartpos.common.evenbus.MsgImage;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.common.evenbus.MsgXinGe;
import com.galtazo.smartpos.common.receiver.DateReceiver;
import com.galtazo.smartpos.common.receiver.TimeReceiver;
import com.galtazo.smartpos.common.upload.UploadDbService;
import com.galtazo.smartpos.common.utils.AdvUtils;
import com.galtazo.smartpos.common.utils.BarcodeScannerResolver;
import com.galtazo.smartpos.common.utils.GsonUtil;
import com.galtazo.smartpos.common.utils.ListUtils;
import com.galtazo.smartpos.common.utils.XPrinterUtils;
import com.galtazo.smartpos.common.view.TransferWorkFragment;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;
import com.galtazo.smartpos.display.AdvListPresentation;
import com.galtazo.smartpos.display.AdvPresentation;
import com.galtazo.smartpos.display.AntifakePresentation;
import com.galtazo.smartpos.display.FaceRecognitionPresentation;
import com.galtazo.smartpos.display.MemberPresentation;
import com.galtazo.smartpos.display.PayPresentation;
import com.galtazo.smartpos.login.view.impl.EntryActivity;
import com.galtazo.smartpos.member.view.impl.MemberFragment;
import com.galtazo.smartpos.purchase.view.impl.PurchaseFragment;
import com.galtazo.smartpos.query.view.impl.GoodsManagementFragment;
import com.galtazo.smartpos.query.view.impl.OrderHistoryFragment;
import com.galtazo.smartpos.query.view.impl.PromotionManagementFragment;
import com.galtazo.smartpos.query.view.impl.StockManagementFragment;
import com.galtazo.smartpos.report.view.impl.ReportFragment;
import com.galtazo.smartpos.setting.view.BaseSettingFragment;
import com.tencent.tac.TACApplication;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MainActivity extends BaseActivity implements MainView {

    /**
     * Filled by the Dagger component built in setupComponent; onCreate dereferences it at once, so
     * injection must be done by then.
     */
    @Inject
    MainPresenter presenter;
    //Fragment
    CashierFragment cashierFragment;
    /**
     * Second cashier instance, created with newInstance(true) and placed in the fourth menu slot;
     * the scan handler checks its visibility separately from cashierFragment.
     */
    CashierFragment secondCashierFragment;




    PurchaseFragment purchaseFragment;
    //获取连接到Andriod设备上显示设备的管理类，并获取所连接的所有显示设备
    DisplayManager displayManager;
    /**
     * Index 1 is treated as the customer display, so every show method first requires at least two
     * entries.
     */
    Display[] displays;
    /**
     * Null until the first showPresentation timer fires and assigned only there, so it can lag the
     * window actually visible by up to 200 ms.
     */
    Presentation currentPresentation;

    private BarcodeScannerResolver barcodeScannerResolver;
    @Inject
    DownLoadUseCase downLoadUseCase;
    @BindView(R.id.imgMenu)
    ImageView mImgMenu;
    /** 菜单对话框 */
    SampleDialogFragment menuDialog = SampleDialogFragment.newInstance();
    List<Object> advDatas = new ArrayList<>();
    /**
     * Registered in initService for ACTION_DATE_CHANGED, alongside the time receiver for
     * ACTION_TIME_TICK, and unregistered in onDestroy.
     */
    public DateReceiver mDateReceiver = new DateReceiver();
    public TimeReceiver mTimeReceiver = new TimeReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        // When checkUserInvaild returns true every setup step is skipped, leaving menu, displays,
        // services and receivers uninitialised; EventBus registration above still happens, so
        // sticky messages such as MsgEntry can arrive.
        if(!presenter.checkUserInvaild()){
            initView();
            initMenu();
            initDisplayData();
            loadAdvertisement();

            //以下启动服务
            initService();
            // 初始化打印工具
            XPrinterUtils.initUtils(this);

            BaseApplication.getBaseApplication().checkUpdateVersion(MainActivity.this,false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh scanner resolver is created on each resume; removeScanListen drops it in
        // onDestroy.
        startScanListen();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeScanListen();
        //移除
        if (currentPresentation != null) {
            currentPresentation.dismiss();
        }
        stopService(new Intent(MainActivity.this, UploadDbService.class));
        EventBus.getDefault().unregister(this);
        // Unregistering receivers that were never registered (the rejected-user path in onCreate)
        // throws, so these calls are wrapped and exceptions ignored; a throw from the first call
        // also skips the two after it.
        try {
            unregisterReceiver(mTimeReceiver);
            unregisterReceiver(mDateReceiver);
            XPrinterUtils.getInstance().unBindService();
        }catch (Exception e){}
        clearPhotoCache();

    }

    /**
     * Builds the component from the application component with a MainViewModule holding this
     * activity, then injects presenter and downLoadUseCase.
     */
    @Override protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerMainViewComponent.builder()
                .appComponent(parentComponent)
                .mainViewModule(new MainViewModule(this))
                .build().inject(this);
    }

    private void initView() {

        // Binding comes first because it assigns mImgMenu, which the click listener below
        // dereferences.
        ButterKnife.bind(MainActivity.this);
        // Created here because initMenu puts these same instances into its fragment array and the
        // scan handler tests them; creating them after initMenu would leave nulls in that array.
        cashierFragment = CashierFragment.newInstance();
        secondCashierFragment = CashierFragment.newInstance(true);
        purchaseFragment = PurchaseFragment.newInstance();
        KeyboardUtils.hideSoftInput(MainActivity.this);
        mImgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so this opens the dialog that initMenu replaces
                // and configures, not the one from the field initializer.
                showDialog(menuDialog);
            }
        });
    }

    /**
     * 初始化菜单列表
     */
    private void initMenu() {
        menuDialog = SampleDialogFragment.newInstance();
        View view = View.inflate(MainActivity.this, R.layout.dialog_recycleview, null);
        menuDialog.setContentView(view);
        menuDialog.setTitle("功能菜单");
        menuDialog.setHideBottom(true);
        List<MenuModel> list = new ArrayList<>();
        // The three arrays run in parallel with twelve entries each: index i gives the icon, label
        // and fragment of one tile, so a new tile must be added to all three at the same position.
        int[] imgs = {
                R.drawable.ic_menu_cashier, R.drawable.ic_menu_order_history,
                R.drawable.ic_menu_order_history, R.drawable.ic_menu_refund, R.drawable.ic_menu_member,
                R.drawable.ic_menu_exchange,R.drawable.ic_menu_goods_management,R.drawable.ic_cigarette_inbound,
                R.drawable.ic_menu_stock,R.drawable.ic_menu_sale,R.drawable.ic_menu_report,R.drawable.ic_menu_setting};
        String[] strings = {
                "结账", "订单", "退货历史", "销售退货", "会员", "交班",
                "商品管理",
                "采购入库", "库存管理",
                "优惠活动", "报表", "系统设置"};
        SupportFragment[] fragments = {cashierFragment, OrderHistoryFragment.newInstance(), OrderHistoryFragment.newInstance(true), secondCashierFragment,
                MemberFragment.newInstance(), TransferWorkFragment.newInstance(),
                GoodsManagementFragment.newInstance(),
                purchaseFragment, StockManagementFragment.newInstance(),
                PromotionManagementFragment.newInstance(),
                ReportFragment.newInstance(),
                BaseSettingFragment.newInstance()};
        MenuAdapter adapter = new MenuAdapter(list);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
        // Six columns lay the twelve tiles out as two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.this, 6));
        recyclerView.setAdapter(adapter);
        // The loop registers fragment i in the same order it appends model i, so adapter position
        // p and presenter item p are the same screen; for example, tapping position 3 switches to
        // secondCashierFragment.
        for (int i = 0; i < strings.length; i++) {
            presenter.addItemFragment(fragments[i]);
            MenuModel model = new MenuModel();
            model.setImg(imgs[i]);
            model.setName(strings[i]);
            list.add(model);
        }
        // Added after the twelve menu fragments, so it sits at presenter index 12 and has no tile.
        presenter.addItemFragment(OrderHistoryFragment.newInstance("1"));
        adapter.setOnItemClickListener(new MenuAdapter.OnItemClick() {
            @Override
            public void onClick(int position) {
                presenter.switchItem(position);
                menuDialog.dismiss();
            }
        });
        // Runs only after every fragment above is registered, so the presenter has the full set.
        presenter.loadRootFragments();
    }

    public void initDisplayData() {
        //获取连接到Andriod设备上显示设备的管理类，并获取所连接的所有显示设备
        displayManager = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        // Taken once; the show methods never reread the display list.
        displays = displayManager.getDisplays();
        // Opens the advertisement list on the second screen 10 ms later, through a Handler bound
        // to the UI thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                restoreAdvDisplay();
            }
        }, 10);
    }

    private void loadAdvertisement() {
        presenter.getAdvertisementInfo();
    }
    /**
     * 上传所要推送的设备UUID
     */
    private void registerDevice(String token) {
        // Sends the push token to the presenter only while isAddDevice() is false.
        if(!BaseApplication.getBaseApplication().isAddDevice()){
            presenter.addDeviceUUID(token);
        }
    }

    @Override
    public void showFragment(ItemFragment itemFragment) {
        // showHideFragment shows this item's fragment and hides the other loaded root fragments.
        showHideFragment(itemFragment.getFragment());
    }

    @Override
    public void loadRootFragments(SupportFragment[] supportFragment, int currentFragmentIndex) {
        // Loads every given fragment into R.id.fLayoutContent at once, showing only the one at
        // currentFragmentIndex.
        loadMultipleRootFragment(R.id.fLayoutContent, currentFragmentIndex, supportFragment);
    }

    @Override
    public void setAdvDatas(List<Object> imgList) {
        // The field keeps a copy, while the presentation receives the caller's list itself.
        advDatas.clear();
        advDatas.addAll(imgList);
        showAdvPresentation(imgList);
    }

    private void showAdvPresentation(final List<Object> list){
        // Without a second display this call, like every show method here, does nothing.
        if(displays.length>=2){
            AdvPresentation mAdvPresentation = new AdvPresentation(BaseApplication.getBaseApplication(),
                    displays[1],getAssets(),list);
            showPresentation(mAdvPresentation);
        }
    }
    private void restoreAdvDisplay(){
        showAdvListDisplay();
    }

    @Override
    public void showAdvListDisplay() {
        if(displays.length>=2){
            AdvListPresentation mAdvListPresentation = new AdvListPresentation(BaseApplication.getBaseApplication(),
                    displays[1],getAssets(),downLoadUseCase,BaseApplication.getBaseApplication().getAdvModel().getPlayingAdvList());
            showPresentation(mAdvListPresentation);
        }
    }

    private void showPayPresentation(float finalPrice,float payment,ArrayList<SaleGoodsDetail> models){
        if(displays.length>=2){
            PayPresentation mPayPresentation = new PayPresentation(BaseApplication.getBaseApplication(),
                    displays[1],getAssets(),finalPrice,payment,models);
            showPresentation(mPayPresentation);
        }
    }

    private void showMemberPresentation(Bitmap bitmap){
        if(displays.length>=2){
            MemberPresentation mPresentation = new MemberPresentation(BaseApplication.getBaseApplication(),
                    displays[1],getAssets(),bitmap);
            showPresentation(mPresentation);
        }
    }

    private void showAntifakePresentation(int type){
        if(displays.length>=2){
            AntifakePresentation mPresentation = new AntifakePresentation(BaseApplication.getBaseApplication(),
                    displays[1],getAssets(),type);
            showPresentation(mPresentation);
        }
    }

    private void showFaceRecognitionPresentation(int type){
        if(displays.length>=2){
            FaceRecognitionPresentation mPresentation = new FaceRecognitionPresentation(BaseApplication.getBaseApplication(),
                    displays[1],getAssets(),type);
            showPresentation(mPresentation);
        }
    }
    private void showLastPresentation(){
        // Does nothing until a presentation is recorded. A face-recognition window is replaced by
        // the advertisement list; any other is dismissed and shown again to bring it back.
        if(displays.length>=2 && currentPresentation!=null){
            DebugUtils.printLogE("show last display");
            if(currentPresentation instanceof FaceRecognitionPresentation){
                restoreAdvDisplay();
            }else {
                currentPresentation.dismiss();
                currentPresentation.show();
            }
        }
    }

    private void showPresentation(final Presentation presentation){
        // No new window is opened once the activity is finishing or destroyed, so late timers and
        // messages cannot open one.
        if(!isFinishing() && !isDestroyed()){
            presentation.show();
            // The new window is shown first and the old one is dismissed 200 ms later. Example:
            // with the advertisement list current, pay is shown at t=0, and at t=200 the list is
            // dismissed and pay becomes current. Two calls within 200 ms run their timers in
            // order, so the later window ends up current and the earlier one is dismissed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(currentPresentation!=null){
                        currentPresentation.dismiss();
                        currentPresentation = null;
                    }
                    currentPresentation = presentation;
                }
            },200);
        }
    }


    @Override protected BasePresenter getBasePresenter() {
        return presenter;
    }

    /**
     * 初始化服务
     */
    private void initService() {
        DebugUtils.printLogE("initService");
        startService(new Intent(MainActivity.this, UploadDbService.class));
        DebugUtils.printLogE("userId:" + BaseApplication.getBaseApplication().getManagerId());


        TACApplication.bindUserId(BaseApplication.getBaseApplication().getManagerId());
        registerReceiver(mDateReceiver, new IntentFilter(Intent.ACTION_DATE_CHANGED));
        registerReceiver(mTimeReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }

    public void startScanListen(){
        barcodeScannerResolver = new BarcodeScannerResolver();
        barcodeScannerResolver.setScanSuccessListener(new BarcodeScannerResolver.OnScanSuccessListener() {
            @Override
            public void onScanSuccess(String barcode) {
                // Empty scans are dropped. A fragment gets the barcode only when it is visible and
                // the presenter's current fragment has its type; both cashier instances pass the
                // type check, so visibility decides between them.
                if(!StringUtils.isEmpty(barcode)){
                    if(cashierFragment.isVisible() && presenter.getCurrentFragment() instanceof CashierFragment){
                        cashierFragment.onScanEvent(barcode);
                    }
                    if(secondCashierFragment.isVisible() && presenter.getCurrentFragment() instanceof CashierFragment){
                        secondCashierFragment.onScanEvent(barcode);
                    }
                    if(purchaseFragment.isVisible() && presenter.getCurrentFragment() instanceof PurchaseFragment){
                        purchaseFragment.onScanEvent(barcode);
                    }
                }
            }
        });
    }
    public void removeScanListen(){
        // Nulling the field also stops dispatchKeyEvent from feeding keys to the removed resolver.
        if(barcodeScannerResolver!=null){
            barcodeScannerResolver.removeScanSuccessListener();
            barcodeScannerResolver = null;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key goes to the resolver before normal dispatch, and super's result is returned,
        // so scanner keys still reach focused views.
        if(barcodeScannerResolver != null){
            barcodeScannerResolver.resolveKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Time of the last press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long  lastBackPressTime = 0;
    @Override
    public void onBackPressedSupport() {
        // With more than one back stack entry the top fragment is popped; otherwise back goes to
        // the double-press exit check.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            exitApp();
        }
    }

    private void exitApp() {
        // Two presses within one second exit. Example: the toast at t=5000 stores 5000; a press at
        // 5800 (800 ≤ 1000) finishes all activities, while one at 6200 (1200 > 1000) shows the
        // toast again and restarts the window.
        if(System.currentTimeMillis()-lastBackPressTime>1000){
            Toast toast = Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.BOTTOM, 0, 150);
            toast.show();
            lastBackPressTime = System.currentTimeMillis();
        }else {
            BaseApplication.getBaseApplication().finishAllActivity();
            finish();
        }
    }

    /**
     * 清除照片缓存
     */
    private void clearPhotoCache() {
        FileUtils.deleteDir(Constant.FILE_PATH_PHOTO);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results of the two image-picking requests; the request code
        // travels in MsgImage so subscribers can tell which one it was.
        if (resultCode == RESULT_OK &&
                (requestCode == MsgImage.MSG_ALI_CHOOSE || requestCode == MsgImage.MSG_WECHAT_CHOOSE)) {
            List<String> selectPhotos = data.getStringArrayListExtra("EXTRA_RESULT_SELECTION");
            boolean checkedPhoto = data.getBooleanExtra("EXTRA_RESULT_ORIGINAL", false);

            DebugUtils.printLogE("pathList:" + selectPhotos);
            DebugUtils.printLogE("原图:" + checkedPhoto);

            //这里取第一张图片
            if (ListUtils.notEmpty(selectPhotos)) {
                sendMsg(new MsgImage(requestCode, selectPhotos.get(0)));
            }
        }
    }
    /**
     * Sticky, so a MsgEntry posted before this activity registered is still delivered. The jump to
     * the entry screen removes the sticky event before finishing, so it is not redelivered to the
     * next subscriber.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveMsg(MsgEntry msg) {
        if (msg.getAction() == MsgEntry.MSG_JUMP2_ENTYR) {
            startActivity(new Intent(MainActivity.this, EntryActivity.class));
            EventBus.getDefault().removeStickyEvent(msg);
            finish();
        }else if(msg.getAction() == MsgEntry.MSG_JUMP2_ONLINEORDER){
            presenter.switchItem(-1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSyncMsg(MsgSync msg){
        if(msg.getAction() == MsgSync.MSG_RECEIVE_ACTION){
            // Starts whatever service the message's intent describes.
            startService(msg.getMsgAction());
        }
    }

    /**
     * Sticky because the token may be posted before registration; removing it after handling keeps
     * it from being handled again on a later registration.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void receiveXinGeMsg(MsgXinGe msg){
        if(msg.getAction()==MsgXinGe.MSG_REGISTER_TOKEN){
            registerDevice(msg.getToken());
            EventBus.getDefault().removeStickyEvent(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCashierMsg(MsgCashier msg){
        if(msg.getAction() == MsgCashier.MSG_RESTART_SCANNER){
            // Creates a new resolver and replaces the one held in barcodeScannerResolver.
            startScanListen();
        }
    }
    /**
     * Each check on currentPresentation below sees the window recorded by showPresentation, which
     * during the 200 ms swap is still the previous one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveDisplaycMsg(MsgDisplay msg){
        if(msg.getAction() == MsgDisplay.MSG_DISPLAY_ADV){
            //同一个页面不需要再show一次
            if(!(currentPresentation instanceof AdvListPresentation)) {
                restoreAdvDisplay();
                DebugUtils.printLogE("display===MSG_DISPLAY_ADV");
            }
        }else if(msg.getAction() == MsgDisplay.MSG_DISPLAY_PAY){
            showPayPresentation(msg.getFinalPrice(),msg.getPayment(),msg.getGoodsModels());
        }else if(msg.getAction() == MsgDisplay.MSG_DISPLAY_MEMBER){
            DebugUtils.printLogE("display===MSG_DISPLAY_MEMBER");
            //处于人脸识别的时候就不显示其他了
            if(currentPresentation instanceof FaceRecognitionPresentation){
                DebugUtils.printLogE("display===处于人脸识别情况下不展示会员开卡成功的二维码");
            }else {
                DebugUtils.printLogE("display===showMemberDisplay");
                showMemberPresentation(msg.getBitmap());
                // After 30 s (1000*30 ms) the advertisement list returns only if the member window
                // is still current; if another message replaced it, nothing happens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(currentPresentation instanceof MemberPresentation)
                        restoreAdvDisplay();
                    }
                }, 1000*30);
            }
        }else if(msg.getAction() == MsgDisplay.MSG_DISPLAY_ANTIFAKE){
            showAntifakePresentation(msg.getAntifakeType());
            // Only the result type gets the 30-second return to the advertisement list; other
            // antifake types stay until replaced.
            if(msg.getAntifakeType()==Constant.AntifakeType.ANTIFAKE_TYPE_RESULT)
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(currentPresentation instanceof AntifakePresentation)
                        restoreAdvDisplay();
                }
            }, 1000*30);

        }else if(msg.getAction() == MsgDisplay.MSG_DISPLAY_LAST_PRESENTATION){
            DebugUtils.printLogE("display===MSG_DISPLAY_LAST_PRESENTATION");
            showLastPresentation();
        }else if(msg.getAction() == MsgDisplay.MSG_DISPLAY_FACE_RECOGNITION){
            DebugUtils.printLogE("display===调用人脸识别副屏");
            // A face-recognition request on a single screen posts MSG_CANCLE_LOADING instead;
            // other face types go to showFaceRecognitionPresentation, which does nothing without a
            // second display.
            if(msg.getFaceType() == Constant.RECOGNITION.FACE_RECOGNITION && displays.length<2){
                DebugUtils.printLogE("单屏，不能人脸识别");
                EventBus.getDefault().post(new MsgImage(MsgImage.MSG_CANCLE_LOADING));
            }else{
                showFaceRecognitionPresentation(msg.getFaceType());
            }
        }else if(msg.getAction() == MsgDisplay.MSG_TAKE_PHOTO){
            DebugUtils.printLogE("display===MSG_TAKE_PHOTO");
            // No second screen cancels loading and shows a toast. An open face-recognition window
            // gets MSG_TAKE_PHOTO with the requesting fragment. Otherwise the window is opened
            // first and no photo message is sent.
            if(displays.length<2){
                sendMsg(new MsgImage(MsgImage.MSG_CANCLE_LOADING));
                showToastMessage("无客显，不能调用人脸识别");
            }else if(currentPresentation instanceof FaceRecognitionPresentation){
                DebugUtils.printLogE("display===拍照");
                MsgImage message = new MsgImage(MsgImage.MSG_TAKE_PHOTO);
                message.setFragment(msg.getFragment());
                sendMsg(message);
            }else{
                DebugUtils.printLogE("display===调用人脸识别副屏");
                showFaceRecognitionPresentation(msg.getFaceType());
            }
        }else if(msg.getAction() == MsgDisplay.MSG_CHANGE_ADV){
            // Refreshes only when nothing is recorded or the advertisement list is current, so an
            // advertisement change never interrupts a pay, member or other window.
            if(currentPresentation == null
                    || currentPresentation instanceof AdvListPresentation) {
                DebugUtils.printLogE("adv", "在广告播放页面，切换广告播放");
                restoreAdvDisplay();
            }else{
                DebugUtils.printLogE("adv", "不在广告播放页面，不需要切换广告："+currentPresentation);
            }
        }else if(msg.getAction() == MsgDisplay.MSG_DISPLAY_HISTORY_ADV){
            DebugUtils.printLogE("播放历史广告");
            // Reads the JSON saved under "advList" in the login preferences. Only a non-empty
            // parsed list replaces the model's list and calls AdvUtils.setCurrentAdvList;
            // otherwise the current advertisements stay.
            List<AdvertisementInfoModel> tempList = GsonUtil.getObjectList(BaseApplication.getBaseApplication().getLoginSPUtils().getString("advList")
                            ,AdvertisementInfoModel.class);
            if(tempList!=null&&tempList.size()>0){
                BaseApplication.getBaseApplication().getAdvModel().setAdvertisementList(tempList);
                AdvUtils.setCurrentAdvList();
            }
        }
    }
}
