/*
 * Stores and reads values in one private SharedPreferences file, choosing the typed setter or
 * getter from the runtime type of the value or the default. put writes with apply, so a get right
 * afterwards already sees the new value in memory while the write to disk may still be pending.
 */
package com.hn.ucc.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类，所有数据保存在同一个文件中；
 * 保存和读取的类型由传入的值（或默认值）的类型决定。
 */
public class SpUtils {

    /**
     * 保存在手机里面的文件名
     */
    private static final String FILE_NAME = "ucc_share_data";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，按 value 的类型选择保存方法；value 为 null 时删除该键
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is stored as its toString text, so a Double 1.5 is saved as "1.5" and
            // can only be read back as a String.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * 读取数据，按默认值的类型选择读取方法
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // The default decides which getter is used: reading a key saved as an int with a String
        // default throws ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null or unrecognised default falls back to reading a String, which matches how put's
        // toString branch saved such values.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * 删除某个键对应的值
     */
    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }
}
