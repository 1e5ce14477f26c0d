/*
 * Used with retryWhen: each error from the source is delayed by a growing amount and then triggers
 * a resubscribe, up to maxRetries times. After that the listener hears the message and the error
 * goes downstream. retryCount lives in the instance and is never reset, so one instance's budget
 * covers every subscription that uses it.
 */
package com.melvetix.http;

import com.melvetix.utils.DebugUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements
        Function<Observable<? extends Throwable>, Observable<?>> {

    /**
     * The listener constructor keeps these defaults of 3 retries and 1000 ms.
     */
    private int maxRetries = 3;
    private int retryDelayMillis = 1000;
    private int retryCount;
    private OnSyncErrorListener errorListener;

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.retryCount = 0;
    }

    public RetryWithDelay(OnSyncErrorListener errorListener) {
        this.retryCount = 0;
        this.errorListener = errorListener;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> attempts) throws
            Exception {
        return attempts.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(final Throwable throwable) throws Exception {
                // The delay grows linearly with the count: with the defaults, the first three
                // errors wait 1000, 2000 and 3000 ms before resubscribing, and the fourth error
                // fails.
                if (++retryCount <= maxRetries) {
                    // When this Observable calls onNext, the original Observable will be retried (i.e. re-subscribed).
                    DebugUtils.printLogE("get error, it will try after " + retryDelayMillis *
                            retryCount + " millisecond, retry count " + retryCount);
                    return Observable.timer(retryDelayMillis * retryCount, TimeUnit.MILLISECONDS);
                }
                // The listener gets the throwable's message, which may be null.
                if (errorListener != null)
                    errorListener.onError(throwable.getMessage());

                return Observable.error(throwable);
            }
        });
    }

    public interface OnSyncErrorListener{
        void onError(String msg);
    }
}
