/*
 * Runs background work on a pool of named threads. UseCase receives it as a ThreadExecutor and
 * wraps it with Schedulers.from for subscribeOn, so each use-case subscription starts on one of
 * these threads.
 */
package com.melvetix.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WorkThreadExecutor implements ThreadExecutor {

    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    private final BlockingQueue<Runnable> workQueue;
    private final ThreadFactory threadFactory;
    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public WorkThreadExecutor() {
        this.workQueue = new LinkedBlockingQueue<Runnable>();
        this.threadFactory = new AndroidThreadFactory();
        // The core size is 3, the maximum 5, and threads beyond the core size idle out after 10
        // seconds. The LinkedBlockingQueue has no bound, so once three threads are busy, new tasks
        // wait in the queue: the pool only adds threads when its queue refuses a task.
        this.threadPoolExecutor = new ThreadPoolExecutor(3, 5, 10, keepAliveUnit, workQueue, threadFactory);
    }

    @Override
    public void execute(Runnable runnable) {
        // A null task is rejected here with IllegalArgumentException before it reaches the pool.
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        } else {
            threadPoolExecutor.execute(runnable);
        }
    }

    private static class AndroidThreadFactory implements ThreadFactory {

        private int counter = 0;

        @Override
        public Thread newThread(Runnable runnable) {
            // Thread names run android_0, android_1 and so on, one number per thread created.
            return new Thread(runnable, "android_" + counter++);
        }
    }
}
