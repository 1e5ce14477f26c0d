/*
 * Dagger factory for MemberViewModule.provideMemberViewModel. get and provideInstance both end in
 * proxyProvideMemberViewModel, which calls the module and null-checks the result.
 */
package com.galtazo.smartpos.member.injection;

import com.galtazo.smartpos.member.model.MemberViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberViewModule_ProvideMemberViewModelFactory implements Factory<MemberViewModel> {
    private final MemberViewModule module;

    public MemberViewModule_ProvideMemberViewModelFactory(MemberViewModule module) {
        this.module = module;
    }

    @Override
    public MemberViewModel get() {
        return provideInstance(module);
    }

    public static MemberViewModel provideInstance(MemberViewModule module) {
        return proxyProvideMemberViewModel(module);
    }

    public static MemberViewModule_ProvideMemberViewModelFactory create(MemberViewModule module) {
        return new MemberViewModule_ProvideMemberViewModelFactory(module);
    }

    /**
     * Gives back the view model stored in the module, so every caller shares one object, and a
     * null result throws a NullPointerException here.
     */
    public static MemberViewModel proxyProvideMemberViewModel(MemberViewModule instance) {
        return Preconditions.checkNotNull(
                instance.provideMemberViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
