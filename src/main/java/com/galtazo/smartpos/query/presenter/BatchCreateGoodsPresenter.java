/*
 * Declares no methods and adds only a distinct type over BasePresenter.
 */
package com.galtazo.smartpos.query.presenter;

import com.melvetix.base.BasePresenter;

public interface BatchCreateGoodsPresenter extends BasePresenter {

}
