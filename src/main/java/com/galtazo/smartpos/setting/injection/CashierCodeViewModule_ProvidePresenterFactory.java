/*
 * Wraps CashierCodeViewModule.providePresenter as a Factory so a presenter can be requested on
 * demand. get resolves the view and the interactor from their providers on every call and passes
 * both to the module. The static proxy method takes ready objects instead, which lets a caller
 * build the interactor itself, as the component does. A null presenter from the module becomes a
 * NullPointerException with a fixed message.
 */
package com.galtazo.smartpos.setting.injection;

import com.galtazo.smartpos.setting.interactor.CashierCodeInteractor;
import com.galtazo.smartpos.setting.presenter.CashierCodePresenter;
import com.galtazo.smartpos.setting.view.CashierCodeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashierCodeViewModule_ProvidePresenterFactory implements Factory<CashierCodePresenter> {
    private final CashierCodeViewModule module;
    private final Provider<CashierCodeView> viewProvider;
    /**
     * Stored as a provider, so each get may receive a different interactor unless the provider
     * itself returns one shared object.
     */
    private final Provider<CashierCodeInteractor> interactorProvider;

    public CashierCodeViewModule_ProvidePresenterFactory(CashierCodeViewModule module,
                                                         Provider<CashierCodeView> viewProvider,
                                                         Provider<CashierCodeInteractor> interactorProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public CashierCodePresenter get() {
        return provideInstance(module, viewProvider, interactorProvider);
    }

    public static CashierCodePresenter provideInstance(CashierCodeViewModule module,
                                                       Provider<CashierCodeView> viewProvider,
                                                       Provider<CashierCodeInteractor> interactorProvider) {
        // The view provider is queried before the interactor provider; neither result is kept
        // between calls.
        return proxyProvidePresenter(module, viewProvider.get(), interactorProvider.get());
    }

    public static CashierCodeViewModule_ProvidePresenterFactory create(CashierCodeViewModule module,
                                                                       Provider<CashierCodeView> viewProvider,
                                                                       Provider<CashierCodeInteractor> interactorProvider) {
        return new CashierCodeViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider);
    }

    public static CashierCodePresenter proxyProvidePresenter(CashierCodeViewModule instance,
                                                             CashierCodeView view,
                                                             CashierCodeInteractor interactor) {
        // The module is expected to return a presenter; a null fails here with a
        // NullPointerException instead of reaching the fragment.
        return Preconditions.checkNotNull(instance.providePresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
