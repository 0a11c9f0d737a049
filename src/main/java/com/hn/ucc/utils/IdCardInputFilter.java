/*
 * Builds the complete text the edit would produce and checks it against the pattern; an edit that
 * does not match is dropped entirely rather than trimmed.
 */
package com.hn.ucc.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 居民身份证号输入过滤：只能输入数字和 X（小写转为大写），X 只能在末尾，最多 18 位
 */
public class IdCardInputFilter implements InputFilter {

    /**
     * Matches up to 18 digits, or up to 17 digits followed by a single X; the empty string also
     * matches.
     */
    private static final Pattern ID_CARD = Pattern.compile("\\d{0,18}|\\d{0,17}X");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        // A lowercase x becomes X before the check, and null is returned when nothing changed.
        String filtered = input.replace('x', 'X');
        String result = dest.subSequence(0, dstart) + filtered + dest.subSequence(dend, dest.length());
        if (!ID_CARD.matcher(result).matches()) {
            return "";
        }
        return filtered.equals(input) ? null : filtered;
    }
}
