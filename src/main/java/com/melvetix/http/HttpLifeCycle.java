/*
 * Ties an Observable to lifecycle events that the caller publishes. The caller pushes LifeCycle
 * values into a PublishSubject, and the transformer from handle ends the stream when the chosen
 * event arrives.
 */
package com.melvetix.http;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

public class HttpLifeCycle {

    public enum LifeCycle{
        CREATE,
        START,
        RESUME,
        PAUSE,
        STOP,
        DESTROY,
    }

    /***
     * stops the upstream once the given event is emitted by the lifecycle subject.
     * */
    public static <T> ObservableTransformer<T, T> handle(final LifeCycle event, final PublishSubject<LifeCycle> lifecycleSubject){
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> tObservable) {
                // On the first matching event, takeUntil disposes the upstream and completes the
                // downstream. A PublishSubject does not replay, so an event sent before
                // subscription does not stop the stream.
                return tObservable.takeUntil(lifecycleSubject.filter(new Predicate<LifeCycle>() {
                    @Override
                    public boolean test(@NonNull LifeCycle lifeCycle) throws Exception {
                        return lifeCycle.equals(event);
                    }
                }));
            }
        };
    }
}
