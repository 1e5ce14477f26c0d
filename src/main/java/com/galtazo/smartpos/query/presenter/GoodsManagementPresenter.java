/*
 * Extends BasePresenter with nine void operations a goods-management view can invoke. None returns
 * a value, so outcomes cannot come back through return values.
 */
package com.galtazo.smartpos.query.presenter;

import com.melvetix.base.BasePresenter;
import com.galtazo.smartpos.db.entity.Category;
import com.galtazo.smartpos.db.entity.Goods;

import java.util.ArrayList;

public interface GoodsManagementPresenter extends BasePresenter {

    void queryText(String text);

    void changeCategory();

    void showCreateCategory(Category category);

    void showEditCategoryDialog(Category category);

    void showCreateGoodsDialog();

    void deleteGoods();

    /**
     * Both list operations take a concrete ArrayList of Goods entities, so a caller holding
     * another List type must copy it first.
     */
    void showDeleteGoodsDialog(ArrayList<Goods> list);

    void showChooseCategoryDialog(ArrayList<Goods> list);

    void showGoodsBatchDialog();
}
