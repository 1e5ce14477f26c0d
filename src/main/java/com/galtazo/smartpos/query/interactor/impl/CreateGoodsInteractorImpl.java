/*
 * Backs goods creation and editing. Remote searches run through the injected GoodsUseCase, local
 * lookups go straight to the database helper, and the remaining methods are pure checks on form
 * and entity values. setProgressDialog and queryGoods act on the same use case instance, so the
 * transformer set by the first is held by the same object the second executes on.
 */
package com.galtazo.smartpos.query.interactor.impl;

import com.blankj.utilcode.utils.StringUtils;
import com.melvetix.base.BaseSubscriber;
import com.galtazo.model.entity.cashier.GoodsSearchBody;
import com.galtazo.model.usecase.GoodsUseCase;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.query.interactor.CreateGoodsInteractor;
import com.galtazo.smartpos.query.model.GoodsViewModel;

import io.reactivex.ObservableTransformer;

import javax.inject.Inject;

public final class CreateGoodsInteractorImpl implements CreateGoodsInteractor {

    GoodsUseCase useCase;

    @Inject
    public CreateGoodsInteractorImpl(GoodsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void setProgressDialog(ObservableTransformer<Object, Object> transformer) {
        useCase.setUseCaseTransformer(transformer);
    }

    @Override
    public void queryGoods(GoodsSearchBody goodsModel , final BaseSubscriber subscriber) {
        // Nothing is returned; the observable is built from the search body and handed to execute
        // together with the caller's subscriber.
        useCase.execute(useCase.buildQueryGoodsUseCaseObservable(goodsModel), subscriber);
    }

    @Override
    public Goods queryGoodsBD(String barCode) {
        // Synchronous local lookup by bar code that bypasses the use case and its transformer.
        return DbUtil.getGoodsDbHelper().queryGoods(barCode);
    }

    @Override
    public boolean isInputAllData(GoodsViewModel goodsViewModel){
        boolean isInputAllData = false;
        // isEmpty treats null and empty strings alike, so the first check protects the trim call
        // that follows. The trimmed check then rejects a bar code made only of spaces, such as "
        // ".
        if (!StringUtils.isEmpty(goodsViewModel.getBarcode()) && !StringUtils.isEmpty(goodsViewModel.getBarcode().trim())
                && !StringUtils.isEmpty(goodsViewModel.getCategoryName()) && !StringUtils.isEmpty(goodsViewModel.getName())
                && !StringUtils.isEmpty(goodsViewModel.getUnit()) && !StringUtils.isEmpty(goodsViewModel.getStockCount())
                && !StringUtils.isEmpty(goodsViewModel.getSellPrice())&& !StringUtils.isEmpty(goodsViewModel.getCostPrice())
                && !StringUtils.isEmpty(goodsViewModel.getMemberPrice())){

            // All fields are present, so the numeric ones must now parse. For example, a sell
            // price of "12.5" passes, but a stock of "3.5" makes Integer.valueOf throw and the
            // result stays false.
            try{
                Float.valueOf(goodsViewModel.getSellPrice());
                Float.valueOf(goodsViewModel.getCostPrice());
                Float.valueOf(goodsViewModel.getMemberPrice());
                Integer.valueOf(goodsViewModel.getStockCount());
                isInputAllData = true;

            }catch (Exception e) {
                isInputAllData = false;
            }
        }
        return isInputAllData;
    }

    /**
     * Returns true when any of the eight fields compared with equals differs, or when the stock
     * differs. The fields of oldGoods must be non-null because equals is called on them. Example:
     * two records identical except for stock 5 and stock 8 give true.
     */
    @Override
    public boolean isGoodsEdit(Goods oldGoods, Goods editGoods){
        return !oldGoods.getName().equals(editGoods.getName()) || !oldGoods.getBar_code().equals(editGoods.getBar_code())
                || !oldGoods.getCategory_id().equals(editGoods.getCategory_id()) || !oldGoods.getUnit().equals(editGoods.getUnit())
                || !oldGoods.getDel_flag().equals(editGoods.getDel_flag()) || !oldGoods.getSell_price().equals(editGoods.getSell_price())
                || !oldGoods.getCost_price().equals(editGoods.getCost_price()) || !oldGoods.getMember_price().equals(editGoods.getMember_price())
                || oldGoods.getStock() != editGoods.getStock();
    }

    /**
     * Returns true only when the eight other fields are all equal and the stock differs. Changing
     * stock from 5 to 8 alone gives true; a new name together with a stock change gives false.
     */
    @Override
    public boolean isGoodsEditStockOnly(Goods oldGoods, Goods editGoods){
        return oldGoods.getName().equals(editGoods.getName()) && oldGoods.getBar_code().equals(editGoods.getBar_code())
                && oldGoods.getCategory_id().equals(editGoods.getCategory_id()) && oldGoods.getUnit().equals(editGoods.getUnit())
                && oldGoods.getDel_flag().equals(editGoods.getDel_flag()) && oldGoods.getSell_price().equals(editGoods.getSell_price())
                && oldGoods.getCost_price().equals(editGoods.getCost_price()) && oldGoods.getMember_price().equals(editGoods.getMember_price())
                && oldGoods.getStock() != editGoods.getStock();
    }

}
