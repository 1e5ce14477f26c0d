package com.melvetix.executor;

import java.util.concurrent.Executor;

/**
 * 指定使用子线程
 *
 */

public interface ThreadExecutor extends Executor {
}
