/*
 * Hosts MineFragment in a bare FragmentActivity and checks that it shows the signed-in user's
 * CERNAME and CERNUM, and that its presenter's version check toasts the up-to-date message. It
 * also checks that logging out clears the token on the device and that the server then refuses the
 * old token.
 */
package com.hn.ucc.mvp.ui.fragments;

import static com.hn.ucc.mvp.ui.Candidates.awaitToast;
import static com.hn.ucc.mvp.ui.Candidates.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.base.SpKeys;
import com.hn.ucc.mvp.presenter.MinePresenter;
import com.hn.ucc.mvp.ui.Candidates;
import com.hn.ucc.mvp.ui.activity.user.DomainLoginActivity;
import com.hn.ucc.utils.SpUtils;
import com.jess.arms.base.BaseFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The old 我的 tab, which nothing hosts: in a plain FragmentActivity, it shows the old platform's
 * user, answers the update check and logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void showsTheUserChecksForUpdatesAndLogsOut() throws Exception {
        Candidates.signIn();
        Candidates.platformToken();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        // commitNow attaches the fragment synchronously, so its view exists before the wait that
        // reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TestServer.await(() -> SpUtils.get(host, "CERNAME", "").equals(text(mine.getView(), R.id.tv_userName)));
        assertEquals(SpUtils.get(host, "CERNUM", ""), text(mine.getView(), R.id.tv_phoneNum));

        // the presenter's update check, whose answer the fragment shows
        Field presenter = BaseFragment.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        ((MinePresenter) presenter.get(mine)).checkAppVersion(host, 1);
        awaitToast("当前已是最新版本");

        // The token is saved before logout so it can be put back afterwards.
        String session = (String) SpUtils.get(host, SpKeys.AUTH_TOKEN, "");
        Candidates.click(mine.getView().findViewById(R.id.tvLogout));
        // Logout opens a confirmation popup; tapping R.id.tvEnsure must start the login page and
        // clear AuthToken.
        shadowOf(host.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvEnsure).performClick();
        assertEquals(DomainLoginActivity.class.getName(), Candidates.started().getComponent().getClassName());
        assertEquals("", SpUtils.get(host, SpKeys.AUTH_TOKEN, ""));
        // The old token is restored, and the wait ends only when getPersonalInfo answers code 406
        // for it, which shows the logout also ended the session on the server; checked exceptions
        // are rethrown as AssertionError from inside the lambda.
        SpUtils.put(host, SpKeys.AUTH_TOKEN, session);
        TestServer.await(() -> {
            try {
                return Candidates.call("api/personalInformation/getPersonalInfo", null).get("code").getAsInt() == 406;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
