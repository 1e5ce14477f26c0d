// Stand-in for AndroidPicker (cn.qqtheme.framework, not served here): only the members this app calls;
// a year/month/day picker built from three android.widget.NumberPicker wheels under a title line, limited to a
// date range, whose content view the app puts into its own dialog. Selected values are strings, month and day
// zero-padded ("2018", "05", "07"). The date-pick listener belongs to the picker's own confirm button, which
// this stand-in does not have, so it is never called.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker {

    private final Activity activity;
    private int topPadding;
    private int textColorFocus = 0xFF0288CE;
    private int startYear = 1970, startMonth = 1, startDay = 1;
    private int endYear = 2050, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay;
    private CharSequence titleText = "";
    private OnWheelListener onWheelListener;

    private LinearLayout contentView;
    private TextView titleView;
    private NumberPicker yearPicker, monthPicker, dayPicker;

    public DatePicker(Activity activity) {
        this.activity = activity;
        Calendar calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Top padding of the title line, in dp.
     */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        clampSelection();
        if (contentView != null) {
            updateWheels();
        }
    }

    /**
     * The wheels show one text colour (the focus colour, on API 29+); the normal colour is not used.
     */
    public void setTextColor(int textColorFocus, int textColorNormal) {
        this.textColorFocus = textColorFocus;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return fillZero(selectedMonth);
    }

    public String getSelectedDay() {
        return fillZero(selectedDay);
    }

    public View getContentView() {
        if (contentView == null) {
            contentView = new LinearLayout(activity);
            contentView.setOrientation(LinearLayout.VERTICAL);
            titleView = new TextView(activity);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextColor(textColorFocus);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topPadding,
                    activity.getResources().getDisplayMetrics());
            titleView.setPadding(0, padding, 0, padding);
            titleView.setText(titleText);
            contentView.addView(titleView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            LinearLayout wheels = new LinearLayout(activity);
            wheels.setOrientation(LinearLayout.HORIZONTAL);
            wheels.setGravity(Gravity.CENTER);
            yearPicker = createWheel(wheels);
            monthPicker = createWheel(wheels);
            dayPicker = createWheel(wheels);
            contentView.addView(wheels, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            updateWheels();
            yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectedYear = newVal;
                    clampSelection();
                    updateWheels();
                    if (onWheelListener != null) {
                        onWheelListener.onYearWheeled(newVal - startYear, getSelectedYear());
                    }
                }
            });
            monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectedMonth = newVal;
                    clampSelection();
                    updateWheels();
                    if (onWheelListener != null) {
                        onWheelListener.onMonthWheeled(newVal - picker.getMinValue(), getSelectedMonth());
                    }
                }
            });
            dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectedDay = newVal;
                    if (onWheelListener != null) {
                        onWheelListener.onDayWheeled(newVal - picker.getMinValue(), getSelectedDay());
                    }
                }
            });
        }
        return contentView;
    }

    private NumberPicker createWheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return fillZero(value);
            }
        });
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(textColorFocus);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        parent.addView(wheel, params);
        return wheel;
    }

    private int minMonth() {
        return selectedYear == startYear ? startMonth : 1;
    }

    private int maxMonth() {
        return selectedYear == endYear ? endMonth : 12;
    }

    private int minDay() {
        return selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
    }

    private int maxDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return selectedYear == endYear && selectedMonth == endMonth ? Math.min(endDay, days) : days;
    }

    private void clampSelection() {
        selectedYear = Math.max(startYear, Math.min(endYear, selectedYear));
        selectedMonth = Math.max(minMonth(), Math.min(maxMonth(), selectedMonth));
        selectedDay = Math.max(minDay(), Math.min(maxDay(), selectedDay));
    }

    private void updateWheels() {
        setRange(yearPicker, startYear, endYear, selectedYear);
        setRange(monthPicker, minMonth(), maxMonth(), selectedMonth);
        setRange(dayPicker, minDay(), maxDay(), selectedDay);
    }

    private static void setRange(NumberPicker wheel, int min, int max, int value) {
        // Min and max are set in an order that never leaves min above max.
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setValue(value);
    }

    private static String fillZero(int number) {
        return number < 10 ? String.format(Locale.US, "0%d", number) : String.valueOf(number);
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
