/*
 * Singleton identity transformer. UseCase falls back to it when no use-case transformer is set, so
 * the stream passes unchanged. Its raw type lets it stand in for any element type.
 */
package com.melvetix.usecase;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 默认的转换器，原样返回上游
 */

final class DefaultUseCaseTransformer implements ObservableTransformer {

    private static final DefaultUseCaseTransformer instance = new DefaultUseCaseTransformer();

    private DefaultUseCaseTransformer() {
    }

    @SuppressWarnings("unchecked")
    public static ObservableTransformer getInstance() {
        return instance;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return upstream;
    }
}
