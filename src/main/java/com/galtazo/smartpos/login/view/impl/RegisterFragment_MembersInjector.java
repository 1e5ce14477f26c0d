/*
 * Dagger members injector that sets the presenter field of a RegisterFragment. injectMembers asks
 * the stored provider for a presenter on each call and passes it to injectMPresenter, which writes
 * the field directly.
 */
package com.galtazo.smartpos.login.view.impl;

import com.galtazo.smartpos.login.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
    private final Provider<RegisterPresenter> presenterProvider;

    public RegisterFragment_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
        presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RegisterFragment> create(Provider<RegisterPresenter> mPresenterProvider) {
        return new RegisterFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RegisterFragment instance) {
        injectMPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so a component can set the field with a presenter it built itself without holding an
     * injector instance.
     */
    public static void injectMPresenter(RegisterFragment instance, RegisterPresenter mPresenter) {
        instance.presenter = mPresenter;
    }
}
