/*
 * Finds MemberFragment's list, search box and count label in a layout source and wires the close
 * icon's click to onClickView. Each bind call returns one unbinder, whose unbind nulls those
 * fields and detaches the listener.
 */
package com.galtazo.smartpos.member.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.common.custom.ScanEditText;

public final class MemberFragment$$ViewBinder implements ViewBinder<MemberFragment> {
  @Override
  public Unbinder bind(Finder finder, MemberFragment target, Object source) {
    return new MemberFragmentUnbinder(target, finder, source);
  }

  private static final class MemberFragmentUnbinder implements Unbinder {
    private MemberFragment target;

    private View imgCloseView;

    /**
     * All binding happens here; findRequiredView fails with the given description when the id is
     * absent from the source.
     */
    MemberFragmentUnbinder(final MemberFragment target, Finder finder,
        Object source) {
      this.target = target;

      target.mRvMemberList = finder.findRequiredViewAsType(source, R.id.rvMemberList, "field 'mRvMemberList'", RecyclerView.class);
      target.edMember = finder.findRequiredViewAsType(source, R.id.edMember, "field 'edMember'", ScanEditText.class);
      target.tvMemberCardCount = finder.findRequiredViewAsType(source, R.id.tvMemberCardCount, "field 'tvMemberCardCount'", TextView.class);
      View view = finder.findRequiredView(source, R.id.imgClose, "method 'onClickView'");
      imgCloseView = view;
      // The debouncing listener drops clicks that come too quickly after one another, so
      // onClickView does not run twice from one tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView();
        }
      });
    }

    @Override
    public void unbind() {
      MemberFragment target = this.target;
      // The target is cleared first, so a second unbind throws instead of acting twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mRvMemberList = null;
      target.edMember = null;
      target.tvMemberCardCount = null;

      // The anonymous listener captures target, so removing it lets the fragment be released.
      imgCloseView.setOnClickListener(null);
      imgCloseView = null;
    }
  }
}
