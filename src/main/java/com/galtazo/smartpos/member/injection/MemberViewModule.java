/*
 * Dagger module for one member screen. It keeps the view, view model and member card list passed
 * in by its caller and returns them unchanged from its provide methods. It also builds a new
 * interactor around the supplied use case and a new presenter from the four objects.
 */
package com.galtazo.smartpos.member.injection;

import android.support.annotation.NonNull;

import com.galtazo.model.usecase.MemberQRUseCase;
import com.galtazo.smartpos.db.entity.MemberCard;
import com.galtazo.smartpos.member.interactor.MemberInteractor;
import com.galtazo.smartpos.member.interactor.impl.MemberInteractorImpl;
import com.galtazo.smartpos.member.model.MemberViewModel;
import com.galtazo.smartpos.member.presenter.MemberPresenter;
import com.galtazo.smartpos.member.presenter.impl.MemberPresenterImpl;
import com.galtazo.smartpos.member.view.MemberView;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public final class MemberViewModule {
    private final MemberView view;
    private MemberViewModel viewModel;
    private ArrayList<MemberCard> memberCards;

    public MemberViewModule(@NonNull MemberView view, @NonNull MemberViewModel viewModel, @NonNull ArrayList<MemberCard> memberCards) {
        this.view = view;
        this.viewModel = viewModel;
        this.memberCards = memberCards;
    }

    @Provides
    public MemberView provideView() {
        return this.view;
    }

    @Provides
    public MemberInteractor provideInteractor(MemberQRUseCase memberUseCase) {
        return new MemberInteractorImpl(memberUseCase);
    }

    @Provides
    public MemberViewModel provideMemberViewModel() {
        return this.viewModel;
    }

    @Provides
    public ArrayList<MemberCard> provideMemberCardList() {
        return this.memberCards;
    }

    /**
     * The component fills these parameters from the other provide methods, so the presenter
     * receives the same view, view model and list objects the module was built with.
     */
    @Provides
    public MemberPresenter providePresenter(@NonNull MemberView view, @NonNull MemberInteractor interactor, @NonNull MemberViewModel viewModel, @NonNull ArrayList<MemberCard> memberCards) {
        return new MemberPresenterImpl(view, interactor, viewModel, memberCards);
    }
}
