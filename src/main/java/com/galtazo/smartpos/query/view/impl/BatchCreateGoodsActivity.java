/*
 * Hosts a PurchaseFragment created with the flag true and turns hardware key input into barcode
 * scans for it. onCreate registers on the default EventBus, adds the fragment and builds a
 * BarcodeScannerResolver. Every key event then passes through that resolver, and each non-empty
 * decoded barcode goes to the fragment's onScanEvent. A MsgBatch carrying MSG_FINISH closes the
 * screen. onDestroy unregisters from EventBus and drops the scan listener, ending both inputs.
 */
package com.galtazo.smartpos.query.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import com.blankj.utilcode.utils.StringUtils;
import com.melvetix.base.BasePresenter;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseActivity;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.common.evenbus.MsgBatch;
import com.galtazo.smartpos.common.utils.BarcodeScannerResolver;
import com.galtazo.smartpos.purchase.view.impl.PurchaseFragment;
import com.galtazo.smartpos.query.injection.BatchCreateGoodsViewModule;
import com.galtazo.smartpos.query.injection.DaggerBatchCreateGoodsViewComponent;
import com.galtazo.smartpos.query.presenter.BatchCreateGoodsPresenter;
import com.galtazo.smartpos.query.view.BatchCreateGoodsView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class BatchCreateGoodsActivity extends BaseActivity implements BatchCreateGoodsView {

    /**
     * Package-visible so the members injector in this package can assign it; getBasePresenter
     * returns it.
     */
    @Inject
    BatchCreateGoodsPresenter presenter;
    /**
     * Set in initPurchaseFragment before scanning starts, because the scan listener dereferences
     * it.
     */
    PurchaseFragment purchaseFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_create_goods);
        EventBus.getDefault().register(this);
        initPurchaseFragment();
    }

    /**
     * Adds the fragment and starts scanning; the listener must exist before
     * dispatchKeyEvent is called.
     */
    private void initPurchaseFragment() {
        purchaseFragment = PurchaseFragment.newInstance(true);
        loadRootFragment(R.id.fLayoutContent,purchaseFragment);
        startScanListen();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        // Builds the component with the app component as parent and a module holding this activity
        // as the view, then fills the presenter field.
        DaggerBatchCreateGoodsViewComponent.builder()
                .appComponent(parentComponent)
                .batchCreateGoodsViewModule(new BatchCreateGoodsViewModule(BatchCreateGoodsActivity.this))
                .build()
                .inject(this);

    }
    /**
     * Null until startScanListen runs and null again after removeScanListen.
     */
    private BarcodeScannerResolver barcodeScanner;

    public void startScanListen() {
        barcodeScanner = new BarcodeScannerResolver();
        barcodeScanner.setScanSuccessListener(new BarcodeScannerResolver.OnScanSuccessListener() {
            @Override
            public void onScanSuccess(String barcode) {
                // Empty results are dropped, so the fragment only receives actual codes.
                if (!StringUtils.isEmpty(barcode)) {
                    purchaseFragment.onScanEvent(barcode);
                }
            }
        });
    }

    public void removeScanListen() {
        if (barcodeScanner != null) {
            // The listener is detached before the reference is cleared; the null check turns a
            // second call into a no-op.
            barcodeScanner.removeScanSuccessListener();
            barcodeScanner = null;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Each key event is fed to the resolver first and still dispatched normally afterwards, so
        // views keep receiving the same keys.
        barcodeScanner.resolveKeyEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        removeScanListen();
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return presenter;
    }
    
    /**
     * Delivered on the main thread, where finish must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsgBatch(MsgBatch msg){
        if(msg.getAction()==MsgBatch.MSG_FINISH){
            finish();//finish当前活动
        }
    }
}
