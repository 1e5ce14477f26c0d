package com.galtazo.smartpos.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Helper for stopping the app's own executors.
 */
public class ThreadPoolUtil {

    /**
     * volatile so the double-checked locking below never hands another thread a partly built
     * instance.
     */
    private static volatile ThreadPoolUtil instance;

    private ThreadPoolUtil() {
    }

    public static ThreadPoolUtil getInstache() {
        if (instance == null) {
            synchronized (ThreadPoolUtil.class) {
                if (instance == null) {
                    instance = new ThreadPoolUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Shuts the executor down: queued and periodic tasks stop, and a task still running after
     * awaitSeconds is interrupted. With 0 the wait is skipped, so the call never blocks. A null or
     * already shut down executor is ignored.
     */
    public void setShutDown(ExecutorService executor, int awaitSeconds) {
        if (executor == null || executor.isShutdown()) {
            return;
        }
        executor.shutdown();
        try {
            // A negative awaitSeconds behaves like 0, returning at once.
            if (!executor.awaitTermination(awaitSeconds, TimeUnit.SECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            // When interrupted while waiting, the running tasks are interrupted too, and the flag
            // is restored so the caller still sees it.
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }
}
