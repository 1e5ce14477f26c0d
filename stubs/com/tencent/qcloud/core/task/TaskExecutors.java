// Stand-in for the Tencent QCloud core SDK (com.tencent.qcloud.core; not served here; a service SDK that can't be had):
// only the members this app calls. A background pool for commands and an executor that runs on the main thread.
package com.tencent.qcloud.core.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutors {

    public static final ExecutorService COMMAND_EXECUTOR = Executors.newCachedThreadPool();

    public static final Executor UI_THREAD_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };
}
