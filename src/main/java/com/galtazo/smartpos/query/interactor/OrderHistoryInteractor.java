package com.galtazo.smartpos.query.interactor;

import com.melvetix.base.BaseInteractor;

/**
 * 销售历史订单查询
 */

public interface OrderHistoryInteractor extends BaseInteractor {
}
