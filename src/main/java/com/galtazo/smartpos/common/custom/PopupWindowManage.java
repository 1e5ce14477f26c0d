/*
 * Shows a drop-down popup under an anchor view, holding either any view or a list built from a
 * RecyclerView adapter. The constructor creates the PopupWindow with its background and touch
 * settings. showListWindow sets the window height from the item count and then calls showWindow,
 * which sizes the popup to the anchor's width and shows it below the anchor. Dismissing clears the
 * anchor's selected state and notifies an optional listener.
 */
package com.galtazo.smartpos.common.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.blankj.utilcode.utils.ConvertUtils;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.common.adapter.PopupWindowSimpleTextAdapter;
import com.galtazo.smartpos.common.utils.DimensUtils;

import java.util.List;

public class PopupWindowManage {

    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    private Context context;
    /**
     * windowHeight starts at 0 and is set only by showListWindow, so a direct showWindow call uses
     * the height from the last list shown, or 0.
     */
    private int windowBackground = R.drawable.bg_shopping_spinner_bottom_selected, windowHeight;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private PopupWindowManage(Context context) {

        this.context = context;

        initWindow();
    }

    private static PopupWindowManage instance;

    /**
     * Builds a new manager and a new popup on each call; the static field holds only the newest
     * one.
     */
    public static PopupWindowManage getInstance(Context context) {
        instance = new PopupWindowManage(context);
        return instance;
    }

    public void setWindowBackground(int color) {
        windowBackground = color;
    }


    private void initWindow() {
        //set up popupwindow
        popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(windowBackground));

        //set window attribute
        popupWindow.setTouchable(true);

        // The slide-from-top enter transition is set only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Slide slideTransition = new Slide(Gravity.TOP);
            popupWindow.setEnterTransition(slideTransition);
        }
    }

    public void showWindow(final View anchor, View view) {

        // Replaced on each show and bound to the current anchor, so the view that opened the popup
        // is the one that loses its selected state.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                anchor.setSelected(false);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });

        popupWindow.setWidth(anchor.getWidth());
        popupWindow.setHeight(windowHeight);
        popupWindow.setContentView(view);
        anchor.setSelected(false);
        // Not focusable, so the popup does not take input focus from the window behind it.
        popupWindow.setFocusable(false);

        //设置使其可以点击其他任意区域消失
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(anchor);
    }

    public void showListWindow(View anchor, List list, PopupWindowSimpleTextAdapter.ItemClickListener itemClickListener) {

        showListWindow(anchor, new PopupWindowSimpleTextAdapter(list, itemClickListener));
    }


    public void showListWindow(View anchor, RecyclerView.Adapter adapter) {
        // Created once per manager and reused; later calls only swap the adapter and recompute the
        // height.
        if (recyclerView == null) {
            recyclerView = new RecyclerView(context);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            );
            // The bottom margin is 50 × 4 = 200 dp, converted to pixels.
            layoutParams.setMargins(0, 0, 0, ConvertUtils.dp2px(50 * 4));
            recyclerView.setLayoutParams(layoutParams);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);

        }


        // More than eight items fix the height at 400 dp so the list scrolls, e.g. 9 items give
        // 400 dp while 8 items wrap their content.
        windowHeight = adapter.getItemCount() > 8 ? DimensUtils.dipToPx(context, 400) : RecyclerView.LayoutParams.WRAP_CONTENT;
        recyclerView.setAdapter(adapter);


        showWindow(anchor, recyclerView);

    }

    /**
     * Does nothing when the popup is not showing.
     */
    public void dismiss(){
        if(popupWindow.isShowing()){
            popupWindow.dismiss();
        }

    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public RecyclerView getmRecyclerView() {
        return recyclerView;
    }

    private OnLDismissListener dismissListener;

    public interface OnLDismissListener {
        void onDismiss();
    }

    public void setDismissListener(OnLDismissListener mDismissListener) {
        this.dismissListener = mDismissListener;
    }

}
