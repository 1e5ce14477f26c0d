package com.galtazo.model.repository;

import com.melvetix.http.entity.HttpResult;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Two-way sync with the server. The get methods take paging and filter values in a Map and return
 * a PageResult. The upload and edit methods send one body object each, even where the parameter
 * name ends in List.
 */
public interface SyncRepository {

    Observable<HttpResult<PageResult<CategoryModel>>> getCategoryList(Map<String, Object> param);

    /**
     * 上传类目列表
     *
     * @param categoryBody
     * @return
     */
    Observable<HttpResult<Object>> uploadCategoryList(CategoryBody categoryBody);

    /**
     * 最新数据同步
     * @param categoryBody
     * @return
     */
    Observable<HttpResult<Object>> editCategoryList(CategoryBody categoryBody);

    /**
     * 获得员工列表
     * @param param
     * @return
     */
    Observable<HttpResult<PageResult<StaffModel>>> getStaffList(Map<String, Object> param);

    /**
     * 获得门店会员等级列表
     * @param param
     * @return
     */
    Observable<HttpResult<PageResult<MemberCardLevelBody>>> getMemberCardLevelList(Map<String, Object> param);

    /**
     * 上传销售单明细
     *
     * @param saleGoodsDetailBody
     * @return
     */
    Observable<HttpResult<Object>> uploadSaleGoodsDetail(SaleGoodsDetailBody saleGoodsDetailBody);

    /**
     * 根据门店获得员工列表
     *
     * @param shopId
     * @return
     */
    Observable<HttpResult<List<StaffModel>>> getStaffListByShopId(String shopId);

    /**
     * 获得商品列表
     * @param param
     * @return
     */
    Observable<HttpResult<PageResult<GoodsModel>>> getGoodsList(Map<String, Object> param);

    /**
     * 查询款-扣率数据
     * @param param
     * @return
     */
    Observable<HttpResult<PageResult<SysConvertRuleBody>>> getSysConvertRuleList(Map<String, Object> param);

    /**
     * 查询会员卡数据
     * @param param
     * @return
     */
    Observable<HttpResult<PageResult<MemberCardBody>>> getMemberList(Map<String, Object> param);

    /**
     * 查询促销数据
     * @param param
     * @return
     */
    Observable<HttpResult<PageResult<PromotionBody>>> getPromotionList(Map<String, Object> param);

    /**
     * 查询交班单/日结算单数据
     * @param param
     * @return
     */
    Observable<HttpResult<PageResult<HandoverSheetBody>>> getHandoverSheetList(Map<String, Object> param);

    /**
     * 查询销售单
     * @param param
     * @return
     */
    Observable<HttpResult<PageResult<SaleOrderBody>>> getSaleOrderList(Map<String, Object> param);

    Observable<HttpResult<Object>> uploadSaleOrder(SaleOrderBody saleOrderBody);

    /**
     * 查询促销优惠减免数据数据
     * @param param
     * @return
     */
    Observable<HttpResult<PageResult<PromotionRemitBody>>> getPromotionRemitList(Map<String, Object> param);

    /**
     * 查询销售单明细
     * @param param
     * @return
     */
    Observable<HttpResult<PageResult<SaleGoodsDetailBody>>> getSaleGoodsDetailList(Map<String, Object> param);

    /**
     * 查询促商品套装换规则数据
     * @param param
     * @return
     */
    Observable<HttpResult<PageResult<StockConvertRuleBody>>> getStockConvertRuleList(Map<String, Object> param);

    /**
     * 查询销售退货单数据
     * @param param
     * @return
     */
    Observable<HttpResult<PageResult<SaleReturnOrderBody>>> getSaleReturnOrderList(Map<String, Object> param);

    /**
     * 查询销售退货明细
     * @param param
     * @return
     */
    Observable<HttpResult<PageResult<SaleReturnGoodsDetailBody>>> getSaleReturnGoodsDetailList(Map<String, Object> param);

    /**
     * 查询日结算
     * @param param
     * @return
     */
    Observable<HttpResult<PageResult<HandoverSheetBody>>> getDailySettlementList(Map<String, Object> param);

    /**
     * 上传商品
     *
     * @param goodsModelBodyList
     * @return
     */
    Observable<HttpResult<Object>> uploadGoodsList(GoodsModel goodsModelBodyList);

    /**
     * 上传营销数据
     * @param promotionBody
     * @return
     */
    Observable<HttpResult<Object>> uploadPromotion(PromotionBody promotionBody);

    /**
     * 上传交班单/日结算
     * @param handoverSheetBody
     * @return
     */
    Observable<HttpResult<Object>> uploadHandoverSheet(HandoverSheetBody handoverSheetBody);

    /**
     * 上传日结算
     * @param handoverSheetBody
     * @return
     */
    Observable<HttpResult<Object>> uploadDailySettlement(HandoverSheetBody handoverSheetBody);

    /**
     * 上传会员余额日志
     * @param memberCardBalanceLogBodyList
     * @return
     */
    Observable<HttpResult<Object>> uploadMemberCardBalanceLog(MemberCardBalanceLogBody memberCardBalanceLogBodyList);

    /**
     * 上传积分日志
     * @param memberCardPointLogBodyList
     * @return
     */
    Observable<HttpResult<Object>> uploadMemberCardPointLog(MemberCardPointLogBody memberCardPointLogBodyList);

    /**
     * 上传会员等级
     * @param memberCardLevelBodyList
     * @return
     */
    Observable<HttpResult<Object>> uploadMemberCardLevelList(MemberCardLevelBody memberCardLevelBodyList);

    /**
     * 上传会员
     * @param memberCardBodyList
     * @return
     */
    Observable<HttpResult<MemberCardBody>> uploadMemberCardList(MemberCardBody memberCardBodyList);

    /**
     * 上传促销优惠减免
     * @param promotionRemitBodyList
     * @return
     */
    Observable<HttpResult<Object>> uploadPromotionRemit(PromotionRemitBody promotionRemitBodyList);

    /**
     * 上传库存转换规则
     * @param stockConvertRuleBodyList
     * @return
     */
    Observable<HttpResult<Object>> uploadStockConvertRule(StockConvertRuleBody stockConvertRuleBodyList);

    /**
     * 上传销售退货单
     * @param saleReturnOrderBodyList
     * @return
     */
    Observable<HttpResult<Object>> uploadSaleReturnOrder(SaleReturnOrderBody saleReturnOrderBodyList);

    /**
     * 上传销售退货明细
     * @param saleReturnGoodsDetailBody
     * @return
     */
    Observable<HttpResult<Object>> uploadSaleReturnGoodsDetail(SaleReturnGoodsDetailBody saleReturnGoodsDetailBody);

    /**
     * 编辑销售单
     * @param saleOrderBody
     * @return
     */
    Observable<HttpResult<Object>> editSaleOrderList(SaleOrderBody saleOrderBody);

    /**
     * 修改会员
     * @param memberCardBody
     * @return
     */
    Observable<HttpResult<Object>> editMemberCard(MemberCardBody memberCardBody);

    /**
     * 编辑商品
     * @param goodsBody
     * @return
     */
    Observable<HttpResult<Object>> editGoodsList(GoodsBody goodsBody);

    /**
     * 编辑商品套装转换规则
     * @param stockConvertRuleBody
     * @return
     */
    Observable<HttpResult<Object>> editStockConvertRule(StockConvertRuleBody stockConvertRuleBody);

    /**
     * 编辑促销
     * @param promotionBody
     * @return
     */
    Observable<HttpResult<Object>> editPromotion(PromotionBody promotionBody);

    /**
     * Edit counterpart of uploadPromotionRemit, taking the same PromotionRemitBody type.
     */
    Observable<HttpResult<Object>> editPromotionRemit(PromotionRemitBody promotionRemitBody);

    /**
     * 上传商品库存流水
     * @param stockChangeLogBody
     * @return
     */
    Observable<HttpResult<Object>> uploadStockChangeLog(StockChangeLogBody stockChangeLogBody);

    /**
     * 上传采购单
     * @param purchaseSheetBody
     * @return
     */
    Observable<HttpResult<Object>> uploadPurchaseSheet(PurchaseSheetBody purchaseSheetBody);

    /**
     * 上传采购单商品明细
     * @param purchaseGoodsDetailBody
     * @return
     */
    Observable<HttpResult<Object>> uploadPurchaseGoodsDetail(PurchaseGoodsDetailBody purchaseGoodsDetailBody);

}
