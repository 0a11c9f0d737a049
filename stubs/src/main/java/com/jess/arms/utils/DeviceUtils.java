package com.jess.arms.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for MVPArms' DeviceUtils: the members that the app calls.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
