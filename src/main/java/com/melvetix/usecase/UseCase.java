/*
 * Base class for use cases. A subclass supplies the source Observable, and each execute overload
 * adds a 500 ms throttle, runs subscription on the worker executor and delivers results on the
 * post-execution scheduler. It then applies the optional use-case and lifecycle transformers and
 * subscribes the observer. Every subscription goes into one CompositeDisposable, so dispose
 * cancels them all together. Transformers must be set before an execute call for that call to use
 * them.
 */
package com.melvetix.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.melvetix.http.RetryWithDelay;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class UseCase<T, Params> {
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    /**
     * Once this composite is disposed, RxJava disposes anything added later at once. Any execute
     * call after dispose therefore cancels its own subscription straight away.
     */
    private final CompositeDisposable disposables;

    /**
     * Both transformers may stay null; the getters then hand back the identity singletons.
     */
    private ObservableTransformer useCaseTransformer;
    private ObservableTransformer cycleTransformer;

    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Called anew by each execute(observer) call, so each subscription gets a fresh source.
     */
    protected abstract Observable<T> buildUseCaseObservable();

    /**
     * Executes the current use case.
     *   throttleFirst：用来防抖（500毫秒内只取第一次事件）
     * observer 最终被观察者的观察者
     */
    public void execute(DisposableObserver<T> observer) {
        Preconditions.checkNotNull(observer);
        // throttleFirst passes an item, then drops others for 500 ms: items at 0, 200 and 600 ms
        // deliver those at 0 and 600. Both transformers sit after observeOn, so operators they add
        // run on the post-execution scheduler.
        final Observable<T> observable = this.buildUseCaseObservable()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .compose(getUseCaseTransformer())
                .compose(getCycleTransformer());
        // subscribeWith returns the observer itself, and the composite keeps it so dispose can
        // cancel it.
        addDisposable(observable.subscribeWith(observer));
    }

    /**
     *
     * @param observable 最终被观察者
     * @param observer  最终被观察者的观察者
     */
    public void execute(Observable observable, Observer<T> observer) {
        Preconditions.checkNotNull(observable);
        // Unlike execute(observer), this overload also moves disposal onto the worker executor.
        Observable ob = observable.throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.from(threadExecutor))
                .unsubscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .compose(getUseCaseTransformer())
                .compose(getCycleTransformer());
        // The observer must also implement Disposable, because subscribeWith returns it and the
        // cast here relies on that.
        addDisposable((Disposable) ob.subscribeWith(observer));
    }

    /**
     *
     * @param observable   最终被观察者
     * @param observer     最终的观察者
     * @param retryOnSyncError 重试全部失败后的回调
     */
    public void executeWithRetry(Observable observable,
                                 Observer<T> observer,
                                 RetryWithDelay.OnSyncErrorListener retryOnSyncError) {
        Preconditions.checkNotNull(observable);
        // retryWhen comes last, so a retry resubscribes the whole chain, throttle and executor
        // switch included. A new RetryWithDelay per call starts the count at zero: with defaults,
        // waits of 1, 2 and 3 seconds, then the listener and the observer get the error.
        Observable ob = observable.throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.from(threadExecutor))
                .unsubscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .compose(getUseCaseTransformer())
                .compose(getCycleTransformer())
                .retryWhen(new RetryWithDelay(retryOnSyncError));

        addDisposable((Disposable) ob.subscribeWith(observer));
    }

    public void execute(Observable observable,
                        Observer<T> observer,
                        boolean isKeepOn) {
        Preconditions.checkNotNull(observable);
        Observable ob = observable.throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.from(threadExecutor))
                .unsubscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .compose(getCycleTransformer());

        // The cycle transformer is always applied. The use-case transformer runs only when
        // isKeepOn is true, and then after the cycle one, which reverses the order used by the
        // other overloads.
        if (isKeepOn)
            ob = ob.compose(getUseCaseTransformer());

        addDisposable((Disposable) ob.subscribeWith(observer));
    }

    /**
     * Dispose from current {@link CompositeDisposable}.
     *
     * 将相关联的取消订阅
     *
     */
    public void dispose() {
        if (!disposables.isDisposed()) disposables.dispose();
    }

    /**
     * Dispose from internal {@link CompositeDisposable}
     */
    private void addDisposable(Disposable disposable) {
        Preconditions.checkNotNull(disposable);
        Preconditions.checkNotNull(disposables);
        disposables.add(disposable); // 他已经被订阅
    }

    public <T> void setUseCaseTransformer(ObservableTransformer<T, T> useCaseTransformer) {
        this.useCaseTransformer = useCaseTransformer;
    }

    private <T> ObservableTransformer getUseCaseTransformer() {
        // A null field yields the identity transformer, so compose never receives null.
        return useCaseTransformer != null ? useCaseTransformer : DefaultUseCaseTransformer.getInstance();
    }

    public <T> void setCycleTransformer(ObservableTransformer<T, T> cycleTransformer) {
        this.cycleTransformer = cycleTransformer;
    }

    private <T> ObservableTransformer getCycleTransformer() {
        return cycleTransformer != null ? cycleTransformer : DefaultCycleTransformer.getInstance();
    }
}
