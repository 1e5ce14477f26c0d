/*
 * Supplies the scheduler on which use-case results reach their observers.
 */
package com.melvetix.executor;

import io.reactivex.Scheduler;

/**
 *
 * 提供数据回调所在线程的调度器
 *
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
