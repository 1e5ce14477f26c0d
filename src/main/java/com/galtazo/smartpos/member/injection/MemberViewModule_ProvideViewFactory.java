/*
 * Dagger factory for MemberViewModule.provideView. get and provideInstance both end in
 * proxyProvideView, which returns the module's stored view after a null check.
 */
package com.galtazo.smartpos.member.injection;

import com.galtazo.smartpos.member.view.MemberView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberViewModule_ProvideViewFactory implements Factory<MemberView> {
    private final MemberViewModule module;

    public MemberViewModule_ProvideViewFactory(MemberViewModule module) {
        this.module = module;
    }

    @Override
    public MemberView get() {
        return provideInstance(module);
    }

    public static MemberView provideInstance(MemberViewModule module) {
        return proxyProvideView(module);
    }

    public static MemberViewModule_ProvideViewFactory create(MemberViewModule module) {
        return new MemberViewModule_ProvideViewFactory(module);
    }

    /**
     * A null view fails here with a NullPointerException instead of later inside the presenter.
     */
    public static MemberView proxyProvideView(MemberViewModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
