/*
 * Extends BasePresenter with five void promotion operations. Two take arguments: a
 * PromotionTypeEntity and an int position.
 */
package com.galtazo.smartpos.query.presenter;

import com.melvetix.base.BasePresenter;
import com.galtazo.smartpos.query.entity.PromotionTypeEntity;

public interface PromotionManagementPresenter extends BasePresenter {

    void salesCreate(PromotionTypeEntity selected);

    void setSalesDetail(int selectedPosition);

    void chooseSalesType();

    void salesStatusChange();

    void salesEdit();
}
