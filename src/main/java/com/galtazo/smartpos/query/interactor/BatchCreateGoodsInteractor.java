/*
 * Marker type for batch goods creation, adding no methods to BaseInteractor.
 */
package com.galtazo.smartpos.query.interactor;

import com.melvetix.base.BaseInteractor;

public interface BatchCreateGoodsInteractor extends BaseInteractor {
}
