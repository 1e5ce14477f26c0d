/*
 * Dagger factory for HttpInterceptor. get and provideInstance build a new interceptor from the
 * Context the provider supplies on each call, create wraps a provider, and newHttpInterceptor
 * takes a Context directly. Every construction also replaces HttpInterceptor's static instance.
 */
package com.galtazo.model.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpInterceptor_Factory implements Factory<HttpInterceptor> {
    private final Provider<Context> contextProvider;

    public HttpInterceptor_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public HttpInterceptor get() {
        return provideInstance(contextProvider);
    }

    public static HttpInterceptor provideInstance(Provider<Context> contextProvider) {
        return new HttpInterceptor(contextProvider.get());
    }

    public static HttpInterceptor_Factory create(Provider<Context> contextProvider) {
        return new HttpInterceptor_Factory(contextProvider);
    }

    public static HttpInterceptor newHttpInterceptor(Context context) {
        return new HttpInterceptor(context);
    }
}
