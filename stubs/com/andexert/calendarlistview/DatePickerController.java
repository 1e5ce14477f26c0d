// Stand-in for CalendarListView (com.andexert.calendarlistview, not served here): only the members this app uses;
// supplies the year range and receives day taps (month 0-based) and completed ranges.
package com.andexert.calendarlistview;

public interface DatePickerController {
    int getMinYear();

    int getMaxYear();

    void onDayOfMonthSelected(int year, int month, int day);

    void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);
}
