/*
 * Placeholder view for empty content: it inflates the empty-state layout to fill itself and, when
 * given an icon resource and tips text, puts them in place of the layout's defaults.
 */
package com.galtazo.smartpos.common.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.StringUtils;
import com.galtazo.smartpos.R;

public class CustomNullView extends FrameLayout {

    TextView tipsView;
    ImageView iconView;
    int drawable;
    String tips;


    public CustomNullView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CustomNullView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Fields are assigned before initView because initView reads them; the other constructors
     * leave drawable at 0 and tips null, so the layout's own icon and text stay.
     */
    public CustomNullView(Context context, int iconSrc, String tips) {
        super(context);
        this.drawable = iconSrc;
        this.tips = tips;
        initView(context);
    }

    private void initView(Context context) {
        View view = inflate(context, R.layout.layout_null, null);
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        iconView = (ImageView) view.findViewById(R.id.imgNull);
        tipsView = (TextView) view.findViewById(R.id.tvNullTips);

        // Only a positive resource id replaces the icon, and only non-empty tips replace the text.
        if (drawable > 0) {
            iconView.setImageResource(drawable);
        }
        if (!StringUtils.isEmpty(tips)) {
            tipsView.setText(tips);
        }
    }
}
