/*
 * Supplies the bindings behind AppComponent. It hands out the application passed to its
 * constructor as both Context and BaseApplication. It binds the executor interfaces to
 * WorkThreadExecutor and UIThread, and builds each interceptor from that context. Every repository
 * provider reads the base_url string resource and returns a new HttpRepository built from that
 * URL, the context and one interceptor, so the feature repositories differ only in which
 * interceptor handles their requests. A @Singleton provider runs at most once per component, and
 * its result is reused after that.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;
import android.support.annotation.NonNull;

import com.melvetix.exception.ExceptionFactory;
import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.melvetix.executor.UIThread;
import com.melvetix.executor.WorkThreadExecutor;
import com.galtazo.model.network.HttpDownLoadInterceptor;
import com.galtazo.model.network.HttpGetPictureInterceptor;
import com.galtazo.model.network.HttpInterceptor;
import com.galtazo.model.network.HttpLoginInterceptor;
import com.galtazo.model.network.HttpRegisterInterceptor;
import com.galtazo.model.network.HttpRepository;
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
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.common.upload.UploadDbServicePresenter;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Interceptor;

@dagger.Module
public final class AppModule {
    /**
     * The single source of every Context-based binding; it is fixed at construction and lives as
     * long as the module.
     */
    private final @NonNull
    BaseApplication application;

    /**
     * The module has a constructor argument, so Dagger cannot create it alone; it must be built
     * with the running application and handed to the component builder.
     */
    public AppModule(@NonNull BaseApplication app) {
        application = app;
    }

    @Provides
    @Singleton
    public Context provideAppContext() {
        // Returning the application rather than an activity means the singleton interceptors and
        // repositories hold a context that lives as long as the process.
        return application;
    }

    @Provides
    @Singleton
    public BaseApplication provideApp() {
        return application;
    }

    @Provides
    @Singleton
    public ThreadExecutor provideThreadExecutor(WorkThreadExecutor workThreadExecutor) {
        return workThreadExecutor;
    }

    @Provides
    @Singleton
    public PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    @Provides
    @Singleton
    public ExceptionFactory provideExceptionFactory(Context context) {
        // One ExceptionFactory per component, built from the application context rather than from
        // any screen.
        return new ExceptionFactory(context);
    }

    @Provides
    @Singleton
    Interceptor provideHttpInterceptor(Context mContext) {
        return new HttpInterceptor(mContext);
    }

    @Provides
    @Singleton
    HttpLoginInterceptor provideHttpLoginInterceptor(Context mContext) {
        return new HttpLoginInterceptor(mContext);
    }

    @Provides
    @Singleton
    HttpRegisterInterceptor provideHttpRegisterInterceptor(Context mContext) {
        return new HttpRegisterInterceptor(mContext);
    }

    @Provides
    @Singleton
    HttpGetPictureInterceptor provideHttpGetPictureInterceptor(Context mContext) {
        return new HttpGetPictureInterceptor(mContext);
    }

    @Provides
    @Singleton
    HttpDownLoadInterceptor provideHttpDownLoadInterceptor(Context mContext) {
        return new HttpDownLoadInterceptor(mContext);
    }

    @Provides
    public UploadDbServicePresenter provideUploadServicePr() {
        return new UploadDbServicePresenter();
    }

    @Provides
    @Singleton
    public GoodsRepository provideGoodsRepository(Context mContext, Interceptor interceptor) {
        // The resource is read on each call, but @Singleton limits this to once per component.
        String baseUrl = mContext.getString(R.string.base_url);
        // HttpRepository is assignable to every repository type returned in this module, so one
        // class serves all features and only the interceptor changes.
        return new HttpRepository(baseUrl, mContext, interceptor);
    }

    @Provides
    @Singleton
    public GetTokenRepository provideGetTokenRepository(Context mContext, HttpLoginInterceptor interceptor) {
        String baseUrl = mContext.getString(R.string.base_url);
        // Token requests go through HttpLoginInterceptor instead of the general interceptor.
        return new HttpRepository(baseUrl, mContext, interceptor);
    }

    @Provides
    @Singleton
    public RegisterRepository provideRegisterRepository(Context mContext, HttpRegisterInterceptor interceptor) {
        String baseUrl = mContext.getString(R.string.base_url);
        // Registration calls use HttpRegisterInterceptor.
        return new HttpRepository(baseUrl, mContext, interceptor);
    }

    @Provides
    @Singleton
    public LoginRepository provideLoginRepository(Context mContext, HttpInterceptor interceptor) {
        // This provider and the shop, sync, member, common, advertisement, third-party and cashier
        // providers ask for HttpInterceptor by its own class, not for the Interceptor binding
        // above.
        String baseUrl = mContext.getString(R.string.base_url);
        return new HttpRepository(baseUrl, mContext, interceptor);
    }

    @Provides
    @Singleton
    public ShopRepository provideShopRepository(Context mContext, HttpInterceptor interceptor) {
        String baseUrl = mContext.getString(R.string.base_url);
        return new HttpRepository(baseUrl, mContext, interceptor);
    }

    @Provides
    @Singleton
    public SyncRepository provideSyncRepository(Context mContext, HttpInterceptor interceptor) {
        String baseUrl = mContext.getString(R.string.base_url);
        return new HttpRepository(baseUrl, mContext, interceptor);
    }

    @Provides
    @Singleton
    public MemberRepository provideMemberRepository(Context mContext, HttpInterceptor interceptor) {
        String baseUrl = mContext.getString(R.string.base_url);
        return new HttpRepository(baseUrl, mContext, interceptor);
    }

    @Provides
    @Singleton
    public MemberQRRepository provideMemberQRRepository(Context mContext, HttpGetPictureInterceptor interceptor) {
        // Member QR lookups go through the picture interceptor.
        String baseUrl = mContext.getString(R.string.base_url);
        return new HttpRepository(baseUrl, mContext, interceptor);
    }

    @Provides
    @Singleton
    public CommonRepository provideCommonRepository(Context mContext, HttpInterceptor interceptor) {
        String baseUrl = mContext.getString(R.string.base_url);
        return new HttpRepository(baseUrl, mContext, interceptor);
    }

    @Provides
    @Singleton
    public AdvertisementRepository provideAdvertisementRepository(Context mContext, HttpInterceptor interceptor) {
        String baseUrl = mContext.getString(R.string.base_url);
        return new HttpRepository(baseUrl, mContext, interceptor);
    }

    @Provides
    @Singleton
    public ThirdRepository provideThirdRepository(Context mContext, HttpInterceptor interceptor) {
        String baseUrl = mContext.getString(R.string.base_url);
        return new HttpRepository(baseUrl, mContext, interceptor);
    }

    @Provides
    @Singleton
    public DownLoadRepository provideDownLoadRepository(Context mContext, HttpDownLoadInterceptor interceptor) {
        // Downloads use HttpDownLoadInterceptor.
        String baseUrl = mContext.getString(R.string.base_url);
        return new HttpRepository(baseUrl, mContext, interceptor);
    }

    @Provides
    @Singleton
    public CashierRepository provideCashierRepository(Context mContext, HttpInterceptor interceptor) {
        String baseUrl = mContext.getString(R.string.base_url);
        return new HttpRepository(baseUrl, mContext, interceptor);
    }


}
