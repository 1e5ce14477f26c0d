/*
 * Fragment counterpart of BaseSupportActivity: publishes lifecycle stages on its own subject,
 * forwards them to an optional presenter, and offers the same dialog, toast, transformer and
 * EventBus helpers. It adds showProgressDialog and a long toast through showPromptMessage. Because
 * each fragment has its own subject, getCycleTransformer follows the fragment's lifecycle rather
 * than its activity's.
 */
package com.melvetix.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;

import com.blankj.utilcode.utils.Utils;
import com.melvetix.http.HttpLifeCycle;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.RxUtil;
import com.melvetix.utils.ToastEx;
import com.galtazo.infrastructure.R;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseSupportFragment extends SupportFragment {
    protected ProgressDialog mProgressDialog;


    protected abstract
    @Nullable
    BasePresenter getBasePresenter();

    private boolean firstStart;

    /**
     * Each fragment instance owns a separate subject; PublishSubject gives late subscribers no
     * earlier stages.
     */
    public final PublishSubject<HttpLifeCycle.LifeCycle> mLifecycleSubject = PublishSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mLifecycleSubject.onNext(HttpLifeCycle.LifeCycle.CREATE);
        super.onCreate(savedInstanceState);
        // Reset on every onCreate, so a recreated fragment reports firstStart true again.
        firstStart = true;
        initProgressDialog();
        // Presenter state is restored only when saved state exists, before the first onStart.
        if (savedInstanceState != null) {
            BasePresenter presenter = getBasePresenter();
            if (presenter != null) {
                presenter.onRestoreState(savedInstanceState);
            }
        }
    }

    private void initProgressDialog() {
        // The fragment's activity supplies the context; onCreate runs after the fragment is
        // attached, so it is available here.
        mProgressDialog = new ProgressDialog(getActivity(), R.style.LoadingDialog);
        mProgressDialog.setMessage("请稍等");
        mProgressDialog.getWindow().setGravity(Gravity.CENTER);
        mProgressDialog.setCancelable(false);
    }

    public void showProgressDialog() {
        // Shows without checking whether the dialog is already visible, unlike
        // dismissProgressDialog.
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        }
        // Presenter state goes into the same Bundle the framework later returns to onCreate.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        mLifecycleSubject.onNext(HttpLifeCycle.LifeCycle.START);
        super.onStart();
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            // True only on the first onStart after onCreate; later starts pass false.
            presenter.onStart(firstStart);
        }
        firstStart = false;
    }

    @Override
    public void onPause() {
        mLifecycleSubject.onNext(HttpLifeCycle.LifeCycle.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        // STOP and DESTROY are published before the presenter is told and before super.
        mLifecycleSubject.onNext(HttpLifeCycle.LifeCycle.STOP);
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            presenter.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(HttpLifeCycle.LifeCycle.DESTROY);
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            presenter.onDestroy();
        }
        // The presenter's onDestroy runs before super, while the fragment is still attached to its
        // state.
        super.onDestroy();
    }

    public void showSuccessMessage(String message) {
        ToastEx.showSuccessToast(Utils.getContext(), message);
    }

    public void showToastMessage(String message) {
        ToastEx.createToast(Utils.getContext(), message);
    }

    public void showPromptMessage(String message) {
        // Uses the fragment's own context rather than the application context used by the other
        // toast helpers, so it depends on the fragment being attached.
        DebugUtils.showToastLong(getContext(), message);
    }

    /**
     * 显示加载状态的对话框，会消失
     */
    public <T> ObservableTransformer<T, T> getLoadingTransformer() {
        return RxUtil.loadingTransformer(mProgressDialog);
    }

    /**
     * 显示加载状态的对话框，不会消失
     */
    public <T> ObservableTransformer<T, T> getLoadingTransformerWithoutDismiss() {
        return RxUtil.loadingTransformerWithoutDissmiss(mProgressDialog);
    }

    public <T> ObservableTransformer<T, T> getCycleTransformer() {
        // Bound to this fragment's subject and DESTROY, so streams follow the fragment rather than
        // its host activity.
        return HttpLifeCycle.handle(HttpLifeCycle.LifeCycle.DESTROY, mLifecycleSubject);
    }

    public void sendMsg(BaseMsg msg) {
        EventBus.getDefault().post(msg);
    }

    public void sendStickyMsg(BaseMsg msg) {
        // Sticky posts stay with EventBus and reach subscribers that register afterwards.
        EventBus.getDefault().postSticky(msg);
    }

    /**
     * Does nothing here; any behavior comes from overrides.
     */
    public void startService(String msgAction) {

    }


}
