/*
 * Declares a fragment-scoped component that takes shared objects from AppComponent and uses
 * MemberViewModule to inject a MemberFragment.
 */
package com.galtazo.smartpos.member.injection;

import com.melvetix.injection.FragmentScope;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.member.view.impl.MemberFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {MemberViewModule.class})
public interface MemberViewComponent {
    void inject(MemberFragment MemberFragment);
}
