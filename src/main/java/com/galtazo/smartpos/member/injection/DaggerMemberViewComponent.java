/*
 * Builds a MemberPresenter for a MemberFragment from a MemberViewModule and an AppComponent
 * supplied through the Builder. build refuses to create the component unless both are set, and
 * initialize then copies them into fields. Each inject call builds a fresh chain: a
 * MemberQRUseCase from the AppComponent's thread executor, post-execution thread and repository,
 * an interactor wrapping it, and a presenter that also gets the module's view, view model and card
 * list. Nothing is cached between calls.
 */
package com.galtazo.smartpos.member.injection;

import com.galtazo.model.usecase.MemberQRUseCase;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.member.interactor.MemberInteractor;
import com.galtazo.smartpos.member.presenter.MemberPresenter;
import com.galtazo.smartpos.member.view.impl.MemberFragment;
import com.galtazo.smartpos.member.view.impl.MemberFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMemberViewComponent implements MemberViewComponent {
    private MemberViewModule memberViewModule;
    private AppComponent appComponent;

    private DaggerMemberViewComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each AppComponent result is null-checked, so a null dependency fails here with a
     * NullPointerException instead of inside the use case.
     */
    @SuppressWarnings("unchecked")
    private MemberQRUseCase createMemberQRUseCase() {
        return new MemberQRUseCase(
                Preconditions.checkNotNull(
                        appComponent.getThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        appComponent.getPostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        appComponent.getMemberQRRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    @SuppressWarnings("unchecked")
    private MemberInteractor createInteractor() {
        return MemberViewModule_ProvideInteractorFactory.proxyProvideInteractor(
                memberViewModule, createMemberQRUseCase());
    }

    /**
     * Arguments follow providePresenter's order: view, interactor, view model, card list. A new
     * interactor and use case are created on every call.
     */
    @SuppressWarnings("unchecked")
    private MemberPresenter createPresenter() {
        return MemberViewModule_ProvidePresenterFactory.proxyProvidePresenter(
                memberViewModule,
                MemberViewModule_ProvideViewFactory.proxyProvideView(memberViewModule),
                createInteractor(),
                MemberViewModule_ProvideMemberViewModelFactory.proxyProvideMemberViewModel(memberViewModule),
                MemberViewModule_ProvideMemberCardListFactory.proxyProvideMemberCardList(memberViewModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.memberViewModule = builder.memberViewModule;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(MemberFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Builds the presenter, writes it into the fragment through the injector's static method, and
     * returns the same fragment it received.
     */
    private MemberFragment injectFragment(MemberFragment instance) {
        MemberFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        return instance;
    }

    public static final class Builder {
        private MemberViewModule memberViewModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both checks run at build time, so a missing part is reported as an IllegalStateException
         * naming its class instead of as a later null dereference.
         */
        public MemberViewComponent build() {
            if (memberViewModule == null) {
                throw new IllegalStateException(MemberViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMemberViewComponent(this);
        }

        /**
         * A null argument is rejected here, so a null module can never be stored.
         */
        public Builder memberViewModule(MemberViewModule memberViewModule) {
            this.memberViewModule = Preconditions.checkNotNull(memberViewModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
