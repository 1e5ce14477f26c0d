/*
 * Dagger factory for MemberPresenterImpl. It keeps one provider for each constructor argument and,
 * on each get, asks every provider for a value in constructor order and builds a new presenter.
 * Because the presenter's constructor calls the interactor, each get also installs the view's
 * loading transformer on that interactor.
 */
package com.galtazo.smartpos.member.presenter.impl;

import com.galtazo.smartpos.db.entity.MemberCard;
import com.galtazo.smartpos.member.interactor.MemberInteractor;
import com.galtazo.smartpos.member.model.MemberViewModel;
import com.galtazo.smartpos.member.view.MemberView;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MemberPresenterImpl_Factory implements Factory<MemberPresenterImpl> {
  /**
   * Providers are held rather than their values, so each get receives whatever instance its
   * binding supplies at that moment.
   */
  private final Provider<MemberView> viewProvider;

  private final Provider<MemberInteractor> interactorProvider;

  private final Provider<MemberViewModel> viewModelProvider;

  private final Provider<ArrayList<MemberCard>> memberCardsProvider;

  public MemberPresenterImpl_Factory(
      Provider<MemberView> viewProvider,
      Provider<MemberInteractor> interactorProvider,
      Provider<MemberViewModel> viewModelProvider,
      Provider<ArrayList<MemberCard>> memberCardsProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.viewModelProvider = viewModelProvider;
    this.memberCardsProvider = memberCardsProvider;
  }

  @Override
  public MemberPresenterImpl get() {
    return provideInstance(viewProvider, interactorProvider, viewModelProvider, memberCardsProvider);
  }

  public static MemberPresenterImpl provideInstance(
      Provider<MemberView> viewProvider,
      Provider<MemberInteractor> interactorProvider,
      Provider<MemberViewModel> viewModelProvider,
      Provider<ArrayList<MemberCard>> memberCardsProvider) {
    return new MemberPresenterImpl(
        viewProvider.get(), interactorProvider.get(), viewModelProvider.get(),
        memberCardsProvider.get());
  }

  /**
   * Only stores the providers; no presenter is built until get is called.
   */
  public static MemberPresenterImpl_Factory create(
      Provider<MemberView> viewProvider,
      Provider<MemberInteractor> interactorProvider,
      Provider<MemberViewModel> viewModelProvider,
      Provider<ArrayList<MemberCard>> memberCardsProvider) {
    return new MemberPresenterImpl_Factory(
        viewProvider, interactorProvider, viewModelProvider, memberCardsProvider);
  }

  /**
   * Builds a presenter from ready values, bypassing the providers; the constructor still sets the
   * loading transformer on the interactor.
   */
  public static MemberPresenterImpl newMemberPresenterImpl(
      MemberView view,
      MemberInteractor interactor,
      MemberViewModel viewModel,
      ArrayList<MemberCard> memberCards) {
    return new MemberPresenterImpl(view, interactor, viewModel, memberCards);
  }
}
