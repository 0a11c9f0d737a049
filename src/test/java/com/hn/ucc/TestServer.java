package com.hn.ucc;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hn.ucc.base.ServerApi;
import com.hn.ucc.utils.RSAUtil;
import com.hn.ucc.utils.SpUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

/**
 * The back-end stand-in for the test JVM: started once on a free port, with every server field of
 * ServerApi pointed at it before any screen starts (the app's clients keep their first base URL).
 * The host is Robolectric standing in for the device: Retrofit is told it runs on Android's VM, so
 * that it delivers callbacks on the main thread as on a device.
 * Tests that need an account or a session of their own make them over HTTP, the way the app does.
 */
public final class TestServer {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "Abc@12345";
    public static final String PASSWORD_SAVE = "Save@1234";

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        forgetFileProviderRoots();
        if (server == null) {
            devicePlatform();
            server = StubServer.start(0);
            ServerApi.SSO_SERVER = server.url();
            ServerApi.PLATFORM_SERVER = server.url();
            ServerApi.ZSB_SERVER = server.url();
            ServerApi.H5_SERVER = server.url();
        }
        return server;
    }

    /**
     * Robolectric gives every test new app directories, while FileProvider keeps the roots it first
     * resolved for the life of the process: let it resolve this test's.
     */
    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds (replies arrive on OkHttp's threads and are
     * posted to the main thread); fails after ten seconds.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Registers a complete account (both registration steps, ID photo, registerFinish). */
    public static void register(String phone, String name, String certNo, String password, String passwordSave)
            throws Exception {
        get();
        String codeId = call("api/app/sendCode", "{\"phone\":\"" + phone + "\",\"type\":\"register\"}")
                .getAsJsonObject("data").get("codeId").getAsString();
        JsonObject first = new JsonObject();
        first.addProperty("phone", phone);
        first.addProperty("smsCode", server.lastSmsCode(phone));
        first.addProperty("smsCodeId", codeId);
        first.addProperty("certNo", certNo);
        first.addProperty("certType", "0");
        first.addProperty("name", name);
        first.addProperty("password", RSAUtil.Encrypt(password));
        first.addProperty("passwordSave", RSAUtil.Encrypt(passwordSave));
        String finishCode = call("api/app/registerFirst", first.toString())
                .getAsJsonObject("data").get("registerFinishCode").getAsString();
        first.addProperty("registerFinishCode", finishCode);
        first.addProperty("sfzlj", "");
        call("api/app/registerSecond", first.toString());
        String zjz = upload(finishCode);
        call("api/app/registerFinish", "{\"phone\":\"" + phone + "\",\"registerFinishCode\":\"" + finishCode
                + "\",\"zjz\":\"" + zjz + "\",\"byz\":\"" + zjz + "\"}");
    }

    /** Logs in with the password and keeps the session the way DomainLoginActivity does. */
    public static void login(Context context, String phone, String password) throws Exception {
        get();
        JsonObject captcha = new JsonParser().parse(HTTP.newCall(new Request.Builder()
                .url(server.url() + "api/captchaImage").build()).execute().body().string()).getAsJsonObject();
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        body.addProperty("loginType", "STU_USER");
        body.addProperty("code", server.lastCaptcha());
        body.addProperty("uuid", captcha.get("uuid").getAsString());
        JsonObject data = call("api/app/login", body.toString()).getAsJsonObject("data");
        SpUtils.put(context, "AuthToken", data.get("token").getAsString());
        SpUtils.put(context, "CERNAME", data.get("name").getAsString());
        SpUtils.put(context, "CERNUM", data.get("certNo").getAsString());
        SpUtils.put(context, "loginphone", phone);
        SpUtils.put(context, "CURRENTROLE", data.get("current").getAsString());
    }

    private static JsonObject call(String path, String json) throws IOException {
        JsonObject answer = new JsonParser().parse(HTTP.newCall(new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(JSON, json)).build()).execute().body().string()).getAsJsonObject();
        if (answer.get("code").getAsInt() != 200) {
            throw new IllegalStateException(path + ": " + answer);
        }
        return answer;
    }

    private static String upload(String registerFinishCode) throws IOException {
        Bitmap photo = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", "cz")
                .addFormDataPart("registerFinishCode", registerFinishCode)
                .addFormDataPart("file", "photo.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray()))
                .build();
        JsonObject answer = new JsonParser().parse(HTTP.newCall(new Request.Builder()
                .url(server.url() + "api/app/upload").post(body).build()).execute().body().string()).getAsJsonObject();
        return answer.get("url").getAsString();
    }

    /**
     * Retrofit hands its answers to the main thread only where the VM calls itself Android's; make
     * its platform the device's before any client is built, so callbacks run where they do on a phone.
     */
    private static void devicePlatform() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestServer.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
