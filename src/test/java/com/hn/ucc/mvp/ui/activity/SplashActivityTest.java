/*
 * Walks a first launch under Robolectric. The launcher sends a fresh install to the privacy page,
 * and agreeing there stores isAgreePrivacy and starts the main screen. A second launch then goes
 * straight to the main screen. The main screen's bottom bar is checked for three tabs, and tapping
 * the third one with no session starts the login page. Started activities are read through the
 * application's shadow after the main looper is drained.
 */
package com.hn.ucc.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.activity.user.DomainLoginActivity;
import com.hn.ucc.mvp.ui.activity.user.PrivacyPageActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.MainActivityZsb;
import com.hn.ucc.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The start: launcher, privacy consent, main screen with its three tabs, 我的 asking for login. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Runs posted main-thread work first, so an activity started from a callback is already
     * recorded, then takes the next started Intent off the application's queue.
     */
    private static Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstStartAgreesAndShowsThreeTabs() {
        // Called only for its side effect: the return value is discarded, and the test server is
        // in place before the launcher runs.
        TestServer.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(PrivacyPageActivity.class.getName(), next.getComponent().getClassName());

        PrivacyPageActivity privacy = Robolectric.buildActivity(PrivacyPageActivity.class, next).setup().get();
        privacy.findViewById(R.id.tv_agree).performClick();
        next = nextStarted();
        assertEquals(MainActivityZsb.class.getName(), next.getComponent().getClassName());
        // The stored agreement is what lets the second launch below skip the privacy page.
        assertEquals(true, SpUtils.get(privacy, "isAgreePrivacy", false));

        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivityZsb.class.getName(), nextStarted().getComponent().getClassName());

        // Built from the Intent the privacy page sent; the second launch's Intent was only checked
        // for its target.
        MainActivityZsb main = Robolectric.buildActivity(MainActivityZsb.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        // Three children, one per tab.
        assertEquals(3, bar.getChildCount());
        StringBuilder titles = new StringBuilder();
        collectTexts(bar, titles);
        assertTrue(titles.toString(), titles.toString().contains("首页") && titles.toString().contains("业务查询")
                && titles.toString().contains("我的"));

        // The third tab, 我的, which opens the login screen because nothing is logged in.
        bar.getChildAt(2).performClick();
        Intent login = nextStarted();
        assertEquals(DomainLoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /**
     * Depth-first walk that appends each TextView's text followed by a space; views that are
     * neither are skipped.
     */
    private static void collectTexts(ViewGroup group, StringBuilder out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                out.append(((TextView) group.getChildAt(i)).getText()).append(' ');
            } else if (group.getChildAt(i) instanceof ViewGroup) {
                collectTexts((ViewGroup) group.getChildAt(i), out);
            }
        }
    }
}
