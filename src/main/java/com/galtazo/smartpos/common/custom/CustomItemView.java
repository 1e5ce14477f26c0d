/*
 * Compound view for one settings entry: every constructor inflates the item layout into itself and
 * caches its text and image views, and the setters write straight into those views.
 */
package com.galtazo.smartpos.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtazo.smartpos.R;

public class CustomItemView extends RelativeLayout {

    public CustomItemView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * initView must run before the setters because they write to the views it looks up; called
     * earlier they would reach null fields.
     */
    public CustomItemView(Context context, String itemName, int iconRes) {
        super(context);
        initView(context);
        setItemName(itemName);
        setIcon(iconRes);
    }

    public CustomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private TextView nameView;
    private ImageView iconView;

    private void initView(Context context) {

        View view = inflate(context, R.layout.item_setting, null);
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        nameView = (TextView) view.findViewById(R.id.tvItemSetting);
        iconView = (ImageView) view.findViewById(R.id.imgItemSetting);


    }

    public void setItemName(String name) {
        nameView.setText(name);
    }

    /**
     * Takes a drawable resource id and replaces the current image.
     */
    public void setIcon(int icon) {
        iconView.setImageResource(icon);
    }

}
