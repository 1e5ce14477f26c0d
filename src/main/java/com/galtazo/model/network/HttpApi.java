/*
 * Declares the app's server calls as a Retrofit interface. Retrofit generates the implementation,
 * and each method only describes a request: its path, its query, form or body parameters, and its
 * reply type. Most calls return an RxJava Observable, which needs an RxJava call adapter on the
 * Retrofit instance and sends nothing until subscribed. Sync entities come down through paged GET
 * calls that take a free query map and go up through upload and edit POST calls that send one
 * entity as the body. The member QR code call returns a plain Call instead, and the video download
 * streams a raw ResponseBody.
 */
package com.galtazo.model.network;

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
import com.melvetix.http.entity.HttpResult;
import com.melvetix.http.entity.TokenResult;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 服务器接口，路径相对 base_url:
 * oauth/token                  OAuth2 密码模式登录（client_id, client_secret, grant_type, username, password），返回 TokenResult
 * api/user/code, api/user/register, api/shop, api/shop/page, api/dict, api/staff/byShop
 * api/{table}/page             分页列表（page, limit, shopId, updateTime），table 为 category, staff, goods,
 *                              memberCardLevel, memberCard, saleOrder, saleGoodsDetail, saleReturnOrder,
 *                              saleReturnGoodsDetail, handoverSheet, dailySettlement, stockConvertRule, promotion,
 *                              promotionRemit, sysConvertRule, advertisement
 * api/{table}/upload, api/{table}/edit   上传或修改一条记录
 * api/goods/query, api/goods/byCreator, api/member/qrcode, api/file/upload, api/face/order, api/face/detect,
 * api/feedback, api/workSheet, api/shop/aliQrcode, api/shop/wechatQrcode, api/third/shop, api/third/order,
 * api/device/token, api/device/bind, api/advertisement/info, api/advertisement/playTimes, api/pay/redCode,
 * api/pay/redCode/check；下载视频用完整地址
 */
public interface HttpApi {

    /**
     * type is an int passed straight through as a query value, and its codes are not defined here.
     * Retrofit leaves a null phone out of the query instead of sending it empty.
     */
    @GET("api/user/code")
    Observable<HttpResult<Boolean>> getCode(@Query(HttpParameter.MOBILE) String phone, @Query(HttpParameter.TYPE) int type);

    /**
     * Sends the five values as URL-encoded form fields and leaves out any that is null. The reply
     * is a bare TokenResult, not wrapped in HttpResult like most calls here.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<TokenResult> login(@Field(HttpParameter.CLIENT_ID) String clientId, @Field(HttpParameter.CLIENT_SECRET) String clientSecret, @Field(HttpParameter.GRANT_TYPE) String grantType, @Field(HttpParameter.USER_NAME) String userName, @Field(HttpParameter.PASSWORD) String password);

    @POST("api/user/register")
    Observable<HttpResult<String>> register(@Body RegisterBody ro);

    @GET("api/shop/page")
    Observable<HttpResult<PageResult<ShopModel>>> getShop(@QueryMap Map<String, Object> params);

    /**
     * Returns the staff of one shop as an unpaged list, while getStaffList below pages through a
     * map.
     */
    @GET("api/staff/byShop")
    Observable<HttpResult<List<StaffModel>>> getStaffListByShopId(@Query(HttpParameter.SHOP_ID) String shopId);

    @GET("api/dict")
    Observable<HttpResult<List<DictModel>>> getDict(@Query(HttpParameter.TYPE) String type);

    @POST("api/shop")
    Observable<HttpResult<String>> createShop(@Body ShopModel shopModel);

    /**
     * Replies with a single GoodsModel, not a list or a page.
     */
    @POST("api/goods/query")
    Observable<HttpResult<GoodsModel>> queryGoods(@Body GoodsSearchBody body);

    /**
     * Each call returns one page, so fetching every row means calling again with the next page
     * value in the map.
     */
    @GET("api/category/page")
    Observable<HttpResult<PageResult<CategoryModel>>> getCategoryList(@QueryMap Map<String, Object> map);

    @GET("api/staff/page")
    Observable<HttpResult<PageResult<StaffModel>>> getStaffList(@QueryMap Map<String, Object> map);

    /**
     * Upload and edit post the same CategoryBody type to different paths, and both replies carry
     * an untyped Object.
     */
    @POST("api/category/upload")
    Observable<HttpResult<Object>> uploadCategoryList(@Body CategoryBody categoryBody);

    @POST("api/category/edit")
    Observable<HttpResult<Object>> editCategoryList(@Body CategoryBody categoryBody);

    @GET("api/goods/page")
    Observable<HttpResult<PageResult<GoodsModel>>> getGoodsList(@QueryMap Map<String, Object> map);

    /**
     * Returns an unpaged list of goods filtered by one creator value sent as a query.
     */
    @GET("api/goods/byCreator")
    Observable<HttpResult<List<GoodsModel>>> queryByCreateBy(@Query(HttpParameter.CREATE_BY) String createBy);

    /**
     * Upload posts a GoodsModel while edit below posts a GoodsBody, so the two goods calls take
     * different body types.
     */
    @POST("api/goods/upload")
    Observable<HttpResult<Object>> uploadGoodsList(@Body GoodsModel goods);

    @POST("api/goods/edit")
    Observable<HttpResult<Object>> editGoodsList(@Body GoodsBody goodsBody);

    @GET("api/memberCardLevel/page")
    Observable<HttpResult<PageResult<MemberCardLevelBody>>> getMemberCardLevelList(@QueryMap Map<String, Object> map);

    @POST("api/memberCardLevel/upload")
    Observable<HttpResult<Object>> uploadMemberCardLevelList(@Body MemberCardLevelBody memberCardLevelBody);

    @GET("api/memberCard/page")
    Observable<HttpResult<PageResult<MemberCardBody>>> getMemberList(@QueryMap Map<String, Object> map);

    /**
     * Unlike the other upload calls, this one replies with a typed MemberCardBody instead of
     * Object.
     */
    @POST("api/memberCard/upload")
    Observable<HttpResult<MemberCardBody>> uploadMemberCardList(@Body MemberCardBody memberCardBody);

    /**
     * Point and balance logs have only upload calls here, with no paged download.
     */
    @POST("api/memberCardPointLog/upload")
    Observable<HttpResult<Object>> uploadMemberCardPointLog(@Body MemberCardPointLogBody memberCardPointLogBody);

    @POST("api/memberCardBalanceLog/upload")
    Observable<HttpResult<Object>> uploadMemberCardBalanceLog(@Body MemberCardBalanceLogBody memberCardBalanceLogBody);

    /**
     * Orders and their goods lines are paged separately, and joining them through saleOrderId is
     * left to the caller.
     */
    @GET("api/saleOrder/page")
    Observable<HttpResult<PageResult<SaleOrderBody>>> getSaleOrderList(@QueryMap Map<String, Object> map);

    @GET("api/saleGoodsDetail/page")
    Observable<HttpResult<PageResult<SaleGoodsDetailBody>>> getSaleGoodsDetailList(@QueryMap Map<String, Object> map);

    @GET("api/saleReturnOrder/page")
    Observable<HttpResult<PageResult<SaleReturnOrderBody>>> getSaleReturnOrderList(@QueryMap Map<String, Object> map);

    @GET("api/saleReturnGoodsDetail/page")
    Observable<HttpResult<PageResult<SaleReturnGoodsDetailBody>>> getSaleReturnGoodsDetailList(@QueryMap Map<String, Object> map);

    /**
     * Each request posts one body, so every goods line of an order needs its own call.
     */
    @POST("api/saleOrder/upload")
    Observable<HttpResult<Object>> uploadSaleOrder(@Body SaleOrderBody saleOrderBody);

    @POST("api/saleGoodsDetail/upload")
    Observable<HttpResult<Object>> uploadSaleGoodsDetail(@Body SaleGoodsDetailBody saleGoodsDetailBody);

    @POST("api/saleReturnOrder/upload")
    Observable<HttpResult<Object>> uploadSaleReturnOrder(@Body SaleReturnOrderBody saleReturnOrderBody);

    @POST("api/saleReturnGoodsDetail/upload")
    Observable<HttpResult<Object>> uploadSaleReturnGoodsDetail(@Body SaleReturnGoodsDetailBody saleReturnGoodsDetailBody);

    @POST("api/handoverSheet/upload")
    Observable<HttpResult<Object>> uploadHandoverSheet(@Body HandoverSheetBody handoverSheetBody);

    @GET("api/handoverSheet/page")
    Observable<HttpResult<PageResult<HandoverSheetBody>>> getHandoverSheetList(@QueryMap Map<String, Object> map);

    /**
     * The daily settlement calls reuse HandoverSheetBody for both upload and paged download, under
     * their own path.
     */
    @POST("api/dailySettlement/upload")
    Observable<HttpResult<Object>> uploadDailySettlement(@Body HandoverSheetBody handoverSheetBody);

    @GET("api/dailySettlement/page")
    Observable<HttpResult<PageResult<HandoverSheetBody>>> getDailySettlementList(@QueryMap Map<String, Object> map);

    /**
     * Upload only, with no paged call for stock change logs here.
     */
    @POST("api/stockChangeLog/upload")
    Observable<HttpResult<Object>> uploadStockChangeLog(@Body StockChangeLogBody stockChangeLogBody);

    /**
     * Returns a plain Retrofit Call instead of an Observable, so the caller must run execute or
     * enqueue and then read and close the raw ResponseBody itself.
     */
    @GET("api/member/qrcode")
    Call<ResponseBody> getMemberQRCode(@Query(HttpParameter.CARD_SERIAL) String cardSerial);

    /**
     * description becomes a named text part, file must be a ready MultipartBody.Part that carries
     * its own name, and type goes into the URL query, not into a part.
     */
    @Multipart
    @POST("api/file/upload")
    Observable<HttpResult<String>> uploadImg(@Part("description") RequestBody description, @Part MultipartBody.Part file, @Query(HttpParameter.TYPE) String type);

    /**
     * image is a String form field, so the caller must already have turned any image data into
     * text.
     */
    @FormUrlEncoded
    @POST("api/face/order")
    Observable<HttpResult<Object>> createOrderFace(@Field(HttpParameter.IMAGE) String image, @Field(HttpParameter.SHOP_ID) String shopId, @Field(HttpParameter.ORDER_ID) String orderId);

    @POST("api/saleOrder/edit")
    Observable<HttpResult<Object>> editSaleOrderList(@Body SaleOrderBody body);

    /**
     * Stock convert rules, promotions and promotion rules each have page, upload and edit calls
     * under their own paths.
     */
    @GET("api/stockConvertRule/page")
    Observable<HttpResult<PageResult<StockConvertRuleBody>>> getStockConvertRuleList(@QueryMap Map<String, Object> map);

    @POST("api/stockConvertRule/upload")
    Observable<HttpResult<Object>> uploadStockConvertRule(@Body StockConvertRuleBody body);

    @POST("api/stockConvertRule/edit")
    Observable<HttpResult<Object>> editStockConvertRule(@Body StockConvertRuleBody body);

    @GET("api/promotion/page")
    Observable<HttpResult<PageResult<PromotionBody>>> getPromotionList(@QueryMap Map<String, Object> map);

    @POST("api/promotion/upload")
    Observable<HttpResult<Object>> uploadPromotion(@Body PromotionBody body);

    @POST("api/promotion/edit")
    Observable<HttpResult<Object>> editPromotion(@Body PromotionBody body);

    @GET("api/promotionRemit/page")
    Observable<HttpResult<PageResult<PromotionRemitBody>>> getPromotionRemitList(@QueryMap Map<String, Object> map);

    @POST("api/promotionRemit/upload")
    Observable<HttpResult<Object>> uploadPromotionRemit(@Body PromotionRemitBody body);

    @POST("api/promotionRemit/edit")
    Observable<HttpResult<Object>> editPromotionRemit(@Body PromotionRemitBody body);

    /**
     * Purchase sheets and their goods lines can only be uploaded here, one body per request.
     */
    @POST("api/purchaseSheet/upload")
    Observable<HttpResult<Object>> uploadPurchaseSheet(@Body PurchaseSheetBody body);

    @POST("api/purchaseGoodsDetail/upload")
    Observable<HttpResult<Object>> uploadPurchaseGoodsDetail(@Body PurchaseGoodsDetailBody body);

    @POST("api/memberCard/edit")
    Observable<HttpResult<Object>> editMemberCard(@Body MemberCardBody body);

    @POST("api/feedback")
    Observable<HttpResult<Object>> submitFeedback(@Body FeedBackBody body);

    @POST("api/workSheet")
    Observable<HttpResult<Object>> submitWorkSheet(@Body WorkSheetBody body);

    @POST("api/shop/aliQrcode")
    Observable<HttpResult<Object>> updateShopAliQRCode(@Body AliQRCodeBody body);

    @POST("api/shop/wechatQrcode")
    Observable<HttpResult<Object>> updateShopWechatQRCode(@Body WeChatQRCodeBody body);

    /**
     * Sends the image and shop id as form fields and replies with a MemberCardBody.
     */
    @FormUrlEncoded
    @POST("api/face/detect")
    Observable<HttpResult<MemberCardBody>> detectFace(@Field(HttpParameter.IMAGE) String image, @Field(HttpParameter.SHOP_ID) String shopId);

    /**
     * A POST whose only input is a query parameter, with no request body.
     */
    @POST("api/third/shop")
    Observable<HttpResult<String>> asyncShopThird(@Query(HttpParameter.SHOP_ID) String shopId);

    /**
     * Fetches one order by shop id and order code and returns it as a PurchaseSheetModel.
     */
    @GET("api/third/order")
    Observable<HttpResult<PurchaseSheetModel>> getThirdOrder(@Query(HttpParameter.SHOP_ID) String shopId, @Query(HttpParameter.ORDER_CODE) String orderCode);

    /**
     * All three values go into the URL query of a POST with no body, and Retrofit omits any that
     * is null.
     */
    @POST("api/device/token")
    Observable<HttpResult<Object>> addDeviceUUID(@Query(HttpParameter.SHOP_ID) String shopId, @Query(HttpParameter.SERIAL) String serial, @Query(HttpParameter.TOKEN) String token);

    @GET("api/advertisement/page")
    Observable<HttpResult<PageResult<AdvertisementModel>>> getAdvertisementList(@QueryMap Map<String, Object> map);

    /**
     * Returns an unpaged list for one shop, next to the paged getAdvertisementList.
     */
    @GET("api/advertisement/info")
    Observable<HttpResult<List<AdvertisementInfoModel>>> getAdvertisementInfo(@Query(HttpParameter.SHOP_ID) String shopId);

    @Streaming
    @GET
    Observable<ResponseBody> downVideo(@Url String url);

    /**
     * Takes a body and returns a RedCodeModel, and checkRedCodePay below returns the same model
     * for a shop, device and order number passed as queries.
     */
    @POST("api/pay/redCode")
    Observable<HttpResult<RedCodeModel>> redCodePay(@Body RedCodeBody body);

    @GET("api/pay/redCode/check")
    Observable<HttpResult<RedCodeModel>> checkRedCodePay(@Query(HttpParameter.SHOP_ID) String shopId, @Query(HttpParameter.DEVICE_NO) String deviceNo, @Query(HttpParameter.ORDER_NO) String orderNo);

    /**
     * Like addDeviceUUID, this posts query parameters only, with no body.
     */
    @POST("api/device/bind")
    Observable<HttpResult<Object>> bindDevice(@Query(HttpParameter.SHOP_ID) String shopId, @Query(HttpParameter.SERIAL) String serial);

    /**
     * Download only, with no upload or edit call for system convert rules.
     */
    @GET("api/sysConvertRule/page")
    Observable<HttpResult<PageResult<SysConvertRuleBody>>> getSysConvertRuleList(@QueryMap Map<String, Object> map);

    /**
     * Posts the whole list as a single request body, unlike the upload calls, which each send one
     * entity.
     */
    @POST("api/advertisement/playTimes")
    Observable<HttpResult<Object>> addAdvPlayTimes(@Body List<AdvBody> advBodyList);
}
