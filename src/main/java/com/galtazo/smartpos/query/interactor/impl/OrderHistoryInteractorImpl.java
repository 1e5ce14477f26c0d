/*
 * Empty order history interactor that Dagger can build through its @Inject no-argument
 * constructor.
 */
package com.galtazo.smartpos.query.interactor.impl;

import com.galtazo.smartpos.query.interactor.OrderHistoryInteractor;

import javax.inject.Inject;

public final class OrderHistoryInteractorImpl implements OrderHistoryInteractor {

    @Inject
    public OrderHistoryInteractorImpl() {
    }

}
