package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for AndroidPicker's (com.github.gzuliyujiang) date listener; month and day count from 1.
 */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
