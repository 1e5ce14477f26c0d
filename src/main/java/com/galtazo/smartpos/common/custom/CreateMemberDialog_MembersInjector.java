/*
 * Dagger members injector for CreateMemberDialog. It keeps one provider per use case, and
 * injectMembers pulls an instance from each and assigns it to the dialog's package-visible fields.
 * The static inject methods do a single field assignment each, so either field can also be set
 * alone. CreateMemberDialog.setupComponent gets here through the app component's inject call.
 */
package com.galtazo.smartpos.common.custom;

import com.galtazo.model.usecase.MemberQRUseCase;
import com.galtazo.model.usecase.MemberUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMemberDialog_MembersInjector implements MembersInjector<CreateMemberDialog> {
    private final Provider<MemberUseCase> useCaseProvider;
    private final Provider<MemberQRUseCase> memberQRUseCaseProvider;

    public CreateMemberDialog_MembersInjector(
            Provider<MemberUseCase> mUseCaseProvider,
            Provider<MemberQRUseCase> mMemberQRUseCaseProvider) {
        this.useCaseProvider = mUseCaseProvider;
        this.memberQRUseCaseProvider = mMemberQRUseCaseProvider;
    }

    public static MembersInjector<CreateMemberDialog> create(
            Provider<MemberUseCase> mUseCaseProvider,
            Provider<MemberQRUseCase> mMemberQRUseCaseProvider) {
        return new CreateMemberDialog_MembersInjector(mUseCaseProvider, mMemberQRUseCaseProvider);
    }

    @Override
    public void injectMembers(CreateMemberDialog instance) {
        // Assigns the member use case first, then the QR use case; each get() call asks its
        // provider for an instance at injection time.
        injectMUseCase(instance, useCaseProvider.get());
        injectMMemberQRUseCase(instance, memberQRUseCaseProvider.get());
    }

    public static void injectMUseCase(CreateMemberDialog instance, MemberUseCase mUseCase) {
        instance.memberUseCase = mUseCase;
    }

    public static void injectMMemberQRUseCase(CreateMemberDialog instance, MemberQRUseCase mMemberQRUseCase) {
        instance.memberQRUseCase = mMemberQRUseCase;
    }
}
