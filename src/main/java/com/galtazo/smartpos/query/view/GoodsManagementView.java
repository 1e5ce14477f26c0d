/*
 * Main-thread view contract for the goods management screen: a presenter drives loading, query
 * results, deletion, category changes and moving to the create-goods screen through it.
 */
package com.galtazo.smartpos.query.view;

import android.support.annotation.UiThread;

import com.galtazo.smartpos.application.BaseView;
import com.galtazo.smartpos.db.entity.Goods;

import java.util.List;

@UiThread
public interface GoodsManagementView extends BaseView {
    void showLoading();
    void loadLastCategoryGoods();//加载上次展示的商品列表
    void showQueryWindow(List<Goods> goodsList);//显示查询窗口
    void deleteGoods();//删除
    void jump2CreateGoods(Goods goods);//跳转到创建商品页面
    void clearSelectPosition();
    void changeCategory();//商品类型改变
    void notifyCategoryList();//更新商品类型列表

}
