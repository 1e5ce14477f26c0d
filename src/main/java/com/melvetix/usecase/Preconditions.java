/*
 * Holds a null check that returns its argument unchanged, for chaining, or throws a
 * NullPointerException with no message.
 */
package com.melvetix.usecase;

/**
 * 参数检查
 */
class Preconditions {

    private Preconditions() {
    }

    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
