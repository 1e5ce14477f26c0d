/*
 * Connects OrderHistoryFragment to its layout for ButterKnife. bind builds a BindingUnbinder,
 * whose constructor looks up each required view in source, stores the typed ones in the fragment's
 * fields, and attaches click listeners that all forward to the one onClickView. The unbinder keeps
 * its own reference to every clicked view, so unbind can remove the listeners later, including on
 * the five views that have no fragment field. Each returned Unbinder is meant to be unbound once;
 * a second unbind throws.
 */
package com.galtazo.smartpos.query.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.common.custom.ScanEditText;

public final class OrderHistoryFragment$$ViewBinder implements ViewBinder<OrderHistoryFragment> {
    @Override public Unbinder bind(Finder finder, OrderHistoryFragment target, Object source) {
        // Each call creates a new unbinder tied to this target, so the caller has to keep the
        // returned Unbinder to release these views later.
        return new OrderHistoryFragment$$ViewBinder.BindingUnbinder(target, finder, source);
    }

    /**
     * target acts as the bound flag: it is non-null from construction until the end of unbind.
     */
    private static final class BindingUnbinder implements Unbinder {
        private OrderHistoryFragment target;

        /**
         * These eight references exist only so unbind can detach the listeners; relOrderDate,
         * btnPrintTicket, btnCancle, btnConfirm and imgClose are bound for clicks alone and have
         * no field on the fragment.
         */
        private View btnTodayView;

        private View btnYesterdayView;

        private View btnWeekView;

        private View relOrderDateView;

        private View btnPrintTicketView;

        private View btnCancleView;

        private View btnConfirmView;

        private View imgCloseView;

        BindingUnbinder(final OrderHistoryFragment target, Finder finder, Object source) {
            this.target = target;

            // Required lookups throw instead of yielding null when the id is absent or the view
            // has the wrong type, so a layout mismatch shows up at bind time; the quoted text only
            // names the member in that error.
            target.mRvGoodsDetails = finder.findRequiredViewAsType(source, R.id.rvGoodsDetails, "field 'mRvGoodsDetails'", RecyclerView.class);
            target.mRvOrderList = finder.findRequiredViewAsType(source, R.id.rvOrderList, "field 'mRvOrderList'", RecyclerView.class);
            View view = finder.findRequiredView(source, R.id.btnToday, "field 'mBtnToday' and method 'onClickView'");
            target.mBtnToday = finder.castView(view, R.id.btnToday, "field 'mBtnToday'");
            btnTodayView = view;
            // A debouncing listener ignores a click that arrives before the main thread has
            // re-enabled clicks after the previous one, and that guard is shared by all such
            // listeners, so one burst of taps fires only one of these buttons.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.btnYesterday, "field 'mBtnYesterday' and method 'onClickView'");
            target.mBtnYesterday = finder.castView(view, R.id.btnYesterday, "field 'mBtnYesterday'");
            btnYesterdayView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.btnWeek, "field 'mBtnWeek' and method 'onClickView'");
            target.mBtnWeek = finder.castView(view, R.id.btnWeek, "field 'mBtnWeek'");
            btnWeekView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            target.mEdOrder = finder.findRequiredViewAsType(source, R.id.edOrder, "field 'mEdOrder'", ScanEditText.class);
            // From here on the lookups serve clicks only, so each view is kept in this unbinder
            // but not cast or stored on the fragment.
            view = finder.findRequiredView(source, R.id.relOrderDate, "method 'onClickView'");
            relOrderDateView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.btnPrintTicket, "method 'onClickView'");
            btnPrintTicketView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.btnCancle, "method 'onClickView'");
            btnCancleView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.btnConfirm, "method 'onClickView'");
            btnConfirmView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.imgClose, "method 'onClickView'");
            imgCloseView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
        }

        @Override public void unbind() {
            OrderHistoryFragment target = this.target;
            // target is nulled at the end of this method, so a second call stops here instead of
            // touching views that were already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clearing the fragment's fields drops its hold on the view hierarchy being torn down;
            // code reading them after unbind gets null.
            target.mRvGoodsDetails = null;
            target.mRvOrderList = null;
            target.mBtnToday = null;
            target.mBtnYesterday = null;
            target.mBtnWeek = null;
            target.mEdOrder = null;

            // Each listener is removed before its view reference is nulled, which breaks the link
            // from the view back to target through the anonymous listener class.
            btnTodayView.setOnClickListener(null);
            btnTodayView = null;
            btnYesterdayView.setOnClickListener(null);
            btnYesterdayView = null;
            btnWeekView.setOnClickListener(null);
            btnWeekView = null;
            relOrderDateView.setOnClickListener(null);
            relOrderDateView = null;
            btnPrintTicketView.setOnClickListener(null);
            btnPrintTicketView = null;
            btnCancleView.setOnClickListener(null);
            btnCancleView = null;
            btnConfirmView.setOnClickListener(null);
            btnConfirmView = null;
            imgCloseView.setOnClickListener(null);
            imgCloseView = null;

            this.target = null;
        }
    }
}
