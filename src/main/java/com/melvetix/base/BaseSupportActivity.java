/*
 * Base activity that publishes each lifecycle stage on mLifecycleSubject and forwards start, stop,
 * destroy, save and restore to an optional presenter. A single non-cancelable progress dialog,
 * created in onCreate, is handed to the RxUtil loading transformers, and getCycleTransformer
 * passes the subject and the DESTROY stage to HttpLifeCycle.handle. The toast, transformer and
 * EventBus methods have the same signatures as those declared by BaseSupportView.
 */
package com.melvetix.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;

import com.blankj.utilcode.utils.Utils;
import com.melvetix.http.HttpLifeCycle;
import com.melvetix.utils.RxUtil;
import com.melvetix.utils.ToastEx;
import com.galtazo.infrastructure.R;

import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.Nullable;
import io.reactivex.subjects.PublishSubject;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseSupportActivity extends SupportActivity {
    protected ProgressDialog mProgressDialog;
    /**
     * PublishSubject delivers only to current subscribers, so a stream bound after a stage was
     * published does not see that stage.
     */
    public final PublishSubject<HttpLifeCycle.LifeCycle> mLifecycleSubject = PublishSubject.create();

    protected abstract
    @Nullable
    BasePresenter getBasePresenter();

    private boolean firstStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mLifecycleSubject.onNext(HttpLifeCycle.LifeCycle.CREATE);
        super.onCreate(savedInstanceState);
        // Reset on every creation, including a system recreation, so the presenter sees firstStart
        // true again after it.
        firstStart = true;
        initProgressDialog();
        // Restore only runs when the system passes back saved state, after the dialog exists and
        // before the first onStart.
        if (savedInstanceState != null) {
            BasePresenter presenter = getBasePresenter();
            if (presenter != null) {
                presenter.onRestoreState(savedInstanceState);
            }
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes into the same Bundle that the framework saves and later returns to
        // onCreate.
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        mLifecycleSubject.onNext(HttpLifeCycle.LifeCycle.START);
        super.onStart();
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            // True only for the first onStart after onCreate; every later start passes false.
            presenter.onStart(firstStart);
        }
        firstStart = false;


    }

    @Override
    protected void onPause() {
        mLifecycleSubject.onNext(HttpLifeCycle.LifeCycle.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        // STOP and DESTROY are published and forwarded before super, while the activity is still
        // fully usable.
        mLifecycleSubject.onNext(HttpLifeCycle.LifeCycle.STOP);
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            presenter.onStop();
        }
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(HttpLifeCycle.LifeCycle.DESTROY);
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    public void showToastMessage(String message) {
        ToastEx.createToast(Utils.getContext(), message);
    }

    public void showSuccessMessage(String message) {
        ToastEx.showSuccessToast(Utils.getContext(), message);
    }


    private void initProgressDialog() {
        // Built once per creation with this activity as context, so every loading transformer from
        // this activity shares one dialog.
        mProgressDialog = new ProgressDialog(this, R.style.LoadingDialog);
        mProgressDialog.setMessage("请稍等");
        mProgressDialog.getWindow().setGravity(Gravity.CENTER);
        mProgressDialog.setCancelable(false);
    }

    public void dismissProgressDialog() {
        // Guarded so dismissing a dialog that is already hidden does nothing.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 显示加载状态的对话框，会消失
     */
    public <T> ObservableTransformer<T, T> getLoadingTransformer() {
        // The dialog is passed along, not shown here; RxUtil decides when to show and hide it.
        return RxUtil.loadingTransformer(mProgressDialog);
    }

    /**
     * 显示加载状态的对话框，不会消失
     */
    public <T> ObservableTransformer<T, T> getLoadingTransformerWithoutDismiss() {
        return RxUtil.loadingTransformerWithoutDissmiss(mProgressDialog);
    }


    public <T> ObservableTransformer<T, T> getCycleTransformer() {
        // Uses this activity's own subject with DESTROY as the end stage; T is inferred at the
        // call site.
        return HttpLifeCycle.handle(HttpLifeCycle.LifeCycle.DESTROY, mLifecycleSubject);
    }


    /**
     * 此方法用于初始化数据
     */
    public void initData() {

    }

    /**
     * Does nothing here; any behavior comes from overrides.
     */
    public void startService(String msgAction) {

    }

    public void sendStickyMsg(BaseMsg msg) {
        // Sticky posts are retained by EventBus and delivered to subscribers registered later,
        // unlike sendMsg.
        EventBus.getDefault().postSticky(msg);
    }

    public void sendMsg(BaseMsg msg) {
        EventBus.getDefault().post(msg);
    }

}
