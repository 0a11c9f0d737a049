package com.hn.ucc.mvp.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.activity.SplashActivity;
import com.hn.ucc.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;
import stubserver.TestBilling;

/**
 * For the tests of the screens that no menu opens: candidates (phones 13900005xxx) with their
 * sessions, the fee paid through the billing stand-in's test hook, schedule stages moved for one
 * test, and the clicks, pickers, list rows and texts of the screens.
 */
public final class Candidates {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, String[]> SEEDED_STAGES = new HashMap<>();
    private static int count;

    private Candidates() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Registers a new candidate and keeps its session as the login page does; answers the phone. */
    public static String signIn() throws Exception {
        int n = ++count;
        String phone = String.format("13900005%03d", n);
        TestServer.register(phone, "考生" + n, certNo(n), TestServer.PASSWORD, TestServer.PASSWORD_SAVE);
        TestServer.login(app(), phone, TestServer.PASSWORD);
        SpUtils.put(app(), "user_account", phone);
        return phone;
    }

    /** The old platform's app token, fetched by the launcher (SplashPresenter.getToken). */
    public static void platformToken() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestServer.await(() -> !"".equals(SpUtils.get(app(), "Authorization", "")));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Pays the fee: an order made as PayAndSignActivityZsb makes it, paid by the billing hook. */
    public static void pay(String phone) throws Exception {
        call("api/applicationPayment/createOrder?MSG=1&NUM=1&ORDERID=1&PAYURL=1&RST=1", null);
        TestBilling.markPaid(TestServer.get(), TestServer.get().lastOrderId(phone));
    }

    /** A current-back-end call with the session (a POST when a JSON body is given), answering the JSON. */
    public static JsonObject call(String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(TestServer.get().url() + path)
                .header("Authorization", "Bearer " + SpUtils.get(app(), "AuthToken", ""));
        if (json != null) {
            request.post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json));
        }
        return new JsonParser().parse(HTTP.newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    /** Puts the stage before ("0"), in ("1") or after ("2") now; restoreStages() undoes it. */
    public static void stage(String code, String state) throws Exception {
        if (SEEDED_STAGES.isEmpty()) {
            for (JsonElement stage : call("api/commonProblem/getKeySchedule", null).getAsJsonArray("data")) {
                SEEDED_STAGES.put(stage.getAsJsonObject().get("stageCode").getAsString(), new String[]{
                        stage.getAsJsonObject().get("stageStartTime").getAsString(),
                        stage.getAsJsonObject().get("stageEndTime").getAsString()});
            }
        }
        long now = System.currentTimeMillis();
        long day = 24 * 3600 * 1000L;
        long start = now + (state.equals("0") ? day : state.equals("1") ? -day : -2 * day);
        long end = now + (state.equals("0") ? 2 * day : state.equals("1") ? day : -day);
        TestServer.get().setStage(code, TIME.format(new Date(start)), TIME.format(new Date(end)));
    }

    public static void restoreStages() {
        StubServer server = TestServer.get();
        SEEDED_STAGES.forEach((code, times) -> server.setStage(code, times[0], times[1]));
    }

    /** A click between frames, so that ButterKnife's debouncing lets the next one through. */
    public static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The next screen started by the app, after the replies so far are handled. */
    public static Intent started() {
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static void awaitToast(String text) {
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Picks the item of the latest OptionPicker and confirms it. */
    public static void pickOption(int position) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        picker.getListView().setItemChecked(position, true);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Ticks the box of a row of the latest bottom dialog's list once the list shows it. */
    public static void pickRow(int position) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        TestServer.await(() -> row(list, position) != null);
        row(list, position).findViewById(R.id.checked_checked).performClick();
    }

    /** The list laid out on a phone-sized area; the row's view, or null while it is not there. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount() > position ? list.getChildAt(position) : null;
    }

    public static String rowText(RecyclerView list, int position, int id) {
        View row = row(list, position);
        return row == null ? null : text(row, id);
    }

    /** All texts shown under the view. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static String certNo(int n) {
        String base = String.format("4301021994%02d%02d%03d", 1 + n / 28 % 12, 1 + n % 28, n % 1000);
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (base.charAt(i) - '0') * weights[i];
        }
        return base + "10X98765432".charAt(sum % 11);
    }
}
