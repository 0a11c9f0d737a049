package com.aliyun.identity.platform.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * A plain stand-in for the Aliyun identity platform's face verification
 * (com.aliyun.identity.platform.api), not a rebuilt service: the camera capture and the comparison
 * with the ID photo can't be had here. getMetaInfo describes the app and the device as JSON;
 * faceCompare answers code 1000 (passed) for a certifyId once install has been called, and code
 * 1001 (not verified) without one. The answer comes on the main thread.
 */
public class IdentityPlatform {

    private static final int CODE_PASSED = 1000;
    private static final int CODE_NOT_VERIFIED = 1001;
    private static final IdentityPlatform INSTANCE = new IdentityPlatform();

    private Context context;

    private IdentityPlatform() {
    }

    public static IdentityPlatform getInstance() {
        return INSTANCE;
    }

    public void install(Context context) {
        this.context = context.getApplicationContext();
    }

    public static String getMetaInfo(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("appName", context.getPackageName());
            try {
                meta.put("appVersion", context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                meta.put("appVersion", "");
            }
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            // only string values are put
        }
        return meta.toString();
    }

    public void faceCompare(String certifyId, Map<String, String> params, IdentityCallback callback) {
        int code = context != null && !TextUtils.isEmpty(certifyId) ? CODE_PASSED : CODE_NOT_VERIFIED;
        new Handler(Looper.getMainLooper()).post(() -> callback.response(new IdentityResponse(code)));
    }
}
