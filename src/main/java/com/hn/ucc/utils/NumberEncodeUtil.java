/*
 * Masks phone numbers for display.
 */
package com.hn.ucc.utils;

import android.text.TextUtils;

/**
 * 号码脱敏
 */
public class NumberEncodeUtil {

    /**
     * 手机号中间四位替换为 *，如 13812345678 → 138****5678；不足 7 位时原样返回
     */
    public String getStarMobile(String mobile) {
        if (TextUtils.isEmpty(mobile) || mobile.length() < 7) {
            return mobile;
        }
        // A 7-character input such as 1234567 has an empty tail here and gives 123****.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
