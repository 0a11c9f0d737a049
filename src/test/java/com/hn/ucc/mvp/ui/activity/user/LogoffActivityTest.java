/*
 * Opens the log-off screen directly by Intent after Candidates.signIn and platformToken have set
 * up a session. It checks the shown phone, that tapping log-off without a code is refused, that
 * the SMS code is sent, that a wrong code is refused and that the right one deletes the account.
 * Afterwards the login screen must be started, the token cleared, and a fresh login must fail.
 */
package com.hn.ucc.mvp.ui.activity.user;

import static com.hn.ucc.mvp.ui.Candidates.awaitToast;
import static com.hn.ucc.mvp.ui.Candidates.click;
import static com.hn.ucc.mvp.ui.Candidates.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.hn.ucc.R;
import com.hn.ucc.TestServer;
import com.hn.ucc.mvp.ui.Candidates;
import com.hn.ucc.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 注销账号 (the old log-off screen) started by its Intent: the deletion code sent, a wrong one refused, the account deleted. */
@RunWith(RobolectricTestRunner.class)
public class LogoffActivityTest {

    @Test
    public void deletesTheAccountWithTheSmsCode() throws Exception {
        String phone = Candidates.signIn();
        Candidates.platformToken();
        LogoffActivity screen = Robolectric.buildActivity(LogoffActivity.class,
                new Intent(Candidates.app(), LogoffActivity.class)).setup().get();
        assertEquals(phone, text(screen, R.id.tvPhone));
        click(screen.findViewById(R.id.tvLogoff));
        awaitToast("请输入验证码");

        click(screen.findViewById(R.id.btnCode));
        awaitToast("验证码已发送, 请注意查收");
        List<String> outbox = TestServer.get().outbox();
        // The newest outbox entry must be a logoff-type SMS to this phone.
        assertTrue(outbox.get(outbox.size() - 1).startsWith("SMS phone=" + phone + " type=logoff "));
        String code = TestServer.get().lastSmsCode(phone);
        EditText input = screen.findViewById(R.id.etCode);
        // Only the first digit is changed (1 becomes 2, any other digit becomes 1), so "123456"
        // becomes "223456" and the code always differs.
        input.setText((code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        click(screen.findViewById(R.id.tvLogoff));
        awaitToast("短信验证码错误");

        input.setText(code);
        click(screen.findViewById(R.id.tvLogoff));
        // The login screen is started before the success toast is awaited.
        assertEquals(DomainLoginActivity.class.getName(), Candidates.started().getComponent().getClassName());
        awaitToast("注销成功");
        assertEquals("", SpUtils.get(screen, "AuthToken", ""));
        // TestServer.login throws IllegalStateException carrying the server's missing-account
        // message once the account is gone.
        assertTrue(assertThrows(IllegalStateException.class, () -> TestServer.login(screen, phone, TestServer.PASSWORD))
                .getMessage().contains("该账号不存在"));
    }
}
