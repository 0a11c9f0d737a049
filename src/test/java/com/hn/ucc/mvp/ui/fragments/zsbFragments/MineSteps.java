package com.hn.ucc.mvp.ui.fragments.zsbFragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.activity.SplashActivity;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.MainActivityZsb;
import com.hn.ucc.utils.SpUtils;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Steps shared by the tests of tab 我的 and the screens it opens (phones 13900004xxx). */
public final class MineSteps {
    public static final String PASSWORD = "Abc@12345";
    public static final String PASSWORD_SAVE = "Save@1234";
    private static final OkHttpClient HTTP = new OkHttpClient();

    public final String phone;
    public final String certNo;
    public final String name = "周明";

    private MineSteps(int seq) {
        phone = String.format("13900004%03d", seq);
        String id = String.format("43010219930101%03d", seq);
        int sum = 0;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        certNo = id + "10X98765432".charAt(sum % 11);
    }

    /** A new phone and ID number of this range; the counter is JVM-wide. */
    public static synchronized MineSteps fresh() {
        int seq = Integer.getInteger("mine.seq", 0) + 1;
        System.setProperty("mine.seq", String.valueOf(seq));
        return new MineSteps(seq);
    }

    /** A complete account, signed in as the login does, with the platform token fetched by the start. */
    public static MineSteps signedIn() throws Exception {
        settle();
        MineSteps user = fresh();
        TestServer.register(user.phone, user.name, user.certNo, PASSWORD, PASSWORD_SAVE);
        Application app = RuntimeEnvironment.getApplication();
        TestServer.login(app, user.phone, PASSWORD);
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestServer.await(() -> !"".equals(SpUtils.get(app, "Authorization", "")));
        shadowOf(app).clearNextStartedActivities();
        return user;
    }

    /**
     * Lets replies still on their way be handled now: a reply to an earlier test's call that ends a
     * session would otherwise clear the session of the test that runs when it arrives.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The main screen on tab 我的, for a user who granted the permissions the home page asks for. */
    public static MainActivityZsb mineTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivityZsb main = Robolectric.buildActivity(MainActivityZsb.class).setup().get();
        ((android.view.ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Taps a row of tab 我的 and answers the screen it starts. */
    public static Intent row(MainActivityZsb main, int id) {
        main.findViewById(id).performClick();
        return next();
    }

    /** Waits for the condition while the main looper's clock moves on (frames, animations). */
    public static void awaitFrames(BooleanSupplier condition) {
        TestServer.await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    public static Intent next() {
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static void assertStarts(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    /** Taps the view and waits for the toast it leads to. */
    public static String toastOf(View view) {
        ShadowToast.reset();
        view.performClick();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Waits for the screen's captcha reply (the uuid in the named field) and answers its text. */
    public static String captcha(Object screen, String uuidField) {
        TestServer.await(() -> field(screen, uuidField) != null);
        return TestServer.get().lastCaptcha();
    }

    public static Object field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The address the H5 page started by the intent loads. */
    public static String loadedUrl(Intent page) {
        H5PageActivity h5 = Robolectric.buildActivity(H5PageActivity.class, page).setup().get();
        return shadowOf((WebView) h5.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** Whether the server still takes the session token. */
    public static boolean live(String token) {
        try {
            return call("api/app/getPersonalInfo", "{}", token).get("code").getAsInt() == 200;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A call to the current back end with the given session token. */
    public static JsonObject call(String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(TestServer.get().url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        return new JsonParser().parse(HTTP.newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    /** Whether the server lets the phone log in with the password (the session is not kept). */
    public static boolean canLogIn(String phone, String password) throws Exception {
        String uuid = new JsonParser().parse(HTTP.newCall(new Request.Builder().url(TestServer.get().url()
                + "api/captchaImage").build()).execute().body().string()).getAsJsonObject().get("uuid").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        body.addProperty("loginType", "STU_USER");
        body.addProperty("code", TestServer.get().lastCaptcha());
        body.addProperty("uuid", uuid);
        return call("api/app/login", body.toString(), null).get("code").getAsInt() == 200;
    }
}
