/*
 * Empty, stateless goods management interactor with an @Inject no-argument constructor for Dagger.
 */
package com.galtazo.smartpos.query.interactor.impl;

import com.galtazo.smartpos.query.interactor.GoodsManagementInteractor;

import javax.inject.Inject;

public final class GoodsManagementInteractorImpl implements GoodsManagementInteractor {

    @Inject
    public GoodsManagementInteractorImpl() {
    }

}
