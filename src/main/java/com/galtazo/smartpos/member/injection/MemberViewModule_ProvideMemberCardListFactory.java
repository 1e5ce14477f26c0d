/*
 * Dagger factory for MemberViewModule.provideMemberCardList. get, provideInstance and
 * proxyProvideMemberCardList all end in the same module call, and its result is null-checked.
 */
package com.galtazo.smartpos.member.injection;

import com.galtazo.smartpos.db.entity.MemberCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class MemberViewModule_ProvideMemberCardListFactory implements Factory<ArrayList<MemberCard>> {
    private final MemberViewModule module;

    public MemberViewModule_ProvideMemberCardListFactory(MemberViewModule module) {
        this.module = module;
    }

    @Override
    public ArrayList<MemberCard> get() {
        return provideInstance(module);
    }

    public static ArrayList<MemberCard> provideInstance(MemberViewModule module) {
        return proxyProvideMemberCardList(module);
    }

    public static MemberViewModule_ProvideMemberCardListFactory create(MemberViewModule module) {
        return new MemberViewModule_ProvideMemberCardListFactory(module);
    }

    /**
     * Returns the module's own list object, so every caller receives the list the module was built
     * with, and a null list throws here.
     */
    public static ArrayList<MemberCard> proxyProvideMemberCardList(MemberViewModule instance) {
        return Preconditions.checkNotNull(
                instance.provideMemberCardList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
