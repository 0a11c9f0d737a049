package com.hn.ucc;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hn.ucc.utils.SpUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The old platform's app token, and clicks that let ButterKnife's debouncing settle. */
public final class ScreenTestSupport {

    private ScreenTestSupport() {
    }

    /** Fetches the app token and stores it the way SplashPresenter.getToken does. */
    public static void platformToken() throws Exception {
        URL url = new URL(TestServer.get().url() + "api/api/Basic/GetToken?app_key=YOUR_CLIENT_ID&app_secret=YOUR_CLIENT_SECRET");
        try (InputStream in = url.openStream()) {
            JsonObject token = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class)
                    .getAsJsonObject("Response");
            SpUtils.put(RuntimeEnvironment.getApplication(), "Authorization",
                    token.get("tokenHead").getAsString() + " " + token.get("tokenString").getAsString());
        }
    }

    /**
     * Clicks and lets the main looper run: ButterKnife's click debouncing is shared by every view and
     * is released by a message on the main looper.
     */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
