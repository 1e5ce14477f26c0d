/*
 * Returns an UploadDbServicePresenter by calling AppModule.provideUploadServicePr, which takes no
 * arguments, so the factory depends on the module alone. Each get() makes a new call to the module
 * and null-checks the result.
 */
package com.galtazo.smartpos.application.injection;

import com.galtazo.smartpos.common.upload.UploadDbServicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUploadServicePrFactory implements
		Factory<UploadDbServicePresenter> {
	/**
	 * The only state; a null module is not rejected here and surfaces as a NullPointerException on
	 * the first get().
	 */
	private final AppModule appModule;

	public AppModule_ProvideUploadServicePrFactory(AppModule appModule) {
		this.appModule = appModule;
	}

	@Override
	public UploadDbServicePresenter get() {
		return provideInstance(appModule);
	}

	public static UploadDbServicePresenter provideInstance(AppModule appModule) {
		return proxyProvideUploadServicePr(appModule);
	}

	public static AppModule_ProvideUploadServicePrFactory create(
			AppModule appModule) {
		return new AppModule_ProvideUploadServicePrFactory(appModule);
	}

	public static UploadDbServicePresenter proxyProvideUploadServicePr(
			AppModule instance) {
		// A null presenter from the module ends in a NullPointerException carrying the message
		// below.
		return Preconditions
				.checkNotNull(
						instance.provideUploadServicePr(),
						"Cannot return null from a non-@Nullable @Provides method");
	}
}
