/*
 * Tests the personal-information screen, opened from the Mine tab's row for a user that
 * MineSteps.signedIn creates. It checks the ID number, phone, name, ID type and a twelve-digit
 * exam number. It also checks that an invalid token is cleared and leads to the login screen.
 */
package com.hn.ucc.mvp.ui.activity.user;

import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.assertStarts;
import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps;
import com.hn.ucc.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 个人信息: the current back end's details and the old platform's exam number and phone. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private static String text(UserInfoActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @After
    public void settle() throws InterruptedException {
        MineSteps.settle();
    }

    @Test
    public void showsThePersonalInformation() throws Exception {
        MineSteps user = MineSteps.signedIn();
        Intent info = MineSteps.row(MineSteps.mineTab(), R.id.tvUserInfo);
        assertStarts(UserInfoActivity.class, info);
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class, info).setup().get();
        // ID number and phone arrive from the server after setup, so both are awaited before the
        // synchronous checks.
        TestServer.await(() -> user.certNo.equals(text(screen, R.id.tvIdNo)) && user.phone.equals(text(screen, R.id.tvPhone)));
        assertEquals(user.name, text(screen, R.id.tvName));
        assertEquals("居民身份证", text(screen, R.id.tvIdType));
        // The exam number must be exactly twelve digits; the actual text is the failure message.
        assertTrue(text(screen, R.id.tvExamNo), text(screen, R.id.tvExamNo).matches("\\d{12}"));
    }

    @Test
    public void anEndedSessionAsksForLogin() throws Exception {
        MineSteps.signedIn();
        // The stored token is replaced with a value the server never issued.
        SpUtils.put(RuntimeEnvironment.getApplication(), "AuthToken", "ended");
        Robolectric.buildActivity(UserInfoActivity.class).setup();
        // The screen must clear the token, and only then is the started login screen checked.
        TestServer.await(() -> "".equals(SpUtils.get(RuntimeEnvironment.getApplication(), "AuthToken", "")));
        assertStarts(DomainLoginActivity.class, next());
    }
}
