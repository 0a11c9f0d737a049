/*
 * Input filter that keeps only digits, letters and parentheses, turns lowercase letters into
 * uppercase and limits the field to 18 characters.
 */
package com.hn.ucc.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 港澳台及外籍证件号输入过滤：只能输入字母、数字和括号（字母转为大写），最多 18 位
 */
public class HongKongIdInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder accepted = new StringBuilder();
        // This is the room left once the replaced range is removed: dest "A123" with one character
        // replaced gives 18 - 3 = 15.
        int room = 18 - (dest.length() - (dend - dstart));
        for (int i = start; i < end && accepted.length() < room; i++) {
            char c = source.charAt(i);
            if ((c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z') || c == '(' || c == ')') {
                accepted.append(c);
            } else if (c >= 'a' && c <= 'z') {
                accepted.append(Character.toUpperCase(c));
            }
        }
        // Returning null keeps the typed text as it is, with its spans; otherwise the cleaned and
        // possibly shortened text is used.
        if (accepted.toString().contentEquals(source.subSequence(start, end))) {
            return null;
        }
        return accepted;
    }
}
