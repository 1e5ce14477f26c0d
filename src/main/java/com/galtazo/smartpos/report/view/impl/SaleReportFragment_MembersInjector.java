/*
 * Dagger members injector that fills SaleReportFragment's presenter field. injectMembers takes one
 * presenter from the provider on each call and stores it through injectMPresenter, which assigns
 * the package-private field directly and can also be called with a ready presenter.
 */
package com.galtazo.smartpos.report.view.impl;

import com.galtazo.smartpos.report.presenter.SaleReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleReportFragment_MembersInjector
    implements MembersInjector<SaleReportFragment> {
  private final Provider<SaleReportPresenter> mPresenterProvider;

  public SaleReportFragment_MembersInjector(Provider<SaleReportPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleReportFragment> create(
      Provider<SaleReportPresenter> mPresenterProvider) {
    return new SaleReportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleReportFragment instance) {
    // Any presenter already in the field is overwritten with a newly provided one.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      SaleReportFragment instance, SaleReportPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
