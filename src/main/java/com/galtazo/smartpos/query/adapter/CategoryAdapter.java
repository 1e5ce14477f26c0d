/*
 * Binds a two-level category list in which parent and child entries share one row layout and
 * differ only by a 20-pixel left indent on the name text. Each bind highlights the row whose
 * layout position equals selectedPosition, so the caller must refresh rows after changing it.
 * Click and long-click on the row container are left to the host, and selectedParent is only
 * stored and returned here.
 */
package com.galtazo.smartpos.query.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.query.entity.CategoryChildItemEntity;
import com.galtazo.smartpos.query.entity.CategoryParentItemEntity;

import java.util.List;

public class CategoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;
    /**
     * -2 keeps every row unhighlighted at start, including one whose layout position is
     * RecyclerView.NO_POSITION (-1).
     */
    private int selectedPosition = -2;
    private int selectedParent = -2;

    public CategoryAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_PARENT, R.layout.item_string);
        addItemType(TYPE_CHILD, R.layout.item_string);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        // Selected state is set in both branches because holders are reused, and a recycled row
        // would otherwise keep an old highlight.
        if (helper.getLayoutPosition() == getSelectedPosition()) {
            helper.getView(R.id.linItemString).setSelected(true);
        } else {
            helper.getView(R.id.linItemString).setSelected(false);
        }
        helper.addOnClickListener(R.id.linItemString);
        helper.addOnLongClickListener(R.id.linItemString);
        switch (helper.getItemViewType()) {
            case TYPE_PARENT:
                // The cast relies on an entity reporting TYPE_PARENT only when it is a
                // CategoryParentItemEntity; a mismatch throws ClassCastException.
                helper.setText(R.id.tvItemString, ((CategoryParentItemEntity) multiItemEntity).getCategory().getName
                        ());
                // Padding is reset to zero so that a holder last bound to a child row loses its
                // indent.
                helper.getView(R.id.tvItemString).setPadding(0, 0, 0, 0);
                break;
            case TYPE_CHILD:
                helper.setText(R.id.tvItemString, ((CategoryChildItemEntity) multiItemEntity).getCategory().getName
                        ());
                helper.getView(R.id.tvItemString).setPadding(20, 0, 0, 0);
                break;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedParent() {
        return selectedParent;
    }

    public void setSelectedParent(int selectedParent) {
        this.selectedParent = selectedParent;
    }
}
