package com.hn.ucc.mvp.ui.fragments.zsbFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.MainActivityZsb;
import com.hn.ucc.utils.SpUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Shared steps of the home and 业务查询 tests: own accounts (13900002xxx), the main screen, H5 URLs. */
public final class HomeTests {
    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final Set<String> REGISTERED = new HashSet<>();

    private HomeTests() {
    }

    /** An 18-digit ID number 4301021991xxxxxx with its check digit. */
    public static String certNo(String phone) {
        String body = "43010219910101" + phone.substring(8);
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * weights[i];
        }
        return body + "10X98765432".charAt(sum % 11);
    }

    /** Registers the phone's account once per JVM and logs it in; answers the session token. */
    public static String login(String phone, String name) throws Exception {
        if (REGISTERED.add(phone)) {
            TestServer.register(phone, name, certNo(phone), "Pwd@" + phone.substring(7), "Save@" + phone.substring(7));
        }
        Context app = RuntimeEnvironment.getApplication();
        TestServer.login(app, phone, "Pwd@" + phone.substring(7));
        return (String) SpUtils.get(app, "AuthToken", "");
    }

    /** The main screen on its home tab, with the notices, FAQ and schedule loaded. */
    public static MainActivityZsb main() {
        TestServer.get();
        MainActivityZsb main = Robolectric.buildActivity(MainActivityZsb.class).setup().get();
        RecyclerView timeline = main.findViewById(R.id.timeline);
        RecyclerView faq = main.findViewById(R.id.faqlist);
        TestServer.await(() -> count(main, R.id.rv) > 0 && count(main, R.id.faqlist) > 0
                && count(main, R.id.timeline) > 0);
        layout(timeline);
        layout(faq);
        layout(main.findViewById(R.id.rv));
        return main;
    }

    public static int count(MainActivityZsb main, int recyclerId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) main.findViewById(recyclerId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Lays the list out so that its rows exist as views. */
    public static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        ShadowLooper.idleMainLooper();
    }

    /** Pulls the list down with a finger and lets it run until its reload has ended the refresh. */
    public static void refresh(SmartRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        boolean[] started = {false};
        layout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                started[0] |= newState == RefreshState.Refreshing;
            }
        });
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 1200; y += 40) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            layout.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        for (int i = 0; i < 3; i++) {
            // held still before letting go, so that no fling follows
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            layout.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 100, 1200, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, 1200, 0));
        long end = System.currentTimeMillis() + 10_000;
        while (!(started[0] && layout.getState() == RefreshState.None)) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            assertTrue("refresh not ended", System.currentTimeMillis() < end);
        }
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The next screen started, leaving out the host's permission dialogs. */
    public static Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null && PERMISSIONS.equals(next.getAction()) ? nextStarted() : next;
    }

    /** Opens the started H5 page and answers the URL its WebView loads. */
    public static String h5Url(Intent started) {
        assertEquals(H5PageActivity.class.getName(), started.getComponent().getClassName());
        H5PageActivity page = Robolectric.buildActivity(H5PageActivity.class, started).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
