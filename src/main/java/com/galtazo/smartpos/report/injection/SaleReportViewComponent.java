/*
 * Declares the fragment-scoped component that injects SaleReportFragment, using
 * SaleReportViewModule and depending on AppComponent.
 */
package com.galtazo.smartpos.report.injection;

import com.melvetix.injection.FragmentScope;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.report.view.impl.SaleReportFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SaleReportViewModule.class)
public interface SaleReportViewComponent {

    void inject(SaleReportFragment fragment);
}
