/*
 * Dialog that shows a scrollable month calendar, records the chosen day or day range as text, and
 * hands it to a registered callback on confirm if the range spans at most 180 days. Either factory
 * stores arguments that onCreateView reads before binding the click handlers. initView then sizes
 * the window, sets up the picker and scrolls toward the preselected or current month. The inner
 * listener updates startDateText and endDateText as the user taps, and confirm() reads them.
 */
package com.galtazo.smartpos.common.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.calendarlistview.DatePickerController;
import com.andexert.calendarlistview.DayPickerView;
import com.andexert.calendarlistview.SimpleMonthAdapter;
import com.blankj.utilcode.utils.StringUtils;
import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.ToastEx;
import com.galtazo.smartpos.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarFragment extends DialogFragment {

    /**
     * Mode codes kept in the arguments; a missing or zero code falls back to TYPE_MULTISELECT.
     */
    public static final int TYPE_SINGLE_SELECT = 100;
    public static final int TYPE_MULTISELECT = 101;
    public static final int TYPE_RADION_BEFORE = 102;
    public static final int TYPE_RADION_TODAY = 103;

    private DayPickerView dayPickerView;

    private int calendarType;
    private long startTime;
    private long endTime;
    /**
     * Chosen days as text; both stay null until a pick or preselection, and confirm() does nothing
     * while either is empty.
     */
    private String startDateText;
    private String endDateText;
    private CalendarCallBack callback;
    /**
     * Preselected range parsed from the startDay/endDay arguments; initView marks it and scrolls
     * to it when both are set.
     */
    SimpleMonthAdapter.CalendarDay selectedStart;
    SimpleMonthAdapter.CalendarDay selectedEnd;

    /**
     * Supplies a preselected range as date text; the other factory supplies millisecond bounds
     * instead.
     */
    public static CalendarFragment newInstance(String startDay, String endDay,int calendarType){
        Bundle bundle = new Bundle();
        CalendarFragment calendarFragment = new CalendarFragment();
        bundle.putInt("calendar_type",calendarType);
        bundle.putString("startDay",startDay);
        bundle.putString("endDay",endDay);
        calendarFragment.setArguments(bundle);
        return calendarFragment;
    }

    public static CalendarFragment newInstance(long startTime,long endTime,int calendarType){
        Bundle bundle = new Bundle();
        CalendarFragment calendarFragment = new CalendarFragment();
        bundle.putInt("calendar_type",calendarType);
        bundle.putLong("startTime",startTime);
        bundle.putLong("endTime",endTime);
        calendarFragment.setArguments(bundle);
        return calendarFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before initView, which depends on calendarType and the preselected days.
        initArguments();
        View view = inflater.inflate(R.layout.fragment_calendar,container,false);
        ButterKnife.bind(this,view);
        initView(view);
        return view;
    }

    private void initArguments() {
        // Without arguments the mode is multiselect and the range runs from epoch zero to one day
        // past now.
        if(getArguments()==null){
            calendarType  = TYPE_MULTISELECT;
            startTime = 0L;
            endTime = System.currentTimeMillis()+1000*60*60*24;
        }else{
            calendarType = getArguments().getInt("calendar_type");
            if(calendarType==0)
                calendarType = TYPE_MULTISELECT;
            startTime = getArguments().getLong("startTime",0L);
            endTime = getArguments().getLong("endTime",System.currentTimeMillis());
            // endDay is parsed only when startDay is given, and must then be present too.
            if(!StringUtils.isEmpty(getArguments().getString("startDay"))){
                selectedStart = new SimpleMonthAdapter.CalendarDay(DateUtils.shortStrToDate(getArguments().getString("startDay")).getTime());
                selectedEnd= new SimpleMonthAdapter.CalendarDay(DateUtils.shortStrToDate(getArguments().getString("endDay")).getTime());
            }

        }
    }

    private void initView(View view) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            window.setGravity(Gravity.CENTER);
            // Width is 37% of screen width, e.g. 1080 px gives 399 px.
            window.setLayout((int) (dm.widthPixels * 0.37), ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        dayPickerView = (DayPickerView) view.findViewById(R.id.pickerView);
        dayPickerView.setController(new DayPickerListener());
        if(calendarType==TYPE_RADION_BEFORE)
            dayPickerView.setNextDayEnabled(2);
        else if(calendarType==TYPE_RADION_TODAY)
            dayPickerView.setNextDayEnabled(1);
        else if(calendarType==TYPE_SINGLE_SELECT)
            dayPickerView.setNextDayEnabled(0);
        if(startTime!=0||calendarType==TYPE_RADION_TODAY)
            endTime = endTime+1000*60*60*24;
        Calendar calendar = Calendar.getInstance();
        // The range passed to the picker ends exactly one year after the current moment, replacing
        // whatever endTime held before.
        calendar.add(Calendar.YEAR,1);
        endTime = calendar.getTimeInMillis();
        dayPickerView.setDateRange(startTime,endTime);
        DebugUtils.printLogE("startTime:"+startTime);
        DebugUtils.printLogE("endTime:"+endTime);
        int position = dayPickerView.getAdapter().getItemCount();
        if(selectedStart==null||selectedEnd==null){
            // Calendar.MONTH is 0-based: with 50 items in April (3), position is 50 - (13 - 3) =
            // 40.
            int month = Calendar.getInstance().get(Calendar.MONTH);
            position = position-(13-month);
        }else{
            dayPickerView.getSelectedDays().setFirst(selectedStart);
            dayPickerView.getSelectedDays().setLast(selectedEnd);
            startDateText = dayPickerView.getSelectedDays().getFirst().toString();
            endDateText = dayPickerView.getSelectedDays().getLast().toString();
            Date targetDate = dayPickerView.getSelectedDays().getFirst().getDate();
            Date nowDate = Calendar.getInstance().getTime();
            int yearInterVal = nowDate.getYear() - targetDate.getYear();
            if(yearInterVal>=1){
                int monthInterval = 12-targetDate.getMonth();
                // Earlier year: with 50 items, now June (5) and target last October (9),
                // monthInterval is 3 and position is 50 - 5 - 1 - 3 = 41; each further year back
                // subtracts 12.
                position = position -nowDate.getMonth()-1-monthInterval-((yearInterVal-1)*12);

            }else{
                int monthInterval  = nowDate.getMonth()-targetDate.getMonth();
                if(nowDate.getMonth()==targetDate.getMonth()){
                    position = position-1;
                }else{
                    // Same year: now June (5) and target March (2) give 50 - 3 - 1 = 46; the same
                    // month gives 49.
                    position = position - monthInterval-1;
                }

            }

        }
        // A zero or negative result scrolls to the first item.
        if(position>0)
            dayPickerView.smoothScrollToPosition(position);
        else
            dayPickerView.smoothScrollToPosition(0);



    }

    @OnClick(R.id.tv_calendar_cancel)
    void cancel(){
        dismiss();
    }

    @OnClick(R.id.tv_calendar_confirm)
    void confirm(){
        if (TextUtils.isEmpty(startDateText))
            return;
        if (TextUtils.isEmpty(endDateText))
            return;
        try {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(startDateText));
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(endDateText));
            // Allows at most 180 days: an end exactly 180 days after the start passes, while 181
            // days shows the toast and keeps the dialog open.
            calendar1.add(Calendar.DATE, 90 * 2);
            if (calendar2.after(calendar1)) {
                ToastEx.createToast(getContext(), "查询范围不能超过六个月");
                return;
            } else {
                callback.onDateSelected(startDateText, endDateText);
                dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
            DebugUtils.printLogE("exception:"+e.getMessage());
        }
    }



    class DayPickerListener implements DatePickerController {

        @Override
        public int getMinYear() {
            // The picker spans three years back to one year ahead of the current year.
            return Calendar.getInstance().get(Calendar.YEAR) - 3;
        }

        @Override
        public int getMaxYear() {
            return Calendar.getInstance().get(Calendar.YEAR) + 1;
        }

        @Override
        public void onDayOfMonthSelected(int year, int month, int day) {
            StringBuilder builder = new StringBuilder();
            builder.append(year).append("-");
            // month is 0-based, so values below 9 become one digit after +1 and get a leading
            // zero, e.g. month 2 and day 5 give -03-05.
            if (month < 9)
                builder.append("0").append(month + 1).append("-");
            else
                builder.append(month + 1).append("-");
            if (day < 10)
                builder.append("0").append(day);
            else
                builder.append(day);
            // A single-day pick sets both ends to the same day.
            startDateText = builder.toString();
            endDateText = builder.toString();
        }

        @Override
        public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
            // In the two RADION modes the picker's first selected day is reset to its last.
            if(calendarType==TYPE_RADION_BEFORE||calendarType==TYPE_RADION_TODAY){
                dayPickerView.getSelectedDays().setFirst(dayPickerView.getSelectedDays().getLast());
            }
            String start = selectedDays.getFirst().toString();
            String end = selectedDays.getLast().toString();
            // Ends are ordered by string comparison, so a range tapped backwards is swapped and
            // equal strings give a one-day range.
            if (end.compareTo(start) > 0) {
                startDateText = start;
                endDateText = end;
            } else {
                endDateText = start;
                startDateText = end;
            }
        }
    }

    public void setCalendarCallBack(CalendarCallBack callBack) {
        this.callback = callBack;
    }

    public interface CalendarCallBack{
        void onDateSelected(String startDate,String endDate);
    }
}
