/*
 * Wires a GoodsManagementFragment to its inflated layout. bind returns an unbinder whose
 * constructor fills three of the fragment's view fields and attaches a debouncing click listener
 * to seven more views, each forwarding to the fragment's onViewClick. The unbinder keeps its own
 * references to those seven views so unbind can detach their listeners, then nulls the fragment
 * fields and its own target. Each binding can be undone only once; a second unbind throws.
 */
package com.galtazo.smartpos.query.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.common.custom.ScanEditText;

public final class GoodsManagementFragment$$ViewBinder implements ViewBinder<GoodsManagementFragment> {
  @Override
  public Unbinder bind(final Finder finder, final GoodsManagementFragment target, Object source) {
    // The finder and source are used up inside the constructor, so only the returned Unbinder
    // holds state afterwards.
    return new ViewBinderUnbinder(target, finder, source);
  }

  /**
   * Holds what unbind needs to undo the binding; a non-null target is also the sign that the
   * binding is still live.
   */
  private static final class ViewBinderUnbinder implements Unbinder {
    private GoodsManagementFragment target;

    /**
     * Kept only so unbind can clear this view's listener, since the fragment has no field for it.
     */
    private View tvAllCategoryView;

    private View btnAddCategoryView;

    private View tvDefaultClasstifyView;

    private View relGoodsChooseView;

    private View cbAllView;

    private View relGoodsBatchView;

    private View imgCloseView;

    /**
     * The findRequired calls fail with an error naming the quoted field or method if the id is
     * absent from source, so every id used here must exist in the layout.
     */
    ViewBinderUnbinder(final GoodsManagementFragment target, Finder finder, Object source) {
      this.target = target;

      View view;
      // These assign straight into fragment fields, so those fields must stay visible to this
      // package.
      target.mRvGoodsList = finder.findRequiredViewAsType(source, R.id.rvGoodsList, "field 'mRvGoodsList'", RecyclerView.class);
      target.edBarcode = finder.findRequiredViewAsType(source, R.id.edBarcode, "field 'edBarcode'", ScanEditText.class);
      target.refreshViewGoodslist = finder.findRequiredViewAsType(source, R.id.refreshViewGoodslist, "field 'refreshViewGoodslist'", SwipeRefreshLayout.class);
      // The one local view variable is reused for each clickable id; the separate fields keep each
      // reference for unbind.
      view = finder.findRequiredView(source, R.id.tvAllCategory, "method 'onViewClick'");
      tvAllCategoryView = view;
      // DebouncingOnClickListener drops clicks that follow another one too quickly, so a rapid
      // double tap reaches onViewClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btnAddCategory, "method 'onViewClick'");
      btnAddCategoryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tvDefaultClasstify, "method 'onViewClick'");
      tvDefaultClasstifyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.relGoodsChoose, "method 'onViewClick'");
      relGoodsChooseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cbAll, "method 'onViewClick'");
      cbAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.relGoodsBatch, "method 'onViewClick'");
      relGoodsBatchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.imgClose, "method 'onViewClick'");
      imgCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copied into a local so the null check and the clearing below act on the same reference.
      GoodsManagementFragment target = this.target;
      if (target == null) {
        // A second unbind fails here instead of dereferencing view fields that were already nulled
        // below.
        throw new IllegalStateException("Bindings already cleared.");
      }

      target.mRvGoodsList = null;
      target.edBarcode = null;
      target.refreshViewGoodslist = null;

      // Removing the listeners releases the anonymous classes that capture target, so the views no
      // longer reach the fragment.
      tvAllCategoryView.setOnClickListener(null);
      tvAllCategoryView = null;
      btnAddCategoryView.setOnClickListener(null);
      btnAddCategoryView = null;
      tvDefaultClasstifyView.setOnClickListener(null);
      tvDefaultClasstifyView = null;
      relGoodsChooseView.setOnClickListener(null);
      relGoodsChooseView = null;
      cbAllView.setOnClickListener(null);
      cbAllView = null;
      relGoodsBatchView.setOnClickListener(null);
      relGoodsBatchView = null;
      imgCloseView.setOnClickListener(null);
      imgCloseView = null;

      // Cleared last so that the check above rejects any later unbind.
      this.target = null;
    }
  }
}
