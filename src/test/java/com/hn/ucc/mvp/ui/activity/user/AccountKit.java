/*
 * Collects the helpers the account tests share: numbers unique to a test index, typing into
 * fields, finding and opening started screens, capturing toasts, writing JPEGs, and answering
 * image pickers and the gallery. Started screens are read from the application's started-activity
 * queue, which next drains after idling the main looper. Toasts come from ShadowToast, which is
 * reset before each action. registerUnfinished talks to TestServer directly over HTTP to create an
 * account that stops before the finish step.
 */
package com.hn.ucc.mvp.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.utils.RSAUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Shared by the account tests: their own phone and ID numbers, typing, started screens, toasts, photos. */
public final class AccountKit {

    private AccountKit() {
    }

    public static String phone(int n) {
        // Three-digit zero padding gives 11 digits; for example, phone(4) is 13900001004. An index
        // above 999 would give a longer number.
        return String.format("13900001%03d", n);
    }

    /** A mainland ID number 4301021990MMDD + sequence + its check character. */
    public static String certNo(int n) {
        // Builds 17 digits: a fixed prefix, the birth date 19900101 and the index padded to three
        // digits.
        String body = String.format("43010219900101%03d", n);
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each digit is multiplied by its weight; for certNo(4), the body 43010219900101004
            // sums to 155.
            sum += (body.charAt(i) - '0') * weights[i];
        }
        // The sum modulo 11 indexes the check table: 155 % 11 = 1 picks '0', giving
        // 430102199001010040.
        return body + "10X98765432".charAt(sum % 11);
    }

    /** A code of the same form that is not the one sent. */
    public static String wrongCode(String code) {
        // Any code other than 000000 is answered with 000000, and 000000 with 111111, so the
        // result always differs from the given code.
        return "000000".equals(code) ? "111111" : "000000";
    }

    /** A file named like a photo that holds no picture. */
    public static File broken(Context context) {
        // The file has a .jpg name but holds plain text, so it cannot be decoded as an image.
        File file = new File(context.getCacheDir(), "broken.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not a picture".getBytes());
        } catch (IOException e) {
            // An IO failure becomes an AssertionError, so callers need not handle a checked
            // exception.
            throw new AssertionError(e);
        }
        return file;
    }

    private static Intent next() {
        // Idling first runs any startActivity calls still posted on the main looper. Each call
        // then pops one intent, or returns null once the queue is empty.
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Asserts that the intent starts the screen and opens it. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails as soon as the intent targets a different screen, before anything is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until the screen is started (passing over other started screens, such as pickers) and opens it. */
    public static <T extends Activity> T openNext(Class<T> screen) {
        return open(screen, started(screen));
    }

    public static Intent started(Class<? extends Activity> screen) {
        // A lambda cannot assign a local variable, so the matching intent is passed out through a
        // one-element array.
        Intent[] found = new Intent[1];
        TestServer.await(() -> {
            // Intents for other screens are popped and dropped, and the wait repeats the drain
            // until the wanted screen has been started.
            for (Intent intent = next(); intent != null; intent = next()) {
                if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Opens the login page and waits for its captcha image. */
    public static DomainLoginActivity loginPage(Intent intent) {
        DomainLoginActivity login = open(DomainLoginActivity.class, intent);
        ImageView codeMa = login.findViewById(R.id.codeMa);
        // Login needs the captcha the server issued, so the page is used only after its image has
        // arrived.
        TestServer.await(() -> codeMa.getDrawable() != null);
        ((CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(true);
        return login;
    }

    public static void passwordLogin(DomainLoginActivity login, String phone, String password) {
        type(login, R.id.etAccount, phone);
        type(login, R.id.etPwd, password);
        // The captcha is read back from the server rather than from the image.
        type(login, R.id.codeInput, TestServer.get().lastCaptcha());
        login.findViewById(R.id.btnLogin).performClick();
    }

    /** Runs the action and answers the first toast it leads to (replies included). */
    public static String toastOf(Runnable action) {
        // Resetting first keeps a toast from an earlier step from being taken for this action's.
        // The wait also covers toasts shown only after a server reply.
        ShadowToast.reset();
        action.run();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    public static String toastOfClick(Activity activity, int id) {
        return toastOf(() -> activity.findViewById(id).performClick());
    }

    /** Registration steps one and two over HTTP (no photo, no registerFinish); answers the registerFinishCode. */
    public static String registerUnfinished(String phone, String name, String certNo, String password,
                                            String passwordSave) throws Exception {
        TestServer.get();
        // A single body object collects the fields, so sendCode, registerFirst and registerSecond
        // each receive every field set before them.
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("type", "register");
        body.addProperty("smsCodeId", post("api/app/sendCode", body).getAsJsonObject("data").get("codeId").getAsString());
        body.addProperty("smsCode", TestServer.get().lastSmsCode(phone));
        body.addProperty("certNo", certNo);
        body.addProperty("certType", "0");
        body.addProperty("name", name);
        // Both passwords are sent encrypted with RSAUtil.
        body.addProperty("password", RSAUtil.Encrypt(password));
        body.addProperty("passwordSave", RSAUtil.Encrypt(passwordSave));
        String code = post("api/app/registerFirst", body).getAsJsonObject("data").get("registerFinishCode").getAsString();
        body.addProperty("registerFinishCode", code);
        // An empty sfzlj means no photo path is sent with step two.
        body.addProperty("sfzlj", "");
        post("api/app/registerSecond", body);
        return code;
    }

    private static JsonObject post(String path, JsonObject body) throws Exception {
        Request request = new Request.Builder().url(TestServer.get().url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
            // Any reply whose JSON code is not 200 fails the test, with the whole reply as the
            // failure message.
            assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
            return answer;
        }
    }

    /** A JPEG in the cache dir; noisy pictures compress badly, so they stay large. */
    public static File photo(Context context, String name, int width, int height, boolean noisy) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A single opaque color compresses to a small JPEG unless the noise below overwrites it.
        bitmap.eraseColor(0xFF4A7DC8);
        if (noisy) {
            // The fixed seed 7 yields the same noise on every run, so the file size is stable.
            // Random opaque colors defeat JPEG compression, which keeps a 600x800 picture above
            // 200 KB.
            Random random = new Random(7);
            int[] pixels = new int[width * height];
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps each file as large as its content allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Answers the picker the activity started last with the file, as ImageSelector does. */
    public static void answerPicker(Activity activity, File file) {
        // Takes the last start-for-result of this activity and answers it OK, with the file path
        // as a one-item select_result list.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(file.getPath()))));
    }

    /** Answers the gallery (ACTION_PICK) the activity started last with the picture, through the device's media store. */
    public static void answerGallery(Activity activity, File picture) {
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Registering the provider under the media authority routes the activity's lookup of the
        // returned content URI to Gallery, which answers with the file's path.
        ShadowContentResolver.registerProviderInternal("media", new Gallery(picture));
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "41")));
    }

    /** The device's gallery: every picture it is asked about is the one file. */
    public static class Gallery extends ContentProvider {
        private final File picture;

        public Gallery(File picture) {
            this.picture = picture;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picture.getPath()});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a JPEG.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert gives null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
