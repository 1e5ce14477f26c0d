/*
 * Shows a list of strings in a RecyclerView, one text row per entry, for use in a popup menu, and
 * reports which row was tapped. onCreateViewHolder inflates either the layout passed in or a
 * default item layout. Each holder finds its text view once and attaches a click listener.
 * onBindViewHolder only swaps the text, so recycled rows keep their listener.
 */
package com.galtazo.smartpos.common.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtazo.smartpos.R;

import java.util.List;

/**
 * 弹出菜单的适配器
 */

public class PopupWindowSimpleTextAdapter extends RecyclerView.Adapter<PopupWindowSimpleTextAdapter.TextViewHolder>{

    /**
     * A null list is treated as empty by getItemCount.
     */
    private List<String> datas;

    private ItemClickListener clickListener;

    /**
     * Zero, as left by the two-argument constructor, selects the default item layout.
     */
    @LayoutRes
    private int layoutRes;

    public PopupWindowSimpleTextAdapter(List datas, ItemClickListener listener) {
        this.datas = datas;
        this.clickListener = listener;
    }

    public PopupWindowSimpleTextAdapter(List<String> datas, ItemClickListener listener, int layoutId) {
        this.datas = datas;
        this.clickListener = listener;
        this.layoutRes = layoutId;
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent passed, the item root's own layout width and height attributes are not
        // applied.
        View view = View.inflate(parent.getContext(), layoutRes != 0 ? layoutRes : R.layout.item_popupwindow, null);
        TextViewHolder holder = new TextViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        holder.bindText(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface ItemClickListener {
        void onClick(int position);
    }

    class TextViewHolder extends RecyclerView.ViewHolder{
        TextView textView;

        TextViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tvItemText);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // getLayoutPosition gives the row's position in the latest layout, and the
                        // listener receives that index rather than the string.
                        clickListener.onClick(getLayoutPosition());
                    }
                }
            });
        }

        public void bindText(String s){
            textView.setText(s);
        }
    }
}
