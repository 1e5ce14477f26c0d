/*
 * Builds one HTTP client and one Retrofit proxy of HttpApi, then serves every repository interface
 * the class implements by forwarding each call to that proxy. The constructor runs in a fixed
 * order: the OkHttp client first, Retrofit on top of it, and finally the HttpApi proxy that all
 * request methods share. Requests pass through the injected interceptor and, in debug builds, a
 * body-level logger, and replies are turned into objects by the fastjson converter. Most methods
 * hand their arguments unchanged to the HttpApi method of the same name and return its Observable
 * without subscribing, so no request leaves until a caller subscribes.
 */
package com.galtazo.model.network;

import android.content.Context;

import com.melvetix.constant.Config;
import com.melvetix.http.entity.HttpResult;
import com.melvetix.http.entity.TokenResult;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.galtazo.model.entity.cashier.GoodsModel;
import com.galtazo.model.entity.cashier.GoodsSearchBody;
import com.galtazo.model.entity.cashier.RedCodeBody;
import com.galtazo.model.entity.cashier.RedCodeModel;
import com.galtazo.model.entity.common.AdvBody;
import com.galtazo.model.entity.common.AdvertisementInfoModel;
import com.galtazo.model.entity.common.AdvertisementModel;
import com.galtazo.model.entity.common.AliQRCodeBody;
import com.galtazo.model.entity.common.FeedBackBody;
import com.galtazo.model.entity.common.PageResult;
import com.galtazo.model.entity.common.WeChatQRCodeBody;
import com.galtazo.model.entity.common.WorkSheetBody;
import com.galtazo.model.entity.login.CategoryModel;
import com.galtazo.model.entity.login.DictModel;
import com.galtazo.model.entity.login.RegisterBody;
import com.galtazo.model.entity.login.ShopModel;
import com.galtazo.model.entity.login.StaffModel;
import com.galtazo.model.entity.purchase.PurchaseSheetModel;
import com.galtazo.model.entity.sync.CategoryBody;
import com.galtazo.model.entity.sync.GoodsBody;
import com.galtazo.model.entity.sync.HandoverSheetBody;
import com.galtazo.model.entity.sync.MemberCardBalanceLogBody;
import com.galtazo.model.entity.sync.MemberCardBody;
import com.galtazo.model.entity.sync.MemberCardLevelBody;
import com.galtazo.model.entity.sync.MemberCardPointLogBody;
import com.galtazo.model.entity.sync.PromotionBody;
import com.galtazo.model.entity.sync.PromotionRemitBody;
import com.galtazo.model.entity.sync.PurchaseGoodsDetailBody;
import com.galtazo.model.entity.sync.PurchaseSheetBody;
import com.galtazo.model.entity.sync.SaleGoodsDetailBody;
import com.galtazo.model.entity.sync.SaleOrderBody;
import com.galtazo.model.entity.sync.SaleReturnGoodsDetailBody;
import com.galtazo.model.entity.sync.SaleReturnOrderBody;
import com.galtazo.model.entity.sync.StockChangeLogBody;
import com.galtazo.model.entity.sync.StockConvertRuleBody;
import com.galtazo.model.entity.sync.SysConvertRuleBody;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

/**
 *
 * 与服务器通信的实现类
 *
 */
@Singleton
public class HttpRepository implements AdvertisementRepository, CashierRepository, CommonRepository,
        DownLoadRepository, GetTokenRepository, GoodsRepository, LoginRepository,
        MemberQRRepository, MemberRepository, RegisterRepository, ShopRepository, SyncRepository,
        ThirdRepository {

    /**
     * Proxy made by Retrofit from the HttpApi interface; every request method below goes through
     * it, so it must be set before any of them is called, which the constructor ensures.
     */
    private HttpApi mApi;
    /**
     * Built once in initRetrofit and afterwards only used to create mApi.
     */
    private Retrofit retrofit;
    /**
     * Root address that relative HttpApi paths are resolved against; Retrofit rejects a base URL
     * whose path does not end with a slash, so the injected value must keep that form.
     */
    private String mBaseUrl;
    /**
     * Added as the first interceptor of the client, so it sees every request made through mApi,
     * including the raw download and the Call-based QR code request.
     */
    private Interceptor interceptor;
    private Context mContext;
    /**
     * Single client shared by every call; it owns the connection pool and the timeouts, so all
     * endpoints get the same 20 second limits.
     */
    private OkHttpClient client;

    /**
     * As a singleton, one client and one proxy are reused across the whole component instead of
     * being rebuilt per request.
     */
    @Inject
    public HttpRepository(String mBaseUrl, Context context, Interceptor interceptor) {
        this.mBaseUrl = mBaseUrl;
        this.mContext = context;
        this.interceptor = interceptor;
        // Order matters: initRetrofit reads the client field, so running it first would hand
        // Retrofit a null client, and mApi can only be created once retrofit exists.
        initClient();
        initRetrofit();
        // Retrofit checks each HttpApi method's annotations when that method is first called, not
        // here, so a bad declaration fails at its first request.
        mApi = retrofit.create(HttpApi.class);
    }

    /**
     * Wires the base URL, the RxJava2 call adapter that lets HttpApi methods return Observable,
     * the fastjson converter for request and reply bodies, and the shared client. ResponseBody,
     * RequestBody and MultipartBody.Part are handled by Retrofit's built-in converters before
     * fastjson is tried.
     */
    private void initRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(mBaseUrl)// 设置 网络请求 Url
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .client(client)
                .build();
    }


    /**
     * Assembles the OkHttp client that initRetrofit depends on; it must run first because it is
     * what sets the client field.
     */
    private void initClient() {
        //构建http客户端
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so this one acts before the
        // logger and any header it adds shows up in the debug log.
        clientBuilder.addInterceptor(interceptor);
        // The logger is only added when Config.isDebug() returns true; at BODY level OkHttp logs
        // headers and full bodies of both requests and replies.
        if (Config.isDebug()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(loggingInterceptor);
        }
        // Each phase has its own 20 second limit and there is no overall call limit: a connect
        // taking 25 seconds fails, while a long download keeps going as long as no single read
        // waits more than 20 seconds.
        clientBuilder.connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS);
        // The built client is fixed from here on; changing a timeout or interceptor means editing
        // the builder calls above.
        client = clientBuilder.build();
    }

    @Override
    public Observable<HttpResult<Boolean>> getCode(String phone, int type) {
        return mApi.getCode(phone, type);
    }

    /**
     * The caller supplies only the credentials; the three leading arguments are fixed values sent
     * with every login.
     */
    @Override
    public Observable<TokenResult> login(String loginName,  String password) {
        return mApi.login("pos", "pos", "password", loginName, password);
    }

    @Override
    public Observable<HttpResult<String>> register(RegisterBody ro) {
        return mApi.register(ro);
    }

    @Override
    public Observable<HttpResult<PageResult<ShopModel>>> getShop(Map<String, Object> params) {
        return mApi.getShop(params);
    }

    @Override
    public Observable<HttpResult<List<StaffModel>>> getStaffListByShopId(String shopId) {
        return mApi.getStaffListByShopId(shopId);
    }

    /**
     * Forwards to getDict rather than to a same-named endpoint, passing type through unchanged.
     */
    @Override
    public Observable<HttpResult<List<DictModel>>> getShopType(String type) {
        return mApi.getDict(type);
    }

    @Override
    public Observable<HttpResult<String>> createShop(ShopModel shopModel) {
        return mApi.createShop(shopModel);
    }

    @Override
    public Observable<HttpResult<GoodsModel>> queryGoods(GoodsSearchBody body) {
        return mApi.queryGoods(body);
    }

    @Override
    public Observable<HttpResult<PageResult<CategoryModel>>> getCategoryList(Map<String, Object> map) {
        return mApi.getCategoryList(map);
    }

    @Override
    public Observable<HttpResult<PageResult<StaffModel>>> getStaffList(Map<String, Object> map) {
        return mApi.getStaffList(map);
    }

    @Override
    public Observable<HttpResult<Object>> uploadCategoryList(CategoryBody categoryBody) {
        return mApi.uploadCategoryList(categoryBody);
    }

    /**
     * Takes the same CategoryBody type as uploadCategoryList; only the HttpApi endpoint differs,
     * so the caller picks between the two by which method it calls.
     */
    @Override
    public Observable<HttpResult<Object>> editCategoryList(CategoryBody categoryBody) {
        return mApi.editCategoryList(categoryBody);
    }

    @Override
    public Observable<HttpResult<PageResult<GoodsModel>>> getGoodsList(Map<String, Object> map) {
        return mApi.getGoodsList(map);
    }

    @Override
    public Observable<HttpResult<List<GoodsModel>>> queryByCreateBy(String createBy) {
        return mApi.queryByCreateBy(createBy);
    }

    /**
     * Takes a GoodsModel, while editGoodsList below takes a GoodsBody, so the two methods do not
     * accept the same object type.
     */
    @Override
    public Observable<HttpResult<Object>> uploadGoodsList(GoodsModel goods) {
        return mApi.uploadGoodsList(goods);
    }

    @Override
    public Observable<HttpResult<Object>> editGoodsList(GoodsBody goodsBody) {
        return mApi.editGoodsList(goodsBody);
    }

    @Override
    public Observable<HttpResult<PageResult<MemberCardLevelBody>>> getMemberCardLevelList(Map<String, Object> map) {
        return mApi.getMemberCardLevelList(map);
    }

    @Override
    public Observable<HttpResult<Object>> uploadMemberCardLevelList(MemberCardLevelBody memberCardLevelBody) {
        return mApi.uploadMemberCardLevelList(memberCardLevelBody);
    }

    @Override
    public Observable<HttpResult<PageResult<MemberCardBody>>> getMemberList(Map<String, Object> map) {
        return mApi.getMemberList(map);
    }

    /**
     * Unlike the other upload methods, which return HttpResult of Object, this one is typed to
     * carry a MemberCardBody inside its HttpResult.
     */
    @Override
    public Observable<HttpResult<MemberCardBody>> uploadMemberCardList(MemberCardBody memberCardBody) {
        return mApi.uploadMemberCardList(memberCardBody);
    }

    @Override
    public Observable<HttpResult<Object>> uploadMemberCardPointLog(MemberCardPointLogBody memberCardPointLogBody) {
        return mApi.uploadMemberCardPointLog(memberCardPointLogBody);
    }

    @Override
    public Observable<HttpResult<Object>> uploadMemberCardBalanceLog(MemberCardBalanceLogBody memberCardBalanceLogBody) {
        return mApi.uploadMemberCardBalanceLog(memberCardBalanceLogBody);
    }

    /**
     * Filter and paging parameters go in the map unchanged; an empty map is forwarded as is, and
     * the reply wraps the rows in a PageResult.
     */
    @Override
    public Observable<HttpResult<PageResult<SaleOrderBody>>> getSaleOrderList(Map<String, Object> map) {
        return mApi.getSaleOrderList(map);
    }

    @Override
    public Observable<HttpResult<PageResult<SaleGoodsDetailBody>>> getSaleGoodsDetailList(Map<String, Object> map) {
        return mApi.getSaleGoodsDetailList(map);
    }

    @Override
    public Observable<HttpResult<PageResult<SaleReturnOrderBody>>> getSaleReturnOrderList(Map<String, Object> map) {
        return mApi.getSaleReturnOrderList(map);
    }

    @Override
    public Observable<HttpResult<PageResult<SaleReturnGoodsDetailBody>>> getSaleReturnGoodsDetailList(Map<String, Object> map) {
        return mApi.getSaleReturnGoodsDetailList(map);
    }

    @Override
    public Observable<HttpResult<Object>> uploadSaleOrder(SaleOrderBody saleOrderBody) {
        return mApi.uploadSaleOrder(saleOrderBody);
    }

    @Override
    public Observable<HttpResult<Object>> uploadSaleGoodsDetail(SaleGoodsDetailBody saleGoodsDetailBody) {
        return mApi.uploadSaleGoodsDetail(saleGoodsDetailBody);
    }

    @Override
    public Observable<HttpResult<Object>> uploadSaleReturnOrder(SaleReturnOrderBody saleReturnOrderBody) {
        return mApi.uploadSaleReturnOrder(saleReturnOrderBody);
    }

    @Override
    public Observable<HttpResult<Object>> uploadSaleReturnGoodsDetail(SaleReturnGoodsDetailBody saleReturnGoodsDetailBody) {
        return mApi.uploadSaleReturnGoodsDetail(saleReturnGoodsDetailBody);
    }

    @Override
    public Observable<HttpResult<Object>> uploadHandoverSheet(HandoverSheetBody handoverSheetBody) {
        return mApi.uploadHandoverSheet(handoverSheetBody);
    }

    @Override
    public Observable<HttpResult<PageResult<HandoverSheetBody>>> getHandoverSheetList(Map<String, Object> map) {
        return mApi.getHandoverSheetList(map);
    }

    /**
     * Shares HandoverSheetBody with the handover methods above; only the HttpApi endpoint chosen
     * differs.
     */
    @Override
    public Observable<HttpResult<Object>> uploadDailySettlement(HandoverSheetBody handoverSheetBody) {
        return mApi.uploadDailySettlement(handoverSheetBody);
    }

    @Override
    public Observable<HttpResult<PageResult<HandoverSheetBody>>> getDailySettlementList(Map<String, Object> map) {
        return mApi.getDailySettlementList(map);
    }

    @Override
    public Observable<HttpResult<Object>> uploadStockChangeLog(StockChangeLogBody stockChangeLogBody) {
        return mApi.uploadStockChangeLog(stockChangeLogBody);
    }

    /**
     * Returns a Retrofit Call rather than an Observable, so nothing is sent until the caller runs
     * execute or enqueue, and a Call can only be run once; the raw ResponseBody must be closed by
     * the caller after reading.
     */
    @Override
    public Call<ResponseBody> getMemberQRCode(String memberId) {
        return mApi.getMemberQRCode(memberId);
    }

    /**
     * Multipart upload: description and body arrive as ready-made parts, so the caller builds the
     * form field and the file part itself; type is forwarded as given.
     */
    @Override
    public Observable<HttpResult<String>> uploadImg(RequestBody description, MultipartBody.Part body, String type) {
        return mApi.uploadImg(description, body, type);
    }

    /**
     * The image travels as a String, as in detectFace below, not as a multipart part as in
     * uploadImg.
     */
    @Override
    public Observable<HttpResult<Object>> createOrderFace(String image, String shopId, String orderId) {
        return mApi.createOrderFace(image, shopId, orderId);
    }

    @Override
    public Observable<HttpResult<Object>> editSaleOrderList(SaleOrderBody body) {
        return mApi.editSaleOrderList(body);
    }

    @Override
    public Observable<HttpResult<PageResult<StockConvertRuleBody>>> getStockConvertRuleList(Map<String, Object> map) {
        return mApi.getStockConvertRuleList(map);
    }

    @Override
    public Observable<HttpResult<Object>> uploadStockConvertRule(StockConvertRuleBody body) {
        return mApi.uploadStockConvertRule(body);
    }

    @Override
    public Observable<HttpResult<Object>> editStockConvertRule(StockConvertRuleBody body) {
        return mApi.editStockConvertRule(body);
    }

    @Override
    public Observable<HttpResult<PageResult<PromotionBody>>> getPromotionList(Map<String, Object> map) {
        return mApi.getPromotionList(map);
    }

    @Override
    public Observable<HttpResult<Object>> uploadPromotion(PromotionBody body) {
        return mApi.uploadPromotion(body);
    }

    @Override
    public Observable<HttpResult<Object>> editPromotion(PromotionBody body) {
        return mApi.editPromotion(body);
    }

    @Override
    public Observable<HttpResult<PageResult<PromotionRemitBody>>> getPromotionRemitList(Map<String, Object> map) {
        return mApi.getPromotionRemitList(map);
    }

    @Override
    public Observable<HttpResult<Object>> uploadPromotionRemit(PromotionRemitBody body) {
        return mApi.uploadPromotionRemit(body);
    }

    @Override
    public Observable<HttpResult<Object>> editPromotionRemit(PromotionRemitBody body) {
        return mApi.editPromotionRemit(body);
    }

    @Override
    public Observable<HttpResult<Object>> uploadPurchaseSheet(PurchaseSheetBody body) {
        return mApi.uploadPurchaseSheet(body);
    }

    @Override
    public Observable<HttpResult<Object>> uploadPurchaseGoodsDetail(PurchaseGoodsDetailBody body) {
        return mApi.uploadPurchaseGoodsDetail(body);
    }

    @Override
    public Observable<HttpResult<Object>> editMemberCard(MemberCardBody body) {
        return mApi.editMemberCard(body);
    }

    @Override
    public Observable<HttpResult<Object>> submitFeedback(FeedBackBody body) {
        return mApi.submitFeedback(body);
    }

    @Override
    public Observable<HttpResult<Object>> submitWorkSheet(WorkSheetBody body) {
        return mApi.submitWorkSheet(body);
    }

    @Override
    public Observable<HttpResult<Object>> updateShopAliQRCode(AliQRCodeBody body) {
        return mApi.updateShopAliQRCode(body);
    }

    @Override
    public Observable<HttpResult<Object>> updateShopWechatQRCode(WeChatQRCodeBody body) {
        return mApi.updateShopWechatQRCode(body);
    }

    /**
     * Typed to return a MemberCardBody inside the HttpResult for the given image and shop id.
     */
    @Override
    public Observable<HttpResult<MemberCardBody>> detectFace(String image, String shopId) {
        return mApi.detectFace(image, shopId);
    }

    @Override
    public Observable<HttpResult<String>> asyncShopThird(String shopId) {
        return mApi.asyncShopThird(shopId);
    }

    /**
     * Both shopId and orderCode are forwarded unchanged; the reply is decoded into a
     * PurchaseSheetModel by the fastjson converter.
     */
    @Override
    public Observable<HttpResult<PurchaseSheetModel>> getThirdOrder(String shopId, String orderCode) {
        return mApi.getThirdOrder(shopId, orderCode);
    }

    /**
     * All three strings are forwarded as given, with no check here for null or empty values.
     */
    @Override
    public Observable<HttpResult<Object>> addDeviceUUID(String shopId, String serial, String xingeToken) {
        return mApi.addDeviceUUID(shopId, serial, xingeToken);
    }

    @Override
    public Observable<HttpResult<PageResult<AdvertisementModel>>> getAdvertisementList(Map<String, Object> map) {
        return mApi.getAdvertisementList(map);
    }

    @Override
    public Observable<HttpResult<List<AdvertisementInfoModel>>> getAdvertisementInfo(String shopId) {
        return mApi.getAdvertisementInfo(shopId);
    }

    /**
     * Yields the raw ResponseBody, which skips fastjson; the subscriber owns the stream and must
     * close it once the bytes are consumed.
     */
    @Override
    public Observable<ResponseBody> downVideo(String url) {
        return mApi.downVideo(url);
    }

    @Override
    public Observable<HttpResult<RedCodeModel>> redCodePay(RedCodeBody body) {
        return mApi.redCodePay(body);
    }

    /**
     * Sends one check per subscription; any repeated checking is left to the caller.
     */
    @Override
    public Observable<HttpResult<RedCodeModel>> checkRedCodePay(String shopId, String deviceNo, String orderNo) {
        return mApi.checkRedCodePay(shopId, deviceNo, orderNo);
    }

    @Override
    public Observable<HttpResult<Object>> bindDevice(String shopId, String serial) {
        return mApi.bindDevice(shopId, serial);
    }

    @Override
    public Observable<HttpResult<PageResult<SysConvertRuleBody>>> getSysConvertRuleList(Map<String, Object> map) {
        return mApi.getSysConvertRuleList(map);
    }

    /**
     * Sends the whole list in one request instead of one per item; an empty list is still
     * forwarded as is.
     */
    @Override
    public Observable<HttpResult<Object>> addAdvPlayTimes(List<AdvBody> advBodyList) {
        return mApi.addAdvPlayTimes(advBodyList);
    }
}
