/*
 * Dagger members injector that sets MemberFragment's package-private presenter field.
 * injectMembers asks the provider on every call, so the provider's scope decides whether a fresh
 * presenter is made each time.
 */
package com.galtazo.smartpos.member.view.impl;

import com.galtazo.smartpos.member.presenter.MemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberFragment_MembersInjector implements MembersInjector<MemberFragment> {
  private final Provider<MemberPresenter> presenterProvider;

  public MemberFragment_MembersInjector(Provider<MemberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberFragment> create(
      Provider<MemberPresenter> presenterProvider) {
    return new MemberFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberFragment instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can inject a presenter it already holds without building an injector.
   */
  public static void injectMPresenter(MemberFragment instance, MemberPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
