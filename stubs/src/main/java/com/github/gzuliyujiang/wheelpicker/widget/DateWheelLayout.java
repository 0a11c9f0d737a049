package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Stand-in for AndroidPicker's (com.github.gzuliyujiang) date wheels: three NumberPickers (year,
 * month, day) with their labels, kept inside the range. The months and days offered follow the
 * picked year and month.
 */
public class DateWheelLayout extends LinearLayout {

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final TextView yearLabel;
    private final TextView monthLabel;
    private final TextView dayLabel;
    private DateEntity start;
    private DateEntity end;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = new NumberPicker(context);
        monthWheel = new NumberPicker(context);
        dayWheel = new NumberPicker(context);
        yearLabel = new TextView(context);
        monthLabel = new TextView(context);
        dayLabel = new TextView(context);
        addView(yearWheel);
        addView(yearLabel);
        addView(monthWheel);
        addView(monthLabel);
        addView(dayWheel);
        addView(dayLabel);
        setDateLabel("年", "月", "日");
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> limit();
        yearWheel.setOnValueChangedListener(onChange);
        monthWheel.setOnValueChangedListener(onChange);
        Calendar today = Calendar.getInstance();
        setRange(DateEntity.target(1900, 1, 1), DateEntity.target(2100, 12, 31),
                DateEntity.target(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * The wheels show year, month and day: mode 0, the one the project uses.
     */
    public void setDateMode(int dateMode) {
    }

    public void setDateLabel(String year, String month, String day) {
        yearLabel.setText(year);
        monthLabel.setText(month);
        dayLabel.setText(day);
    }

    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        this.start = start;
        this.end = end;
        if (defaultValue == null) {
            defaultValue = start;
        }
        bound(yearWheel, start.getYear(), end.getYear());
        yearWheel.setValue(defaultValue.getYear());
        limit();
        monthWheel.setValue(defaultValue.getMonth());
        limit();
        dayWheel.setValue(defaultValue.getDay());
    }

    public int getSelectedYear() {
        limit();
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        limit();
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        limit();
        return dayWheel.getValue();
    }

    /** Bounds the month and day wheels by the range and by the picked year and month. */
    private void limit() {
        int year = yearWheel.getValue();
        boolean firstYear = year == start.getYear();
        boolean lastYear = year == end.getYear();
        bound(monthWheel, firstYear ? start.getMonth() : 1, lastYear ? end.getMonth() : 12);
        int month = monthWheel.getValue();
        bound(dayWheel, firstYear && month == start.getMonth() ? start.getDay() : 1,
                lastYear && month == end.getMonth() ? end.getDay() : daysOf(year, month));
    }

    private static void bound(NumberPicker wheel, int min, int max) {
        int value = wheel.getValue();
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    private static int daysOf(int year, int month) {
        switch (month) {
            case 2:
                return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0 ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }
}
