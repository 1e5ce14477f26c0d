/*
 * Empty promotion interactor with an @Inject constructor; PromotionManagementViewModule creates it
 * with new instead.
 */
package com.galtazo.smartpos.query.interactor.impl;

import com.galtazo.smartpos.query.interactor.PromotionManagementInteractor;

import javax.inject.Inject;

/**
 * 促销单管理 数据层实现类
 */

public final class PromotionManagementInteractorImpl implements PromotionManagementInteractor {

    @Inject
    public PromotionManagementInteractorImpl() {
    }

}
