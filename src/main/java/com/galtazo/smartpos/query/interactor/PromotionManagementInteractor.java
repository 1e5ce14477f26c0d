package com.galtazo.smartpos.query.interactor;

import com.melvetix.base.BaseInteractor;

/**
 * 促销单管理 数据层
 */

public interface PromotionManagementInteractor extends BaseInteractor {
}
