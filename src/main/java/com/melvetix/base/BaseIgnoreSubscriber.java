/*
 * Consumes HTTP results and errors silently; overriding onError also skips the error toast that
 * BaseSubscriber would show.
 */
package com.melvetix.base;

public class BaseIgnoreSubscriber extends BaseSubscriber<Object> {


    @Override
    public void onSuccess(Object o) {
        // 因为不关心返回结果， 不用实现
    }

    @Override
    public void onError(Throwable e) {
        // 因为不关心返回结果， 不用实现
    }
}
