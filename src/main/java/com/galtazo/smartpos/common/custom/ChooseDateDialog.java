/*
 * Builds a dialog fragment that lets the user pick a year, month and day from 2000 through 2050
 * and hands the result back as a dash-separated string. newInstance packs a start-or-end flag and
 * an optional preselected date into the arguments bundle. onCreateDialog reads them back, seeds
 * the wheel picker from that date or from today, and wraps the picker's view in a CustomDialog.
 * The title tracks the wheels as they turn. The positive button passes the chosen date to the
 * listener registered with setOnPositiveClickListener, then dismisses the dialog.
 */
package com.galtazo.smartpos.common.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.TimeUtils;
import com.blankj.utilcode.utils.Utils;
import com.galtazo.smartpos.R;

import java.io.InputStream;
import java.util.Date;

public class ChooseDateDialog extends SampleDialogFragment {
    static Activity activity;
    String chooseDate;
    boolean startDate;
    private OnPositiveClick positiveClickListener;
    /**
     * chooseDate may be null or empty to start at today; otherwise it must be three dash-separated
     * numbers in year, month, day order.
     */
    public static ChooseDateDialog newInstance(Activity activity, boolean startDate, String chooseDate) {
        // Stored in a static field; the picker itself is built on the fragment's current
        // activity. It is not restored from the arguments bundle.
        ChooseDateDialog.activity = activity;
        ChooseDateDialog fragment = new ChooseDateDialog();
        Bundle args = new Bundle();
        args.putInt("bundle_key_blur_radius", 0);
        args.putFloat("bundle_key_down_scale_factor", 1.0f);
        args.putBoolean("bundle_key_dimming_effect", true);
        args.putBoolean("bundle_key_debug_effect", false);
        // onCreateDialog reads back only these two entries. Keeping them in the arguments rather
        // than in fields lets them survive the fragment being recreated.
        args.putBoolean("startDate", startDate);
        args.putString("chooseDate", chooseDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        chooseDate = bundle.getString("chooseDate");
        startDate = bundle.getBoolean("startDate", false);
        // Month and day are 1-based, matching both the MM and dd formats and the 1 to 12 month
        // range given to the picker.
        int year = 0;
        int month = 0;
        int day = 0;
        if (StringUtils.isEmpty(chooseDate)) {
            Date date=new Date();
            year=Integer.parseInt(TimeUtils.millis2String(date.getTime(), "yyyy"));
            month=Integer.parseInt(TimeUtils.millis2String(date.getTime(), "MM"));
            day=Integer.parseInt(TimeUtils.millis2String(date.getTime(), "dd"));
        } else {
            // Parses the same shape the positive button produces, so a previous result can be
            // passed back in to reopen the picker at it. Fewer than three parts throws
            // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
            year=Integer.parseInt(chooseDate.split("-")[0]);
            month=Integer.parseInt(chooseDate.split("-")[1]);
            day=Integer.parseInt(chooseDate.split("-")[2]);
        }
        final DatePicker datePicker = new DatePicker(getActivity());
        datePicker.setTopPadding(2);
        // Dates outside 2000 to 2050 cannot be selected on the wheels.
        datePicker.setRangeStart(2000, 1, 1);
        datePicker.setRangeEnd(2050, 12, 31);
        datePicker.setSelectedItem(year, month, day);
        datePicker.setTextColor(Utils.getContext().getResources().getColor(R.color.blackText), Utils.getContext().getResources().getColor(R.color.greyText));
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

            }
        });
        // Each callback takes the part that changed from its argument and the other two parts from
        // the picker's current selection, then shows them in the title as year-month-day.
        datePicker.setOnWheelListener(new DatePicker.OnWheelListener() {

            @Override
            public void onYearWheeled(int index, String year) {
                datePicker.setTitleText(year + "-" + datePicker.getSelectedMonth() + "-"
                        + datePicker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                datePicker.setTitleText(datePicker.getSelectedYear() + "-" + month + "-"
                        + datePicker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                datePicker.setTitleText(datePicker.getSelectedYear() + "-" + datePicker.getSelectedMonth() + "-"
                        + day);
            }
        });
        String title = "";
        // The title says whether this dialog picks the start or the end time.
        if (startDate) title="选择开始时间";
        else title="选择结束时间";
        final CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setTitle(title)
                .setContentView(datePicker.getContentView())
                .setPositiveButton(getTxtSure(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the same year-month-day shape that onCreateDialog parses; the
                        // stream argument is always null from this class.
                        String date=datePicker.getSelectedYear()+"-"+datePicker.getSelectedMonth()+"-"+datePicker.getSelectedDay();
                        if (positiveClickListener!=null) positiveClickListener.onClick(date,null);
                        // Dismissing through the fragment, not the dialog, also removes the
                        // fragment from its manager.
                        ChooseDateDialog.this.dismiss();
                    }
                })
                .setNegativeButton(getTxtCancle(), null);
        return builder.create();
    }

    public interface OnPositiveClick {
        void onClick(String date, InputStream inputStream);
    }

    public void setOnPositiveClickListener(OnPositiveClick onItemClick) {
        this.positiveClickListener=onItemClick;
    }

}
