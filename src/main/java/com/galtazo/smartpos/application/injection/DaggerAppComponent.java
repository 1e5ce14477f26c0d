/*
 * Builds the application-wide object graph from an AppModule and keeps one instance of each
 * dependency for the component's life. The Builder insists on the module, then initialize wraps
 * each factory in DoubleCheck.provider, so every object is created on its first get() and returned
 * unchanged afterwards. Repositories are wired to the shared app context and to one of several
 * interceptor providers. Use cases are built fresh on each create call from the cached thread
 * executor, post-execution thread and a repository. The getters hand these singletons to dependent
 * components, and the inject methods fill fields on a service, a dialog and a fragment.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.melvetix.exception.ExceptionFactory;
import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.melvetix.executor.UIThread;
import com.melvetix.executor.UIThread_Factory;
import com.melvetix.executor.WorkThreadExecutor;
import com.melvetix.executor.WorkThreadExecutor_Factory;
import com.galtazo.model.network.HttpDownLoadInterceptor;
import com.galtazo.model.network.HttpGetPictureInterceptor;
import com.galtazo.model.network.HttpInterceptor;
import com.galtazo.model.network.HttpInterceptor_Factory;
import com.galtazo.model.network.HttpLoginInterceptor;
import com.galtazo.model.network.HttpRegisterInterceptor;
import com.galtazo.model.repository.AdvertisementRepository;
import com.galtazo.model.repository.CashierRepository;
import com.galtazo.model.repository.CommonRepository;
import com.galtazo.model.repository.DownLoadRepository;
import com.galtazo.model.repository.GetTokenRepository;
import com.galtazo.model.repository.GoodsRepository;
import com.galtazo.model.repository.LoginRepository;
import com.galtazo.model.repository.MemberQRRepository;
import com.galtazo.model.repository.MemberRepository;
import com.galtazo.model.repository.RegisterRepository;
import com.galtazo.model.repository.ShopRepository;
import com.galtazo.model.repository.SyncRepository;
import com.galtazo.model.repository.ThirdRepository;
import com.galtazo.model.usecase.AdvertisementUseCase;
import com.galtazo.model.usecase.CommonUseCase;
import com.galtazo.model.usecase.DownLoadUseCase;
import com.galtazo.model.usecase.MemberQRUseCase;
import com.galtazo.model.usecase.MemberUseCase;
import com.galtazo.model.usecase.SyncUseCase;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.common.custom.CreateMemberDialog;
import com.galtazo.smartpos.common.custom.CreateMemberDialog_MembersInjector;
import com.galtazo.smartpos.common.upload.UploadDbService;
import com.galtazo.smartpos.common.upload.UploadDbService_MembersInjector;
import com.galtazo.smartpos.setting.view.FeedbackFragment;
import com.galtazo.smartpos.setting.view.FeedbackFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Only the Builder can create this class, so initialize always runs with a non-null AppModule.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> appContextProvider;

  private Provider<BaseApplication> applicationProvider;

  private Provider<WorkThreadExecutor> workThreadExecutorProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<UIThread> uIThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * HttpInterceptor built by its own class factory from the app context; it is distinct from
   * provideHttpInterceptorProvider below, which the module supplies as a plain Interceptor for the
   * goods repository only.
   */
  private Provider<HttpInterceptor> httpInterceptorProvider;

  private Provider<SyncRepository> provideSyncRepositoryProvider;

  private Provider<HttpDownLoadInterceptor> provideDownLoadInterceptorProvider;

  private Provider<DownLoadRepository> provideDownLoadRepositoryProvider;

  private Provider<AdvertisementRepository> provideAdvertisementRepositoryProvider;

  /**
   * Kept because injectUploadDbService asks the module for the upload presenter directly rather
   * than through a cached provider field.
   */
  private AppModule appModule;

  private Provider<MemberRepository> provideMemberRepositoryProvider;

  private Provider<HttpGetPictureInterceptor> provideHttpGetPictureInterceptorProvider;

  private Provider<MemberQRRepository> provideMemberQRRepositoryProvider;

  private Provider<CommonRepository> provideCommonRepositoryProvider;

  private Provider<HttpLoginInterceptor> provideHttpLoginInterceptorProvider;

  private Provider<GetTokenRepository> provideGetTokenRepositoryProvider;

  private Provider<LoginRepository> provideLoginRepositoryProvider;

  private Provider<ShopRepository> provideShopRepositoryProvider;

  private Provider<HttpRegisterInterceptor> provideHttpRegisterInterceptorProvider;

  private Provider<RegisterRepository> provideRegisterRepositoryProvider;

  /**
   * Module-provided Interceptor, separate from httpInterceptorProvider; only
   * provideGoodsRepositoryProvider is built from it.
   */
  private Provider<Interceptor> provideHttpInterceptorProvider;

  private Provider<GoodsRepository> provideGoodsRepositoryProvider;

  private Provider<ThirdRepository> provideThirdRepositoryProvider;

  private Provider<CashierRepository> provideCashierRepositoryProvider;

  /**
   * Reached only from Builder.build, after that method has checked that appModule is set.
   */
  private DaggerAppComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each call constructs a new SyncUseCase, but its three arguments come from DoubleCheck
   * providers, so every use case built here shares the same executor, post thread and repository
   * instances.
   */
  private SyncUseCase createSyncUseCase() {  
    return new SyncUseCase(threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        provideSyncRepositoryProvider.get());
  }
  private DownLoadUseCase createDownLoadUseCase() {  
    return new DownLoadUseCase(threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        provideDownLoadRepositoryProvider.get());
  }
  private AdvertisementUseCase createAdvertisementUseCase() {  
    return new AdvertisementUseCase(threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        provideAdvertisementRepositoryProvider.get());
  }
  private MemberUseCase createMemberUseCase() {  
    return new MemberUseCase(threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        provideMemberRepositoryProvider.get());
  }
  private MemberQRUseCase createMemberQRUseCase() {  
    return new MemberQRUseCase(threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        provideMemberQRRepositoryProvider.get());
  }
  private CommonUseCase createCommonUseCase() {  
    return new CommonUseCase(threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        provideCommonRepositoryProvider.get());
  }
  /**
   * Assignment order matters: each factory is handed provider fields already set above it, such as
   * appContextProvider, so moving a line above its inputs would pass a null provider into that
   * factory.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider caches the first value the wrapped factory returns, making the app
    // context a per-component singleton that every later provider here reuses.
    this.appContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(builder.appModule));
    this.applicationProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(builder.appModule));
    this.workThreadExecutorProvider = DoubleCheck.provider(WorkThreadExecutor_Factory.create());
    // The thread executor is built from workThreadExecutorProvider, so that field has to be
    // assigned on the line above.
    this.threadExecutorProvider = DoubleCheck.provider(AppModule_ProvideThreadExecutorFactory.create(builder.appModule, workThreadExecutorProvider));
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    // Same pattern as the executor: the module's post-execution thread is derived from the cached
    // UIThread provider.
    this.postExecutionThreadProvider = DoubleCheck.provider(AppModule_ProvidePostExecutionThreadFactory.create(builder.appModule, uIThreadProvider));
    this.exceptionFactoryProvider = DoubleCheck.provider(AppModule_ProvideExceptionFactoryFactory.create(builder.appModule, appContextProvider));
    // This single interceptor instance is shared by eight repositories: sync, advertisement,
    // member, common, login, shop, third and cashier.
    this.httpInterceptorProvider = DoubleCheck.provider(HttpInterceptor_Factory.create(appContextProvider));
    this.provideSyncRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSyncRepositoryFactory.create(builder.appModule, appContextProvider, httpInterceptorProvider));
    // Downloads use their own interceptor rather than the shared httpInterceptorProvider.
    this.provideDownLoadInterceptorProvider = DoubleCheck.provider(AppModule_ProvideDownLoadInterceptorFactory.create(builder.appModule, appContextProvider));
    this.provideDownLoadRepositoryProvider = DoubleCheck.provider(AppModule_ProvideDownLoadRepositoryFactory.create(builder.appModule, appContextProvider, provideDownLoadInterceptorProvider));
    this.provideAdvertisementRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAdvertisementRepositoryFactory.create(builder.appModule, appContextProvider, httpInterceptorProvider));
    this.appModule = builder.appModule;
    this.provideMemberRepositoryProvider = DoubleCheck.provider(AppModule_ProvideMemberRepositoryFactory.create(builder.appModule, appContextProvider, httpInterceptorProvider));
    // The member QR repository is built on a separate picture interceptor instead of the shared
    // one.
    this.provideHttpGetPictureInterceptorProvider = DoubleCheck.provider(AppModule_ProvideHttpGetPictureInterceptorFactory.create(builder.appModule, appContextProvider));
    this.provideMemberQRRepositoryProvider = DoubleCheck.provider(AppModule_ProvideMemberQRRepositoryFactory.create(builder.appModule, appContextProvider, provideHttpGetPictureInterceptorProvider));
    this.provideCommonRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCommonRepositoryFactory.create(builder.appModule, appContextProvider, httpInterceptorProvider));
    // Only the token repository uses the login interceptor; the login repository two lines below
    // is given the shared httpInterceptorProvider.
    this.provideHttpLoginInterceptorProvider = DoubleCheck.provider(AppModule_ProvideHttpLoginInterceptorFactory.create(builder.appModule, appContextProvider));
    this.provideGetTokenRepositoryProvider = DoubleCheck.provider(AppModule_ProvideGetTokenRepositoryFactory.create(builder.appModule, appContextProvider, provideHttpLoginInterceptorProvider));
    this.provideLoginRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLoginRepositoryFactory.create(builder.appModule, appContextProvider, httpInterceptorProvider));
    this.provideShopRepositoryProvider = DoubleCheck.provider(AppModule_ProvideShopRepositoryFactory.create(builder.appModule, appContextProvider, httpInterceptorProvider));
    // The register interceptor feeds the register repository and nothing else.
    this.provideHttpRegisterInterceptorProvider = DoubleCheck.provider(AppModule_ProvideHttpRegisterInterceptorFactory.create(builder.appModule, appContextProvider));
    this.provideRegisterRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRegisterRepositoryFactory.create(builder.appModule, appContextProvider, provideHttpRegisterInterceptorProvider));
    this.provideHttpInterceptorProvider = DoubleCheck.provider(AppModule_ProvideHttpInterceptorFactory.create(builder.appModule, appContextProvider));
    this.provideGoodsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideGoodsRepositoryFactory.create(builder.appModule, appContextProvider, provideHttpInterceptorProvider));
    this.provideThirdRepositoryProvider = DoubleCheck.provider(AppModule_ProvideThirdRepositoryFactory.create(builder.appModule, appContextProvider, httpInterceptorProvider));
    this.provideCashierRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCashierRepositoryFactory.create(builder.appModule, appContextProvider, httpInterceptorProvider));
  }

  /**
   * Every getter in this class returns the instance cached by its DoubleCheck provider, so
   * repeated calls, including those from dependent components, yield the same object.
   */
  @Override
  public Context getAppContext() {
    return appContextProvider.get();
  }

  @Override
  public BaseApplication getApp() {
    return applicationProvider.get();
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    return threadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    return postExecutionThreadProvider.get();
  }

  @Override
  public ExceptionFactory getExceptionFactory() {
    return exceptionFactoryProvider.get();
  }

  /**
   * Each inject overload hands off to a private helper that sets the target's fields and returns
   * it.
   */
  @Override
  public void inject(UploadDbService service) {
    injectUploadDbService(service);
  }

  @Override
  public void inject(CreateMemberDialog dialog) {
    injectCreateMemberDialog(dialog);
  }

  @Override
  public void inject(FeedbackFragment fragment) {
    injectFeedbackFragment(fragment);
  }

  /**
   * Returns the repository built on the login interceptor, not the shared one.
   */
  @Override
  public GetTokenRepository getTokenRepository() {
    return provideGetTokenRepositoryProvider.get();
  }

  @Override
  public LoginRepository getLoginRepository() {
    return provideLoginRepositoryProvider.get();
  }

  @Override
  public ShopRepository getShopRepository() {
    return provideShopRepositoryProvider.get();
  }

  @Override
  public RegisterRepository getRegisterRepository() {
    return provideRegisterRepositoryProvider.get();
  }

  @Override
  public GoodsRepository getGoodsRepository() {
    return provideGoodsRepositoryProvider.get();
  }

  @Override
  public SyncRepository getSyncRepository() {
    return provideSyncRepositoryProvider.get();
  }

  @Override
  public MemberRepository getMemberRepository() {
    return provideMemberRepositoryProvider.get();
  }

  @Override
  public MemberQRRepository getMemberQRRepository() {
    return provideMemberQRRepositoryProvider.get();
  }

  @Override
  public CommonRepository getCommonRepository() {
    return provideCommonRepositoryProvider.get();
  }

  @Override
  public AdvertisementRepository getAdvertisementRepository() {
    return provideAdvertisementRepositoryProvider.get();
  }

  @Override
  public ThirdRepository getThirdRepository() {
    return provideThirdRepositoryProvider.get();
  }

  @Override
  public DownLoadRepository getDownloadRepository() {
    return provideDownLoadRepositoryProvider.get();
  }

  @Override
  public CashierRepository getCashierRepository() {
    return provideCashierRepositoryProvider.get();
  }

  /**
   * The service receives three newly built use cases on every injection, plus a presenter obtained
   * straight from the module through the stored appModule field.
   */
  private UploadDbService injectUploadDbService(UploadDbService instance) {
    UploadDbService_MembersInjector.injectMSyncUseCase(instance, createSyncUseCase());
    UploadDbService_MembersInjector.injectMDownLoadUseCase(instance, createDownLoadUseCase());
    UploadDbService_MembersInjector.injectMAdvertisementUseCase(instance, createAdvertisementUseCase());
    UploadDbService_MembersInjector.injectMPresenter(instance, AppModule_ProvideUploadServicePrFactory.proxyProvideUploadServicePr(appModule));
    return instance;
  }

  /**
   * The dialog gets a member use case and a member QR use case, both freshly constructed for this
   * call.
   */
  private CreateMemberDialog injectCreateMemberDialog(CreateMemberDialog instance) {
    CreateMemberDialog_MembersInjector.injectMUseCase(instance, createMemberUseCase());
    CreateMemberDialog_MembersInjector.injectMMemberQRUseCase(instance, createMemberQRUseCase());
    return instance;
  }

  /**
   * The fragment's only dependency is a new CommonUseCase.
   */
  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    FeedbackFragment_MembersInjector.injectMUseCase(instance, createCommonUseCase());
    return instance;
  }

  /**
   * Collects the single required module before the component is constructed.
   */
  public static final class Builder {
    private AppModule appModule;
    
    private Builder() {  
    }
    
    public AppComponent build() {  
      // Fails fast if appModule(...) was never called, before any provider is wired.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
    
    public Builder appModule(AppModule appModule) {  
      // Preconditions.checkNotNull throws a NullPointerException here, so a null module is
      // rejected at the setter rather than at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
