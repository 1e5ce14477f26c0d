/*
 * Gives the sync layer one injectable entry point for its remote calls: paged listing, upload and
 * edit of staff, categories, goods, member cards and levels, sales and returns, handover and
 * settlement sheets, stock logs, conversion rules, promotions and purchase sheets. Each public
 * method passes its argument unchanged to the matching SyncRepository method and returns that
 * Observable of HttpResult as is. The repository is the only state the methods share. No method
 * here adds scheduling, retries or validation, and none enforces an order between related uploads.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.melvetix.http.entity.HttpResult;
import com.melvetix.usecase.UseCase;
import com.galtazo.model.entity.cashier.GoodsModel;
import com.galtazo.model.entity.common.PageResult;
import com.galtazo.model.entity.login.CategoryModel;
import com.galtazo.model.entity.login.StaffModel;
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
import com.galtazo.model.repository.SyncRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The two executors are only handed to the UseCase base, and the methods below never touch them,
 * so any thread switching for a request must come from the repository or from the caller's
 * subscription.
 */
public class SyncUseCase extends UseCase {

    /**
     * Set once by the constructor and read by every delegate method; it is not null-checked here,
     * so a null repository would only show up as a NullPointerException on the first call.
     */
    private SyncRepository syncRepository;

    @Inject
    public SyncUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SyncRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.syncRepository = repository;
    }

    /**
     * Returns null; this class has no single default observable, and each request is reached
     * through one of the named methods instead.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    /**
     * 获取所有员工
     * @param shopId
     * @return
     */
    public Observable<HttpResult<List<StaffModel>>> getStaff(String shopId) {
       // Unpaged: fetches the whole staff list for one shop id, unlike getStaffList, which takes
       // paging and filter values in a map.
       return syncRepository.getStaffListByShopId(shopId);
    }

    /**
     * 分页获取所有员工
     * @param params
     * @return
     */
    public Observable<HttpResult<PageResult<StaffModel>>> getStaffList(Map<String, Object> params) {
       // The params map is passed through untouched; its keys, such as any page number or size,
       // are read only by the repository, so a missing or misspelled key is not detected here.
       return syncRepository.getStaffList(params);
    }


    /**
     * 分页获取所有分类
     * @param params
     * @return
     */
    public Observable<HttpResult<PageResult<CategoryModel>>> getCategoryList(Map<String, Object> params) {
       return syncRepository.getCategoryList(params);
    }

    /**
     * 上传分类接口
     * @param params
     * @return
     */

    public Observable<HttpResult<Object>> uploadCategoryList(CategoryBody params){
        // The result is typed as Object, so callers can rely on the HttpResult status but not on a
        // returned record.
        return syncRepository.uploadCategoryList(params);
    }
    /**
     * 修改分类接口
     * @param categoryBody
     * @return
     */
    public Observable<HttpResult<Object>> editCategoryList(CategoryBody categoryBody){
        // Takes the same CategoryBody as uploadCategoryList; the repository method chosen, not the
        // body, decides whether records are added or changed.
        return syncRepository.editCategoryList(categoryBody);
    }

    /**
     * 分页获取所有商品
     * @param params
     * @return
     */
    public Observable<HttpResult<PageResult<GoodsModel>>> getGoodsList(Map<String, Object> params) {
       return syncRepository.getGoodsList(params);
    }

    /**
     * 上传商品
     * @param params
     * @return
     */
    public Observable<HttpResult<Object>> uploadGoodsList(GoodsModel params){
        // Takes a GoodsModel, the same type getGoodsList returns, not the GoodsBody used by
        // editGoodsList.
        return syncRepository.uploadGoodsList(params);
    }


    /**
     * 修改商品
     * @param params
     * @return
     */
    public Observable<HttpResult<Object>> editGoodsList(GoodsBody params){
        // Edits take GoodsBody, a different type from the GoodsModel used for listing and upload.
        return syncRepository.editGoodsList(params);
    }

    /**
     * 分页获取会员级别
     * @param params
     * @return
     */
  public Observable<HttpResult<PageResult<MemberCardLevelBody>>> getMemberCardLevelList(Map<String,Object>params){
     // Pages come back as MemberCardLevelBody, the same type uploadMemberCardLevelList sends.
     return syncRepository.getMemberCardLevelList(params);
  }
    /**
     * 上传会员级别
     * @param memberCardLevelBody
     * @return
     */
    public Observable<HttpResult<Object>> uploadMemberCardLevelList(MemberCardLevelBody memberCardLevelBody){
       return syncRepository.uploadMemberCardLevelList(memberCardLevelBody);
    }



    /**
     * 分页获取会员
     * @param params
     * @return
     */
    public Observable<HttpResult<PageResult<MemberCardBody>>> getMemberList(Map<String,Object> params){
        return syncRepository.getMemberList(params);
    }

    /**
     * 上传会员
     * @param memberCardBody
     * @return
     */
    public Observable<HttpResult<MemberCardBody>> uploadMemberCardList(MemberCardBody memberCardBody){
        // This is the only upload typed to return a body: its HttpResult carries a MemberCardBody
        // instead of Object, so the caller can read the card the server answers with.
        return syncRepository.uploadMemberCardList(memberCardBody);
    }

    /**
     * 上传积分流水
     * @param params
     * @return
     */
    public Observable<HttpResult<Object>> uploadMemberCardPointLog(MemberCardPointLogBody params){
        // Point and balance logs are uploaded by calls separate from the member card; nothing here
        // links a log to a card or checks that the card was uploaded first.
        return syncRepository.uploadMemberCardPointLog(params);
    }

    /**
     * 上传余额流水
     * @param params
     * @return
     */
    public Observable<HttpResult<Object>> uploadMemberCardBalanceLog(MemberCardBalanceLogBody params){
        return syncRepository.uploadMemberCardBalanceLog(params);
    }

    /**
     * 查询销售列表
     * @param params
     * @return
     */
    public Observable<HttpResult<PageResult<SaleOrderBody>>> getSaleOrderList(Map<String, Object> params) {
       // Sale orders and their goods details are listed by separate paged calls, so a caller that
       // needs both makes two requests.
       return syncRepository.getSaleOrderList(params);
    }
    /**
     * 分页查询销售详情列表
     * @param params
     * @return
     */
    public Observable<HttpResult<PageResult<SaleGoodsDetailBody>>> getSaleGoodsDetailList(Map<String, Object> params) {
        return syncRepository.getSaleGoodsDetailList(params);
    }

    /**
     * 分页查询退货订单列表
     * @param params
     * @return
     */
    public Observable<HttpResult<PageResult<SaleReturnOrderBody>>> getSaleReturnOrderList(Map<String, Object> params) {
        return syncRepository.getSaleReturnOrderList(params);
    }
    /**
     * 分页查询退货订单详情列表
     * @param params
     * @return
     */
    public Observable<HttpResult<PageResult<SaleReturnGoodsDetailBody>>> getSaleReturnGoodsDetailList(Map<String, Object> params) {
        return syncRepository.getSaleReturnGoodsDetailList(params);
    }

    /**
     * 上传销售订单
     * @param params
     * @return
     */
    public Observable<HttpResult<Object>> uploadSaleOrder(SaleOrderBody params){
        // An order header and its goods details (uploadSaleGoodsDetail) are uploaded by separate
        // calls. This class imposes no order between them, so any order the server requires must
        // be kept by the caller.
        return syncRepository.uploadSaleOrder(params);
    }

    /**
     * 上传销售详情
     * @param params
     * @return
     */
    public Observable<HttpResult<Object>> uploadSaleGoodsDetail(SaleGoodsDetailBody params){
       return syncRepository.uploadSaleGoodsDetail(params);
    }

    /**
     * 上传退货订单
     * @param params
     * @return
     */
    public Observable<HttpResult<Object>> uploadSaleReturnOrder(SaleReturnOrderBody params){
       // Returns follow the same split as sales: the return order goes up here, and its goods
       // details go through uploadSaleReturnGoodsDetail.
       return syncRepository.uploadSaleReturnOrder(params);
    }

    /**
     * 上传退货订单详情
     * @param params
     * @return
     */
    public Observable<HttpResult<Object>> uploadSaleReturnGoodsDetail(SaleReturnGoodsDetailBody params){
        return syncRepository.uploadSaleReturnGoodsDetail(params);
    }

    /**
     * 上传交接班
     * @param params
     * @return
     */
    public Observable<HttpResult<Object>> uploadHandoverSheet(HandoverSheetBody params){
        return syncRepository.uploadHandoverSheet(params);
    }
    /**
     * Paged counterpart of uploadHandoverSheet, returning the same HandoverSheetBody type.
     */
    public Observable<HttpResult<PageResult<HandoverSheetBody>>> getHandoverSheetList(Map<String,Object> params){
        return syncRepository.getHandoverSheetList(params);
    }

    /**
     * 上传结算
     * @param params
     * @return
     */
    public Observable<HttpResult<Object>> uploadDailySettlement(HandoverSheetBody params){
        // Settlements reuse HandoverSheetBody as their body, and only the repository method
        // differs from uploadHandoverSheet, so the two calls must not be swapped when callers
        // change.
        return syncRepository.uploadDailySettlement(params);
    }

    public Observable<HttpResult<PageResult<HandoverSheetBody>>> getDailySettlementList(Map<String,Object> params){
        return syncRepository.getDailySettlementList(params);
    }

    /**
     * 上传库存流水
     */

    public Observable<HttpResult<Object>> uploadStockChangeLog(StockChangeLogBody params){
        // Upload only: stock change logs have no list or edit method in this class.
        return syncRepository.uploadStockChangeLog(params);
    }

    /**
     * 修改销售订单
     * @param params
     * @return
     */
    public Observable<HttpResult<Object>> editSaleOrderList(SaleOrderBody params){
        // Takes the same SaleOrderBody as uploadSaleOrder; the edit endpoint, not the body, marks
        // the order as changed.
        return syncRepository.editSaleOrderList(params);
    }

    //换算规则相关接口
    /**
     * 分页获取所有库存换算规则
     */
    public Observable<HttpResult<PageResult<StockConvertRuleBody>>> getStockConvertRuleList(Map<String, Object> params) {
        return syncRepository.getStockConvertRuleList(params);
    }

    /**
     * 上传库存换算规则
     */
    public Observable<HttpResult<Object>> uploadStockConvertRule(StockConvertRuleBody stockConvertRuleBody){
        return syncRepository.uploadStockConvertRule(stockConvertRuleBody);
    }

    /**
     * 修改库存换算规则
     */
    public Observable<HttpResult<Object>> editStockConvertRule(StockConvertRuleBody stockConvertRuleBody){
        // Stock conversion rules have the full set of list, upload and edit calls, all on
        // StockConvertRuleBody.
        return syncRepository.editStockConvertRule(stockConvertRuleBody);
    }

    //换购活动相关接口
    /**
     * 分页获取换购活动
     */
    public Observable<HttpResult<PageResult<PromotionBody>>> getPromotionList(Map<String, Object> params) {
        return syncRepository.getPromotionList(params);
    }

    /**
     * 上传换购活动
     */
    public Observable<HttpResult<Object>> uploadPromotion(PromotionBody promotionBody){
        return syncRepository.uploadPromotion(promotionBody);
    }

    /**
     * 修改换购活动
     */
    public Observable<HttpResult<Object>> editPromotion (PromotionBody promotionBody){
        // Promotions follow the same list, upload and edit pattern on PromotionBody, and remit
        // promotions follow it on PromotionRemitBody.
        return syncRepository.editPromotion(promotionBody);
    }


    //会员充值抵扣活动相关接口
    /**
     * 分页获取会员充值抵扣活动
     */
    public Observable<HttpResult<PageResult<PromotionRemitBody>>> getPromotionRemitList(Map<String, Object> params) {
        return syncRepository.getPromotionRemitList(params);
    }

    /**
     * 上传会员充值抵扣活动
     */
    public Observable<HttpResult<Object>> uploadPromotionRemit(PromotionRemitBody promotionRemitBody){
        return syncRepository.uploadPromotionRemit(promotionRemitBody);
    }

    /**
     * 修改会员充值抵扣活动
     */
    public Observable<HttpResult<Object>> editPromotionRemit (PromotionRemitBody promotionRemitBody){
        return syncRepository.editPromotionRemit(promotionRemitBody);
    }

    //采购订单相关接口
    /**
     * 上传采购订单
     */
    public Observable<HttpResult<Object>> uploadPurchaseSheet(PurchaseSheetBody purchaseSheetBody){
        // A purchase sheet and its goods details are uploaded by separate calls, as sale orders
        // are, and neither has a fetch method here.
        return syncRepository.uploadPurchaseSheet(purchaseSheetBody);
    }

    /**
     * 上传采购订单详情
     */
    public Observable<HttpResult<Object>> uploadPurchaseGoodsDetail(PurchaseGoodsDetailBody purchaseGoodsDetailBody){
        return syncRepository.uploadPurchaseGoodsDetail(purchaseGoodsDetailBody);
    }

    /**
     * 分页获取所有库存单位换算规则
     */
    public Observable<HttpResult<PageResult<SysConvertRuleBody>>> getSysConvertRuleList(Map<String, Object> params) {
        // Fetch only: system conversion rules can be listed but not uploaded or edited through
        // this class, unlike the stock conversion rules above.
        return syncRepository.getSysConvertRuleList(params);
    }

    /**
     * 修改会员
     * @param memberCardBody
     * @return
     */
    public Observable<HttpResult<Object>> editMemberCard(MemberCardBody memberCardBody){
        // Unlike uploadMemberCardList, this returns HttpResult<Object>, so no updated card comes
        // back.
        return syncRepository.editMemberCard(memberCardBody);
    }
}
