/*
 * Drives the Mine tab of MainActivityZsb under Robolectric against TestServer through MineSteps
 * helpers. They sign a user in, open the tab, click a view and return the toast it shows, and take
 * the next started intent. The tests cover the header and its refresh, an ended session, logging
 * out, logging off with an SMS code and its refusals, the log-off dialog's countdown, and two rows
 * that open other screens. MineSteps.settle runs after every test.
 */
package com.hn.ucc.mvp.ui.fragments.zsbFragments;

import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.assertStarts;
import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.next;
import static com.hn.ucc.mvp.ui.fragments.zsbFragments.MineSteps.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.mvp.ui.activity.user.DomainLoginActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.MainActivityZsb;
import com.hn.ucc.mvp.ui.activity.zsbActivity.ResetPwdActivityZsb;
import com.hn.ucc.utils.SpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import static org.robolectric.Shadows.shadowOf;

/** Tab 我的: header, pull to refresh, log out, log off, and the rows that open working screens. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentZsbTest {
    /**
     * The Robolectric application, used as the context for reading and writing the stored
     * AuthToken and loginphone.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void settle() throws InterruptedException {
        MineSteps.settle();
    }

    @Test
    public void headerShowsTheUserAndPullToRefreshReloadsIt() throws Exception {
        // signedIn returns a MineSteps holding the registered user's name, phone and certNo, which
        // the header must show.
        MineSteps user = MineSteps.signedIn();
        MainActivityZsb main = MineSteps.mineTab();
        TextView name = main.findViewById(R.id.tv_userName);
        TextView idNumber = main.findViewById(R.id.tv_phoneNum);
        ImageView avatar = main.findViewById(R.id.iv_userInfo);
        // the avatar: the registration photo as Glide fits it to the view (the placeholder is smaller)
        MineSteps.awaitFrames(() -> user.certNo.contentEquals(idNumber.getText())
                && avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == avatar.getWidth());
        assertEquals(user.name, name.getText().toString());

        // Both texts are blanked first so the wait below can end only after the refresh has
        // written them again, not on the values from the first load.
        name.setText("");
        idNumber.setText("");
        // The refresh layout is taken from MineFragmentZsb's own view, because the home tab has a
        // view with the same id and the activity's findViewById could return that one.
        SmartRefreshLayout refresh = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragmentZsb).findFirst().get().getView().findViewById(R.id.refreshLayout);
        // autoRefresh starts the refresh without a gesture. The wait also requires !isRefreshing,
        // so the refresh must have ended and not just rewritten the texts.
        refresh.autoRefresh();
        MineSteps.awaitFrames(() -> user.certNo.contentEquals(idNumber.getText()) && !refresh.isRefreshing());
        assertEquals(user.name, name.getText().toString());
    }

    @Test
    public void anEndedSessionAsksForLoginAgain() throws Exception {
        MineSteps.signedIn();
        // The server does not know this token, so opening the tab shows the expired toast, clears
        // AuthToken and starts login.
        SpUtils.put(app, "AuthToken", "ended");
        MineSteps.mineTab();
        TestServer.await(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SpUtils.get(app, "AuthToken", ""));
        assertStarts(DomainLoginActivity.class, next());
    }

    @Test
    public void logOutEndsTheSessionAndTabMineAsksForLoginAgain() throws Exception {
        MineSteps.signedIn();
        String token = (String) SpUtils.get(app, "AuthToken", "");
        // live asks the server whether the token still has a session. It must before logout and
        // must not afterwards.
        assertTrue(MineSteps.live(token));
        MainActivityZsb main = MineSteps.mineTab();
        main.findViewById(R.id.tvLogout).performClick();
        PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("确认退出登录？", ((TextView) hint.getContentView().findViewById(R.id.tvHintContent)).getText().toString());
        hint.getContentView().findViewById(R.id.tvEnsure).performClick();
        // the server ends the session before its answer reaches the app, which then goes home
        Intent[] started = new Intent[1];
        // The assignment inside the wait keeps the intent, because next() consumes it and a later
        // call would not return it again.
        TestServer.await(() -> !MineSteps.live(token) && (started[0] = next()) != null);
        Intent home = started[0];
        assertStarts(MainActivityZsb.class, home);
        assertEquals("", SpUtils.get(app, "AuthToken", ""));

        // A new main screen is built from the home intent. Its third bottom tab now sends to login
        // because AuthToken is empty.
        MainActivityZsb again = Robolectric.buildActivity(MainActivityZsb.class, home).setup().get();
        ((ViewGroup) again.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        assertStarts(DomainLoginActivity.class, next());
    }

    @Test
    public void logOffWithSmsCodeRemovesTheAccount() throws Exception {
        MineSteps user = MineSteps.signedIn();
        MainActivityZsb main = MineSteps.mineTab();
        main.findViewById(R.id.tvLogoff).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // These collect the messages OkHttp's logger publishes while the code is requested. The
        // handler is removed right after the request so it records nothing else.
        List<String> logged = new ArrayList<>();
        Handler log = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(log);
        assertTrue(toastOf(dialog.findViewById(R.id.hqyzm)).startsWith("验证码已发送至"));
        Logger.getLogger(OkHttpClient.class.getName()).removeHandler(log);
        assertFalse(logged.toString().contains(user.phone)); // no request body in the device log
        ((EditText) dialog.findViewById(R.id.yanzma)).setText(TestServer.get().lastSmsCode(user.phone));
        assertEquals("账号注销成功", toastOf(dialog.findViewById(R.id.tvEnsure)));
        assertStarts(MainActivityZsb.class, next());
        assertEquals("", SpUtils.get(app, "AuthToken", ""));
        assertFalse(MineSteps.canLogIn(user.phone, MineSteps.PASSWORD));
    }

    @Test
    public void logOffRefusesMissingOrWrongCodeAndBadPhone() throws Exception {
        MineSteps user = MineSteps.signedIn();
        MainActivityZsb main = MineSteps.mineTab();
        main.findViewById(R.id.tvLogoff).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View getCode = dialog.findViewById(R.id.hqyzm);
        View ensure = dialog.findViewById(R.id.tvEnsure);
        // Confirming with an empty code field is refused with a toast.
        assertEquals("请输入验证码！", toastOf(ensure));
        // The code button reads the phone from the stored loginphone, not from the dialog. An
        // empty value is refused, then the real phone is restored and a code is sent.
        SpUtils.put(app, "loginphone", "");
        assertEquals("请输入正确的手机号码", toastOf(getCode));
        SpUtils.put(app, "loginphone", user.phone);
        toastOf(getCode);
        // The wrong code is chosen to differ from the one just sent: 111111, unless that was the
        // sent code, in which case 222222.
        String wrong = "111111".equals(TestServer.get().lastSmsCode(user.phone)) ? "222222" : "111111";
        ((EditText) dialog.findViewById(R.id.yanzma)).setText(wrong);
        assertEquals("操作失败!", toastOf(ensure));
        // The refused log-off leaves the account usable with its password.
        assertTrue(MineSteps.canLogIn(user.phone, MineSteps.PASSWORD));
    }

    @Test
    public void aReopenedLogOffDialogCountsDownOnItsOwnButtonUntilTheTabGoes() throws Exception {
        MineSteps.signedIn();
        MainActivityZsb main = MineSteps.mineTab();
        main.findViewById(R.id.tvLogoff).performClick();
        // The first dialog starts a countdown and is cancelled. After a new dialog requests a code
        // and 2 s of looper time pass, the new dialog's own button must show the countdown text.
        Dialog first = ShadowDialog.getLatestDialog();
        toastOf(first.findViewById(R.id.hqyzm));
        first.findViewById(R.id.tvCancel).performClick();
        main.findViewById(R.id.tvLogoff).performClick();
        TextView getCode = ShadowDialog.getLatestDialog().findViewById(R.id.hqyzm);
        toastOf(getCode);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(getCode.getText().toString().endsWith("秒后重发"));

        Fragment mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragmentZsb).findFirst().get();
        // The fragment is removed while the countdown runs, and 3 more seconds are run. A
        // countdown tick that throws after the tab is gone fails the test.
        main.getSupportFragmentManager().beginTransaction().remove(mine).commitNow();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void resetPasswordRowOpensTheWorkingResetScreen() throws Exception {
        MineSteps user = MineSteps.signedIn();
        // row clicks the given row on the Mine tab and answers the intent that click started.
        Intent reset = MineSteps.row(MineSteps.mineTab(), R.id.tvResetPwd);
        assertStarts(ResetPwdActivityZsb.class, reset);
        ResetPwdActivityZsb screen = Robolectric.buildActivity(ResetPwdActivityZsb.class, reset).setup().get();
        // Typing the phone on the reset screen and requesting a code must reach the server and
        // show the sent toast.
        MineSteps.type(screen, R.id.etPhone, user.phone);
        assertTrue(toastOf(screen.findViewById(R.id.btnGetCode)).startsWith("验证码已发送至"));
    }

    @Test
    public void mailingAddressRowOpensItsPageWithTheSession() throws Exception {
        MineSteps.signedIn();
        Intent page = MineSteps.row(MineSteps.mineTab(), R.id.yjdz);
        assertStarts(H5PageActivity.class, page);
        // The mailing address page receives the current AuthToken, prefixed with "Bearer ", in its
        // URL query.
        assertTrue(MineSteps.loadedUrl(page).endsWith("/h5/information_modify.html?token=Bearer "
                + SpUtils.get(app, "AuthToken", "")));
    }
}
