/*
 * Presenter for batch goods creation. It only stores the view and interactor it is given and adds
 * no behaviour beyond what the base presenter supplies.
 */
package com.galtazo.smartpos.query.presenter.impl;

import android.support.annotation.NonNull;

import com.melvetix.base.BriefBasePresenter;
import com.galtazo.smartpos.query.interactor.BatchCreateGoodsInteractor;
import com.galtazo.smartpos.query.presenter.BatchCreateGoodsPresenter;
import com.galtazo.smartpos.query.view.BatchCreateGoodsView;

import javax.inject.Inject;

public final class BatchCreateGoodsPresenterImpl extends BriefBasePresenter
        implements BatchCreateGoodsPresenter {
    @NonNull
    private final BatchCreateGoodsView view;
    @NonNull
    private final BatchCreateGoodsInteractor interactor;


    /**
     * Both collaborators come in through this injected constructor and are kept in final fields
     * for the presenter's whole lifetime.
     */
    @Inject
    public BatchCreateGoodsPresenterImpl(@NonNull BatchCreateGoodsView view,
                                         @NonNull BatchCreateGoodsInteractor interactor) {
        this.view = view;
        this.interactor = interactor;

    }
}
