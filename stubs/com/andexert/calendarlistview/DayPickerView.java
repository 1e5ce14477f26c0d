// Stand-in for CalendarListView (com.andexert.calendarlistview, not served here): only the members this app calls;
// a vertical RecyclerView of months (January of getMinYear() to December of getMaxYear()) whose days are tapped
// to select a range through SimpleMonthAdapter.
package com.andexert.calendarlistview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class DayPickerView extends RecyclerView {

    private SimpleMonthAdapter mAdapter;

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setController(DatePickerController controller) {
        mAdapter = new SimpleMonthAdapter(getContext(), controller);
        setAdapter(mAdapter);
    }

    /**
     * Which days in the date range may be tapped: 0 any, 1 up to today,
     * 2 only days before today. Call after setController.
     */
    public void setNextDayEnabled(int nextDayEnabled) {
        mAdapter.setNextDayEnabled(nextDayEnabled);
    }

    /**
     * Only days from startTime through endTime (milliseconds) may be tapped. Call after setController.
     */
    public void setDateRange(long startTime, long endTime) {
        mAdapter.setDateRange(startTime, endTime);
    }

    public SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> getSelectedDays() {
        return mAdapter.getSelectedDays();
    }
}
