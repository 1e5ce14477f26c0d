// Stand-in for CalendarListView (com.andexert.calendarlistview, not served here): only the members this app calls;
// one row per month (title, week header, day grid built from TextViews). A first tap starts a range, a second
// tap ends it and reports it, a third starts a new one; the range is shaded.
package com.andexert.calendarlistview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.ViewHolder> {

    private static final int MONTHS_IN_YEAR = 12;
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_SELECTED = 0xFF2196F3;
    private static final int COLOR_IN_RANGE = 0xFFBBDEFB;
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_DISABLED = 0xFFCCCCCC;

    private final Context mContext;
    private final DatePickerController mController;
    private final SelectedDays<CalendarDay> selectedDays = new SelectedDays<>();
    private int nextDayEnabled;
    private long startTime = Long.MIN_VALUE;
    private long endTime = Long.MAX_VALUE;

    public SimpleMonthAdapter(Context context, DatePickerController datePickerController) {
        mContext = context;
        mController = datePickerController;
    }

    void setNextDayEnabled(int nextDayEnabled) {
        this.nextDayEnabled = nextDayEnabled;
        notifyDataSetChanged();
    }

    void setDateRange(long startTime, long endTime) {
        this.startTime = startOfDay(startTime);
        this.endTime = endTime;
        notifyDataSetChanged();
    }

    public SelectedDays<CalendarDay> getSelectedDays() {
        return selectedDays;
    }

    @Override
    public int getItemCount() {
        return (mController.getMaxYear() - mController.getMinYear() + 1) * MONTHS_IN_YEAR;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout monthView = new LinearLayout(mContext);
        monthView.setOrientation(LinearLayout.VERTICAL);
        monthView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(monthView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int year = mController.getMinYear() + position / MONTHS_IN_YEAR;
        int month = position % MONTHS_IN_YEAR;
        LinearLayout monthView = holder.monthView;
        monthView.removeAllViews();

        TextView title = cell(String.format(Locale.US, "%d-%02d", year, month + 1), COLOR_TEXT);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        monthView.addView(title);
        LinearLayout header = row();
        for (String weekDay : WEEK_DAYS) {
            header.addView(cell(weekDay, COLOR_DISABLED), weight());
        }
        monthView.addView(header);

        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int i = 0; i < offset + days; i++) {
            if (i % 7 == 0) {
                week = row();
                monthView.addView(week);
            }
            if (i < offset) {
                week.addView(cell("", COLOR_TEXT), weight());
                continue;
            }
            final CalendarDay day = new CalendarDay(year, month, i - offset + 1);
            boolean enabled = isEnabled(day);
            TextView dayView = cell(String.valueOf(day.day), enabled ? COLOR_TEXT : COLOR_DISABLED);
            if (isSame(day, selectedDays.getFirst()) || isSame(day, selectedDays.getLast())) {
                dayView.setBackgroundColor(COLOR_SELECTED);
                dayView.setTextColor(Color.WHITE);
            } else if (isInRange(day)) {
                dayView.setBackgroundColor(COLOR_IN_RANGE);
            }
            if (enabled) {
                dayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayTapped(day);
                    }
                });
            }
            week.addView(dayView, weight());
        }
        while (week != null && week.getChildCount() < 7) {
            week.addView(cell("", COLOR_TEXT), weight());
        }
    }

    private void onDayTapped(CalendarDay calendarDay) {
        mController.onDayOfMonthSelected(calendarDay.year, calendarDay.month, calendarDay.day);
        if (selectedDays.getFirst() != null && selectedDays.getLast() == null) {
            selectedDays.setLast(calendarDay);
            mController.onDateRangeSelected(selectedDays);
        } else if (selectedDays.getLast() != null) {
            selectedDays.setFirst(calendarDay);
            selectedDays.setLast(null);
        } else {
            selectedDays.setFirst(calendarDay);
        }
        notifyDataSetChanged();
    }

    private boolean isEnabled(CalendarDay day) {
        long time = day.getDate().getTime();
        if (time < startTime || time > endTime) {
            return false;
        }
        long today = startOfDay(System.currentTimeMillis());
        if (nextDayEnabled == 1) {
            return time <= today;
        } else if (nextDayEnabled == 2) {
            return time < today;
        }
        return true;
    }

    private boolean isInRange(CalendarDay day) {
        CalendarDay first = selectedDays.getFirst();
        CalendarDay last = selectedDays.getLast();
        if (first == null || last == null) {
            return false;
        }
        long time = day.getDate().getTime();
        long a = first.getDate().getTime();
        long b = last.getDate().getTime();
        return time > Math.min(a, b) && time < Math.max(a, b);
    }

    private static boolean isSame(CalendarDay a, CalendarDay b) {
        return b != null && a.year == b.year && a.month == b.month && a.day == b.day;
    }

    private static long startOfDay(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private static LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    private TextView cell(String text, int color) {
        TextView view = new TextView(mContext);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                mContext.getResources().getDisplayMetrics());
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout monthView;

        ViewHolder(LinearLayout monthView) {
            super(monthView);
            this.monthView = monthView;
        }
    }

    /**
     * A day; month is 0-based. toString gives yyyy-MM-dd.
     */
    public static class CalendarDay {
        int year;
        int month;
        int day;

        public CalendarDay(long timeInMillis) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMillis);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public Date getDate() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, day);
            return calendar.getTime();
        }

        @Override
        public String toString() {
            return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
        }
    }

    public static class SelectedDays<K> {
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }
}
