/*
 * Declares the application-wide Dagger graph: a singleton-scoped component built from AppModule
 * that exposes the app context, the thread executor, the post-execution thread, the exception
 * factory and one HTTP-backed repository per feature area. Callers read shared objects through the
 * getters. The three inject methods fill the @Inject members of the upload service, the
 * member-creation dialog and the feedback fragment. Because the component is @Singleton, each
 * @Singleton binding in AppModule is created once per component instance, and that same object is
 * returned to every getter call and injection.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.melvetix.exception.ExceptionFactory;
import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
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
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.common.custom.CreateMemberDialog;
import com.galtazo.smartpos.common.upload.UploadDbService;
import com.galtazo.smartpos.setting.view.FeedbackFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component( modules = {AppModule.class} )
public interface AppComponent {
    // Yields the same object as getApp(), because AppModule binds both Context and BaseApplication
    // to the one application it was built with.
    Context getAppContext();

    BaseApplication getApp();

    ThreadExecutor getThreadExecutor();

    PostExecutionThread getPostExecutionThread();

    ExceptionFactory getExceptionFactory();

    GoodsRepository getGoodsRepository();// 商品

    GetTokenRepository getTokenRepository();// 获取token

    RegisterRepository getRegisterRepository();//注册

    LoginRepository getLoginRepository();//登录

    ShopRepository getShopRepository();//店铺

    SyncRepository getSyncRepository();//同步

    MemberRepository getMemberRepository();//会员

    MemberQRRepository getMemberQRRepository();//会员二维码

    AdvertisementRepository getAdvertisementRepository();// 广告

    CommonRepository getCommonRepository();// 公共

    ThirdRepository getThirdRepository();// 第三方

    DownLoadRepository getDownloadRepository();// 下载

    CashierRepository getCashierRepository();// 收银台

    // Fills the service's @Inject fields; the service has to call this itself, because Android
    // creates it and the component cannot construct it.
    void inject(UploadDbService uploadDbService);

    void inject(CreateMemberDialog createMemberDialog);

    void inject(FeedbackFragment feedbackFragment);

}
