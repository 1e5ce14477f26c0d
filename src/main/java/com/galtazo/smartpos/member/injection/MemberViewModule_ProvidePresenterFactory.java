/*
 * Dagger factory for MemberPresenter that holds the module and four providers, one for each
 * presenter input. get resolves the providers in the order view, interactor, view model, card list
 * and passes the results to the module's providePresenter through proxyProvidePresenter. That
 * method throws if the module returns null. The static methods let a component skip the factory
 * object and call the module with values it already has.
 */
package com.galtazo.smartpos.member.injection;

import com.galtazo.smartpos.db.entity.MemberCard;
import com.galtazo.smartpos.member.interactor.MemberInteractor;
import com.galtazo.smartpos.member.model.MemberViewModel;
import com.galtazo.smartpos.member.presenter.MemberPresenter;
import com.galtazo.smartpos.member.view.MemberView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MemberViewModule_ProvidePresenterFactory implements Factory<MemberPresenter> {
    private final MemberViewModule module;
    /**
     * Each provider is read once per get, so a provider that builds new objects gives each
     * presenter its own interactor.
     */
    private final Provider<MemberView> viewProvider;
    private final Provider<MemberInteractor> interactorProvider;
    private final Provider<MemberViewModel> viewModelProvider;
    private final Provider<ArrayList<MemberCard>> memberCardsProvider;

    public MemberViewModule_ProvidePresenterFactory(MemberViewModule module, Provider<MemberView> viewProvider, Provider<MemberInteractor> interactorProvider, Provider<MemberViewModel> viewModelProvider, Provider<ArrayList<MemberCard>> memberCardsProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.viewModelProvider = viewModelProvider;
        this.memberCardsProvider = memberCardsProvider;
    }

    @Override
    public MemberPresenter get() {
        return provideInstance(module, viewProvider, interactorProvider, viewModelProvider, memberCardsProvider);
    }

    public static MemberPresenter provideInstance(MemberViewModule module, Provider<MemberView> viewProvider, Provider<MemberInteractor> interactorProvider, Provider<MemberViewModel> viewModelProvider, Provider<ArrayList<MemberCard>> memberCardsProvider) {
        // Java evaluates arguments left to right, so the provider calls and any side effects they
        // have happen in the listed order.
        return proxyProvidePresenter(module, viewProvider.get(), interactorProvider.get(), viewModelProvider.get(), memberCardsProvider.get());
    }

    public static MemberViewModule_ProvidePresenterFactory create(MemberViewModule module, Provider<MemberView> viewProvider, Provider<MemberInteractor> interactorProvider, Provider<MemberViewModel> viewModelProvider, Provider<ArrayList<MemberCard>> memberCardsProvider) {
        return new MemberViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, viewModelProvider, memberCardsProvider);
    }

    /**
     * DaggerMemberViewComponent calls this directly, passing values it has already built instead
     * of providers.
     */
    public static MemberPresenter proxyProvidePresenter(MemberViewModule instance, MemberView view, MemberInteractor interactor, MemberViewModel viewModel, ArrayList<MemberCard> memberCards) {
        return Preconditions.checkNotNull(
                instance.providePresenter(view, interactor, viewModel, memberCards), "Cannot return null from a non-@Nullable @Provides method");
    }
}
