/*
 * Provides a RecyclerView that grows with its content only up to a maximum height. The height
 * comes from a layout attribute, or defaults to 400 pixels. The shorter constructors chain into
 * the three-argument one, which reads that attribute. onMeasure then rewrites the height spec
 * before the normal measuring runs.
 */
package com.galtazo.smartpos.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.galtazo.smartpos.R;

public class ConstraintHeighRecyclerView extends RecyclerView {
    /**
     * In pixels. The value -1 turns the cap off, and -1 is also what getDimension returns when the
     * attribute is not a dimension.
     */
    private float maxHeight=400;

    public ConstraintHeighRecyclerView(Context context) {
        this(context,null);
    }

    public ConstraintHeighRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ConstraintHeighRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConstraintHeightListView,
                0, defStyle);
        final int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                // Only the styleable's first attribute is read; any other index is ignored.
                case 0:
                    maxHeight = a.getDimension(attr, -1);
                    break;
            }
        }
        // Returns the TypedArray to the framework's pool; it must not be used after this.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = View.MeasureSpec.getSize(heightMeasureSpec);
        // Caps the height at maxHeight when it is set and fits within the available size, or when
        // the height is unbounded.
        if ((maxHeight <= h || View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) && maxHeight > -1) {
            // AT_MOST lets the list stay shorter than the cap. For example, with maxHeight 400 and
            // 800 available, a few short rows keep their natural height while many rows stop at
            // 400.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Float.valueOf(maxHeight).intValue(), View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
