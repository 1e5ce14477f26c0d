/*
 * Stateless, empty implementation of the batch goods interactor, with an @Inject no-argument
 * constructor so Dagger can create it.
 */
package com.galtazo.smartpos.query.interactor.impl;

import com.galtazo.smartpos.query.interactor.BatchCreateGoodsInteractor;

import javax.inject.Inject;

public final class BatchCreateGoodsInteractorImpl implements BatchCreateGoodsInteractor {

    @Inject
    public BatchCreateGoodsInteractorImpl() {
    }

}
